/*
 * Callback through which the annotation screen hands back an exported bitmap or reports that
 * annotation was cancelled.
 */
package com.zalrilix.image.annotation.ui;

import android.graphics.Bitmap;

public interface ImageAnnotationListener {
    void onImageReady(Bitmap image);

    void onCancelled();
}
