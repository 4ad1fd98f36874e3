/*
 * A color that is either a fixed int or a theme attribute id, tagged by ColorSource. resolve
 * returns a fixed value unchanged, or looks the attribute up in the context's theme with the
 * fallback as its default. resolveScrim resolves with a black fallback and passes the result to
 * ScrimColor.
 */
package com.zalrilix.map_marker_ui;

import android.content.Context;
import android.graphics.Color;

import com.google.auto.value.AutoValue;
import com.zalrilix.ui.core.UiExtensionsKt;

/**
 * Model for passing colors that can either be theme colors resolved through {@code R.attr} references OR
 * explicit color integers.
 */
@AutoValue
public abstract class ThemeColor {
    public static ThemeColor ofAttr(int attr) {
        return new AutoValue_ThemeColor(ColorSource.ATTR, attr);
    }

    public static ThemeColor ofColor(int color) {
        return new AutoValue_ThemeColor(ColorSource.COLOR, color);
    }

    public abstract ColorSource getType();

    public abstract int getValue();

    public int resolve(Context context, int fallback) {
        switch (getType()) {
            case ATTR:
                // The fallback is handed to getColorOrDefault.
                return UiExtensionsKt.resolveAttr(context, getValue()).getColorOrDefault(fallback);

            default:
                // With only two sources, this branch is COLOR, whose value is already a color int.
                return getValue();
        }
    }

    ScrimColor resolveScrim(Context context) {
        // If the lookup falls back to black, its luminance of 0 selects the white scrim.
        return ScrimColor.forColor(resolve(context, Color.BLACK));
    }
}
