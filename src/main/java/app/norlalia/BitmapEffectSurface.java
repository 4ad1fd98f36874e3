package app.norlalia;

import android.content.Context;
import android.view.View;

import io.reactivex.Observable;

import java.util.Queue;

/**
 * The interface for managing the state of a single bitmap effect type.
 */
public interface BitmapEffectSurface {

    /**
     * The doc describes one surface per effect type, and this is that type.
     */
    BitmapEffectType getType();

    Observable<Queue<CanvasEffect>> observeEffects();

    void clear();

    View createView(Context context);
}
