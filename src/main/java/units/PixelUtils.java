package units;

import android.content.res.Resources;

/** Converts density-independent pixels to pixels at the device's display density. */
public final class PixelUtils {

  private PixelUtils() {
  }

  public static int dpToPx(int dp) {
    return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
  }
}
