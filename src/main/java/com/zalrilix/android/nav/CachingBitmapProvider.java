/*
 * Serves bitmaps by width, height and variant from a cache, creating one through the factory and
 * storing it on a miss.
 */
package com.zalrilix.android.nav;

import android.graphics.Bitmap;

public class CachingBitmapProvider {
    private BitmapCache cache;
    private BitmapFactory2 factory;

    public final Bitmap getBitmap(int width, int height, int variant) {
        BitmapCache.CacheKey key = BitmapCache.CacheKey.of(width, height, variant);
        Bitmap bitmap = cache.getBitmap(key);

        // A null from the cache counts as a miss.
        if (bitmap == null) {
            bitmap = factory.create(width, height, variant);
            cache.putBitmap(key, bitmap);
        }

        return bitmap;
    }
}
