/*
 * Declares how a bitmap is produced for a given width, height and variant.
 */
package com.zalrilix.android.nav;

import android.graphics.Bitmap;

public interface BitmapFactory2 {
    Bitmap create(int width, int height, int variant);
}
