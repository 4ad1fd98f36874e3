package com.zalrilix.android.map;

/**
 * The map's key-value byte cache (tiles, styles, sprites), given to the map core by the app.
 */
public interface ByteStorage {
    void load(String key, LoadResponseListener listener);

    void store(String key, byte[] data);

    void remove(String key, RemoveCompleteListener listener);

    void clear();
}
