/*
 * Creates an image Uri and decodes a Uri to a Bitmap; each method takes a continuation typed to
 * accept its result.
 */
package com.uber.safety.identity.verification.docscan.native_camera;

import android.graphics.Bitmap;
import android.net.Uri;

public interface CameraImageSource {
   Object createImageUri(bna.d_2<? super Uri> continuation);

   Object decodeBitmap(Uri uri, bna.d_2<? super Bitmap> continuation);
}
