/*
 * Computes how much a camera frame, scaled to cover a view, overflows that view, and crops a
 * bitmap by those factors so only the part the view shows is kept. computePreviewScale reads the
 * display rotation, fits the camera size to the view with computeFittedSize, and divides the
 * fitted size by the view size. cropBitmap then divides the bitmap's sides by the same factors and
 * keeps a centered rectangle.
 */
package com.uber.ucamerax;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Size;
import android.util.SizeF;
import android.view.View;
import android.view.WindowManager;

import androidx.core.util.Preconditions;

import java.math.BigDecimal;

public class PreviewUtils {
    /**
     * Each factor divides the matching bitmap side, and the crop is centered on that axis; a
     * factor of exactly 1.0 keeps the full side from offset 0. Example: a 1000x800 bitmap with
     * factors (1.0, 1.25) gives cropHeight 640 and top 400 - 320 = 80, so the result is 1000x640.
     * Factors below 1 make the rectangle exceed the bitmap, so createBitmap throws and null is
     * returned, as for any other exception.
     */
    public static Bitmap cropBitmap(Bitmap bitmap, SizeF sizeF) {
        try {
            float widthScale = sizeF.getWidth();
            float heightScale = sizeF.getHeight();
            int centerY = bitmap.getHeight() / 2;
            int centerX = bitmap.getWidth() / 2;
            float cropHeight = bitmap.getHeight() / heightScale;
            float cropWidth = bitmap.getWidth() / widthScale;
            int top = 0;
            int left;
            if (widthScale == 1.0f) {
                left = 0;
            } else {
                left = centerX - (int) cropWidth / 2;
            }
            if (heightScale != 1.0f) {
                top = centerY - (int) cropHeight / 2;
            }
            Rect rect = new Rect(left, top, (int) (left + cropWidth), (int) (top + cropHeight));
            return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null if any side is zero, which guards the divisions below. Example at rotation 0:
     * camera 1920x1080 becomes 1080x1920 in computeFittedSize, and a 1080x2340 view is widened to
     * 1316x2340, giving factors 1316/1080 ≈ 1.2185 and 1.0. At 90 or 270 degrees each fitted side
     * is divided by the opposite view side instead.
     */
    public static SizeF computePreviewScale(Context context, Size size, View view) {
        if (size.getWidth() == 0 || size.getHeight() == 0 || view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        Size computeFittedSize = computeFittedSize(size, width, height, getDisplayRotation(context));
        float width2 = (((float) computeFittedSize.getWidth()) * 1.0f) / ((float) width);
        float height2 = (((float) computeFittedSize.getHeight()) * 1.0f) / ((float) height);
        if (getDisplayRotation(context) == 90 || getDisplayRotation(context) == 270) {
            width2 = (((float) computeFittedSize.getWidth()) * 1.0f) / ((float) height);
            height2 = (((float) computeFittedSize.getHeight()) * 1.0f) / ((float) width);
        }
        // Rounding mode 2 is BigDecimal.ROUND_CEILING, so factors round up to two decimals, e.g.
        // 1.2185 becomes 1.22.
        return new SizeF(new BigDecimal((double) width2).setScale(2, 2).floatValue(), new BigDecimal((double) height2).setScale(2, 2).floatValue());
    }

    /**
     * Maps the Surface rotation constants 0 to 3 to degrees; "window" is Context.WINDOW_SERVICE.
     */
    private static int getDisplayRotation(Context context) {
        int rotation = Preconditions.checkNotNull((WindowManager) context.getSystemService("window")).getDefaultDisplay().getRotation();
        if (rotation == 0) {
            return 0;
        }
        if (rotation == 1) {
            return 90;
        }
        if (rotation == 2) {
            return 180;
        }
        if (rotation == 3) {
            return 270;
        }
        throw new UnsupportedOperationException("Unsupported display rotation: " + rotation);
    }

    /**
     * Swaps the camera sides at 0 or 180 degrees, then grows one view side so the result has the
     * camera aspect ratio while still covering the view: a camera narrower than the view grows the
     * height, otherwise the width grows. The other side is kept, so neither result side is smaller
     * than the view's, apart from rounding.
     */
    private static Size computeFittedSize(Size size, int viewWidth, int viewHeight, int rotation) {
        int width = size.getWidth();
        int height = size.getHeight();
        if (rotation == 0 || rotation == 180) {
            width = size.getHeight();
            height = size.getWidth();
        }
        if (!(width == 0 || height == 0)) {
            float aspectRatio = (((float) width) * 1.0f) / ((float) height);
            float viewAspectRatio = (((float) viewWidth) * 1.0f) / ((float) viewHeight);
            if (aspectRatio < viewAspectRatio) {
                viewHeight = Math.round(((float) viewWidth) / aspectRatio);
            } else {
                viewWidth = Math.round(aspectRatio * ((float) viewHeight));
            }
        }
        return new Size(viewWidth, viewHeight);
    }
}
