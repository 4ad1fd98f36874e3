package device;

import android.graphics.BitmapFactory;

/**
 * Picks the sample size for decoding a bitmap no smaller than the size it is shown at.
 */
public final class BitmapSampling {

    private BitmapSampling() {
    }

    /**
     * The largest power of two that keeps both sides of the decoded image at least the requested
     * size; options must hold the image's bounds (outWidth, outHeight).
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
