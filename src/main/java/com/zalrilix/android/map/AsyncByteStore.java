package com.zalrilix.android.map;

import android.os.Handler;
import android.os.Looper;

/**
 * A wrapper around a ByteStorage that calls back onto the UI thread for async load() and remove()
 * results.
 */
class AsyncByteStore implements AutoCloseable {
    private final ByteStorage store;
    /**
     * Bound to the main looper so every result reaches the UI thread, whatever thread the wrapped
     * store calls back on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read and written only on the main thread, as the checks in close() and isClosed() enforce.
     */
    private boolean closed = false;

    AsyncByteStore(ByteStorage store) {
        this.store = store;
    }

    /**
     * After calling close(), any pending operation's callbacks will be cancelled.
     */
    @Override
    public void close() {
        MainThread.check();
        // Only sets the flag. The wrapped store stays open, operations can still start, and only
        // callbacks delivered after this point are dropped.
        closed = true;
    }

    /**
     * @return true if close() has been called
     */
    boolean isClosed() {
        MainThread.check();
        return closed;
    }

    /**
     * Starts loading the resource for the given key. The listener is notified later on the UI
     * thread with the result, unless this store has been closed by then.
     *
     * @param key Key of resource to load
     * @param listener callback to be called later with the loaded byte array
     */
    public void load(String key, final LoadResponseListener listener) {
        // Must be called off the main thread, like store(), remove() and clear().
        MainThread.checkNotMainThread();
        store.load(key, data -> postLoadResponse(listener, data));
    }

    private void postLoadResponse(LoadResponseListener listener, byte[] data) {
        handler.post(() -> deliverLoadResponse(listener, data));
    }

    private void deliverLoadResponse(LoadResponseListener listener, byte[] data) {
        // Checked when the posted task runs, so a close() between post and delivery suppresses the
        // callback.
        if (!isClosed()) {
            listener.onLoadResponse(data);
        }
    }

    /**
     * Stores the resource for the given key. The user is not notified of the result.
     *
     * @param key Key to identify the resource
     * @param data Array representing the resource
     */
    public void store(String key, byte[] data) {
        MainThread.checkNotMainThread();
        store.store(key, data);
    }

    /**
     * Removes the resource for the given key. The listener is notified later on the UI thread,
     * unless this store has been closed by then.
     *
     * @param key Key to identify the resource
     * @param listener Listener that will be called with the removal result.
     */
    public void remove(final String key, final RemoveCompleteListener listener) {
        MainThread.checkNotMainThread();
        store.remove(key, success -> postRemoveComplete(listener, success));
    }

    private void postRemoveComplete(RemoveCompleteListener listener, boolean success) {
        handler.post(() -> deliverRemoveComplete(listener, success));
    }

    private void deliverRemoveComplete(RemoveCompleteListener listener, boolean success) {
        if (!isClosed()) {
            listener.onRemoveComplete(success);
        }
    }

    /**
     * Purge all resources from the store.
     */
    public void clear() {
        MainThread.checkNotMainThread();
        store.clear();
    }
}
