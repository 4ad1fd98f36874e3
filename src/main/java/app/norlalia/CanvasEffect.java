package app.norlalia;

import android.graphics.Canvas;

/**
 * An effect that draws on a canvas.
 */
public interface CanvasEffect {

    String getName();

    /**
     * Surfaces hand these out in queues through observeEffects.
     */
    void draw(Canvas canvas);
}
