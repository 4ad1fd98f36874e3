package com.zalrilix.android.map;

/**
 * JNI bridge for {@link AsyncByteStore}.
 * <p>
 * Exposes disk caching capability from a client to native code.
 */
class DiskCacheClientBridge {
    /**
     * The delegate to which all calls will be forwarded.
     */
    private final AsyncByteStore diskCacheDelegate;

    DiskCacheClientBridge(AsyncByteStore byteStore) {
        diskCacheDelegate = byteStore;
    }

    /**
     * Both pointers and the key are handed back to native code unchanged, along with the bytes, so
     * it can match the answer to its request.
     */
    public void load(final long callbackPointer, final long nativeRequestPtr, final String key) {
        diskCacheDelegate.load(key, bytes -> nativeOnLoadResponse(callbackPointer, nativeRequestPtr, key, bytes));
    }

    /**
     * Stores without a completion callback, so native code is not told when the write ends.
     */
    public void save(final String key, final byte[] data) {
        diskCacheDelegate.store(key, data);
    }

    public void remove(final long callbackPointer, final long nativeRequestPtr, final String key) {
        diskCacheDelegate.remove(key, success -> nativeOnRemoveComplete(callbackPointer, nativeRequestPtr, key, success));
    }

    public void clearAllResources() {
        diskCacheDelegate.clear();
    }

    //JNI bridges
    private static native void nativeOnLoadResponse(long delegatePointer, long callbackRequestPointer, String cacheKey, byte[] data);
    private static native void nativeOnRemoveComplete(long delegatePointer, long callbackRequestPointer, String cacheKey, boolean success);
}
