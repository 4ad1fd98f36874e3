package com.zalrilix.android.map;

/**
 * Callback interface for receiving asynchronous byte array data.
 *
 * <p>Class objects which implement this interface can be passed to the
 * {@link ByteStorage#load(String, LoadResponseListener)} to
 * be notified when a load command resolves.
 */
@FunctionalInterface
public interface LoadResponseListener {
    /**
     * @param data The loaded byte array.
     */
    void onLoadResponse(byte[] data);
}
