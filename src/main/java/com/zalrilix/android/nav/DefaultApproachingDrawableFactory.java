/*
 * Builds the icon for approaching a destination. An UNKNOWN turn gets a short road with a centred
 * pin; every other turn gets a long road with a side pin. The pin is tinted with the given color
 * and combined with the road in a LayerDrawable. A RIGHT turn wraps the result so it draws
 * mirrored, and every other turn uses the artwork as-is.
 */
package com.zalrilix.android.nav;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zalrilix.ui.core.ThemeUtils;

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;
import com.zalrilix.presidio.freight.R;

public final class DefaultApproachingDrawableFactory implements DirectionIconProvider {

    @Override
    public Drawable createIcon(Context context, TurnDirection turn, int color) {
        final Drawable road;
        if (turn == TurnDirection.UNKNOWN) {
            road = ThemeUtils.getDrawable(context, R.drawable.ub__nav_approaching_road_short);
        } else {
            road = ThemeUtils.getDrawable(context, R.drawable.ub__nav_approaching_road_long);
        }
        final Drawable pin;
        if (turn == TurnDirection.UNKNOWN) {
            pin = ThemeUtils.getDrawable(context, R.drawable.ub__nav_approaching_pin_middle);
        } else {
            pin = ThemeUtils.getDrawable(context, R.drawable.ub__nav_approaching_pin_side);
        }
        // Stops before the pin is wrapped and tinted if its resource resolved to null.
        Preconditions.checkArgument(pin != null,"No pin drawable found for specified resource!");
        // Tinting is applied to the wrapper returned here, so the tint goes on the wrapped pin.
        final Drawable coloredPin = DrawableCompat.wrap(pin);
        ThemeUtils.tint(coloredPin, color);
        // LayerDrawable draws layers in array order, so the road is painted over the tinted pin.
        Drawable drawable = new LayerDrawable(new Drawable[] {coloredPin, road});

        if (turn == TurnDirection.RIGHT) {
            drawable = new MirroredDrawable(drawable);
        }
        return drawable;
    }

    // Draws the wrapped drawable flipped horizontally around its center.
    private static class MirroredDrawable extends DrawableWrapperCompat {
        /**
         * Wraps one drawable; only draw is overridden, so bounds and state go through the wrapper
         * unchanged.
         */
        private MirroredDrawable(@NonNull Drawable drawable) {
            super(drawable);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            // The flip is undone by restoreToCount, so later drawing on the same canvas is not
            // mirrored.
            final int saveCount = canvas.save();
            final Drawable currentDrawable = getDrawable();
            if (currentDrawable != null) {
                // Integer division happens before the float conversion: a width of 25 gives px 12,
                // and a drawable with no intrinsic size (-1) gives 0.
                final float px = currentDrawable.getIntrinsicWidth() / 2;
                final float py = currentDrawable.getIntrinsicHeight() / 2;
                canvas.scale(-1, 1, px, py);
            }
            super.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }
}
