package com.uber.safety.identity.verification.docscan.native_camera;

import android.graphics.Bitmap;

/**
 * Receives errors, camera closing and captured bitmaps; ValvoNoStepListener inherits it.
 */
public interface CameraCallbacks {
   void onError(Throwable error);

   void onCameraClosed();

   void onImageCaptured(Bitmap image);
}
