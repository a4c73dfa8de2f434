package app.crypto;

/**
 * Parameters handed to a cipher's init and to a digest's copyFrom; declares no members.
 */
public interface DeviceAdapterHolder {
}
