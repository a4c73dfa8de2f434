/*
 * Stream cipher contract: init sets direction and parameters, then processBytes transforms ranges.
 */
package app.crypto;

public interface StreamCipher {

    void init(boolean forEncryption, DeviceAdapterHolder params);

    int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff);

    void reset();
}
