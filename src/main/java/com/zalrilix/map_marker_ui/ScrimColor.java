/*
 * Picks a scrim for a base color: white at 20% alpha over dark colors and black at 4% over light
 * ones. Both are shared static instances.
 */
package com.zalrilix.map_marker_ui;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/**
 * Scrim color and alpha picked for a resolved base color.
 */
class ScrimColor {

    private static final ScrimColor LIGHT_SCRIM = new ScrimColor(Color.WHITE, 0.2f);

    private static final ScrimColor DARK_SCRIM = new ScrimColor(Color.BLACK, 0.04f);

    final int color;

    final float alpha;

    final int alphaByte;

    private ScrimColor(int color, float alpha) {
        this.color = color;
        this.alpha = alpha;
        // The alpha is scaled to a 0 to 255 byte and truncated: 0.2 gives 51 and 0.04 gives 10.
        this.alphaByte = (int) (alpha * (float) 255);
    }

    static ScrimColor forColor(int resolvedColor) {
        // A luminance below 0.5, for example 0 for pure black, selects the white scrim; 0.5 and
        // above select the black one.
        return ColorUtils.calculateLuminance(resolvedColor) < 0.5 ? LIGHT_SCRIM : DARK_SCRIM;
    }
}
