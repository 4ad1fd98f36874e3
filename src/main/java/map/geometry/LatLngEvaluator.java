/*
 * Adapts linear latitude/longitude interpolation to Android's TypeEvaluator so property animators
 * can animate a position; evaluate casts both values and delegates to LatLngInterpolator.
 */
package map.geometry;

import android.animation.TypeEvaluator;

import com.zalrilix.android.location.UberLatLng;

public class LatLngEvaluator implements TypeEvaluator {

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return interpolate(fraction, (UberLatLng) startValue, (UberLatLng) endValue);
    }

    public UberLatLng interpolate(float fraction, UberLatLng startValue, UberLatLng endValue) {
        return LatLngInterpolator.interpolate(fraction, startValue, endValue);
    }

}
