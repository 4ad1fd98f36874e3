/*
 * Declares a bitmap store keyed by width, height and variant; CacheKey.of builds each key as an
 * IconKey.
 */
package com.zalrilix.android.nav;

import android.graphics.Bitmap;

public interface BitmapCache {
    Bitmap getBitmap(CacheKey key);

    void putBitmap(CacheKey key, Bitmap bitmap);

    public abstract class CacheKey {

        static CacheKey of(int width, int height, int variant) {
            return new IconKey(width, height, variant);
        }

        abstract int getWidth();

        abstract int getHeight();

        abstract int getVariant();
    };
}
