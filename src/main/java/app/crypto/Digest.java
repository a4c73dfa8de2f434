/*
 * Contract for an incremental digest: feed bytes via update, finish with doFinal, and start over
 * with reset.
 */
package app.crypto;

public interface Digest {

    void copyFrom(DeviceAdapterHolder digest);

    int doFinal(byte[] data);

    int getDigestSize();

    void reset();

    void update(byte data);

    void update(byte[] data, int start, int limit);
}
