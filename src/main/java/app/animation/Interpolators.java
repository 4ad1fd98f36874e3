/*
 * Hands out shared interpolator instances for animations, creating each one on its first request
 * and caching it in a static field so later calls return that same object. Three are cubic Bezier
 * curves built with PathInterpolatorCompat. The other four are the platform's stock interpolators
 * with their default settings.
 */
package app.animation;

import android.view.animation.AnticipateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

public final class Interpolators {
    /**
     * Each field stays null until its getter first runs, and no method resets it afterwards.
     */
    private static Interpolator emphasizedAccelerate;
    private static Interpolator emphasizedDecelerate;
    private static Interpolator standard;
    private static Interpolator linear;
    private static Interpolator anticipate;
    private static Interpolator decelerate;
    private static Interpolator overshoot;

    public static Interpolator emphasizedAccelerateInterpolator() {
        // The arguments are the two control points (x1, y1, x2, y2) of a cubic Bezier curve that
        // runs from (0,0) to (1,1).
        if (emphasizedAccelerate == null)
            emphasizedAccelerate = PathInterpolatorCompat.create(0.8f,0.2f,0.6f,1f);
        return emphasizedAccelerate;
    }

    public static Interpolator emphasizedDecelerateInterpolator() {
        if (emphasizedDecelerate == null)
            emphasizedDecelerate = PathInterpolatorCompat.create(0.2f,0.8f,0.4f,1f);
        return emphasizedDecelerate;
    }

    public static Interpolator standardInterpolator() {
        if (standard == null)
            standard = PathInterpolatorCompat.create(0.4f, 0f, .2f, 1f);
        return standard;
    }

    public static Interpolator decelerateInterpolator() {
        if (decelerate == null) {
            // The no-argument constructor uses a factor of 1.0.
            decelerate = new DecelerateInterpolator();
        }
        return decelerate;
    }

    public static Interpolator anticipateInterpolator() {
        if (anticipate == null) {
            // The no-argument constructors here and for overshoot use a tension of 2.0.
            anticipate = new AnticipateInterpolator();
        }
        return anticipate;
    }

    public static Interpolator overshootInterpolator() {
        if (overshoot == null) {
            overshoot = new OvershootInterpolator();
        }
        return overshoot;
    }


    public static Interpolator linearInterpolator() {
        if (linear == null)
            linear = new LinearInterpolator();
        return linear;
    }
}
