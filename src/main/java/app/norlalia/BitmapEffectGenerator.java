package app.norlalia;

import android.graphics.Bitmap;

import io.reactivex.Single;

/**
 * Responsible for generating bitmaps from effect views.
 */
public interface BitmapEffectGenerator {

    boolean isEnabled();

    void attachSurface(BitmapEffectSurface surface);

    /**
     * The config decides whether the source bitmap is added and updated.
     */
    Single<Bitmap> generate(BitmapGenerationConfig config);

    int getMaxDimension();

}
