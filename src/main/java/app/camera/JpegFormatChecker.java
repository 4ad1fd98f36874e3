/*
 * Treats JPEG handling as supported when no CaptureModeQuirk is registered or the registered one
 * applies to ae_2.a. isJpeg also requires the image format to equal ImageFormat.JPEG.
 */
package app.camera;

import android.graphics.ImageFormat;

import androidx.annotation.NonNull;
import androidx.camera.core.ai_2;
import androidx.camera.core.impl.ae_2;

import camera.quirks.CaptureModeQuirk;
import camera.quirks.QuirkRegistry;

public class JpegFormatChecker {

  public boolean isSupported() {
    CaptureModeQuirk quirk = QuirkRegistry.get(CaptureModeQuirk.class);
    return quirk == null || quirk.appliesTo(ae_2.a);
  }

  public boolean isJpeg(@NonNull ai_2 image) {
    return isSupported() && image.b() == ImageFormat.JPEG;
  }
}
