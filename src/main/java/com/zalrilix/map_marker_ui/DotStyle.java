package com.zalrilix.map_marker_ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

import com.uber.model.core.generated.types.common.ui.PlatformIcon;

import icons.IconSet;
import monitoring.ErrorCode;

/**
 * Draws a marker's platform icon tinted with its overlay colour.
 */
final class DotStyle {
    private DotStyle() {}

    /** Null (logged under the error code) when the app has no drawable for the icon. */
    static Drawable create(PlatformIcon icon, Context context, ThemeColor overlayColor, ErrorCode errorCode) {
        Drawable drawable = IconSet.getIconDrawable(context, icon.name(), errorCode.toString());
        if (drawable == null) {
            return null;
        }
        Drawable tinted = DrawableCompat.wrap(drawable.mutate());
        if (overlayColor != null) {
            DrawableCompat.setTint(tinted, overlayColor.resolve(context, Color.BLACK));
        }
        return tinted;
    }
}
