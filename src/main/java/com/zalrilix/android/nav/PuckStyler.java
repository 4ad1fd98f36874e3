/*
 * Resolves puck defaults once from the theme. The map style attribute, falling back to NavMap_Map,
 * names a puck style, falling back to NavMap_Puck. The 2D and 3D colors are read from that style,
 * each with its own color-resource fallback, while radii and the 3D arrow height come straight
 * from dimension resources. buildPuckOptions turns these defaults plus any overrides in a
 * PuckStyleOptions into a new map PuckOptions builder. applyStyle instead changes an existing
 * Puck, touching geometry only on a 2D/3D switch. A null radius means no radius override.
 */
package com.zalrilix.android.nav;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalrilix.android.map.Puck;

import java.util.Locale;

import com.zalrilix.presidio.freight.R;

// 33620225 marks a style color that has not been set.
class PuckStyler {

    /**
     * Colors taken from the puck style, each falling back to a color resource when the style lacks
     * the attribute.
     */
    private final int arrowColor2d;

    private final int arrowEdgeColor3d;

    /**
     * Pixel sizes from getDimensionPixelSize. 2D has no height field because 2D always uses an
     * arrow height of 0.
     */
    private final int arrowHeight3d;

    private final int arrowRadius2d;

    private final int arrowRadius3d;

    private final int arrowTopColor3d;

    private final int circleColor2d;

    private final int circleColor3d;

    private final int circleRadius2d;

    private final int circleRadius3d;

    public PuckStyler(Context context) {
        Preconditions.checkNotNull(context, "Context");
        final int[] mapStyleableRes = R.styleable.NavigationMap;
        final int mapStyleRes = R.attr.ub__nav_mapStyle;
        final int defStyleRes = R.style.NavMap_Map;
        // With a null AttributeSet, values come only from the theme's ub__nav_mapStyle or the
        // default style.
        final TypedArray mapTypedArray = context
                .obtainStyledAttributes(null, mapStyleableRes, mapStyleRes, defStyleRes);
        final int puckStyleRes = mapTypedArray.getResourceId(
                R.styleable.NavigationMap_ub__nav_puckStyle,
                R.style.NavMap_Puck);
        // Recycled before the puck style array is obtained, once its one value has been read.
        mapTypedArray.recycle();
        final TypedArray puckTypedArray = context
                .obtainStyledAttributes(puckStyleRes, R.styleable.NavigationPuck);
        arrowColor2d = puckTypedArray
                .getColor(R.styleable.NavigationPuck_ub__nav_puckArrowColor2d,
                        ContextCompat.getColor(context, R.color.ub__nav_puck_2d_arrow_color));
        circleColor2d = puckTypedArray
                .getColor(R.styleable.NavigationPuck_ub__nav_puckCircleColor2d,
                        ContextCompat.getColor(context, R.color.ub__nav_puck_2d_circle_color));
        arrowEdgeColor3d = puckTypedArray
                .getColor(R.styleable.NavigationPuck_ub__nav_puckArrowEdgeColor3d,
                        ContextCompat.getColor(context, R.color.ub__nav_puck_3d_arrow_edge_color));
        arrowTopColor3d = puckTypedArray
                .getColor(R.styleable.NavigationPuck_ub__nav_puckArrowTopColor3d,
                        ContextCompat.getColor(context, R.color.ub__nav_puck_3d_arrow_top_color));
        circleColor3d = puckTypedArray
                .getColor(R.styleable.NavigationPuck_ub__nav_puckCircleColor3d,
                        ContextCompat.getColor(context, R.color.ub__nav_puck_3d_circle_color));
        puckTypedArray.recycle();
        final Resources resources = context.getResources();
        this.arrowRadius2d = resources.getDimensionPixelSize(R.dimen.ub__nav_puck_2d_arrow_radius);
        this.circleRadius2d = resources.getDimensionPixelSize(R.dimen.ub__nav_puck_2d_circle_radius);
        this.arrowHeight3d = resources.getDimensionPixelSize(R.dimen.ub__nav_puck_3d_arrow_height);
        this.arrowRadius3d = resources.getDimensionPixelSize(R.dimen.ub__nav_puck_3d_arrow_radius);
        this.circleRadius3d = resources.getDimensionPixelSize(R.dimen.ub__nav_puck_3d_circle_radius);
    }

    com.zalrilix.android.map.PuckOptions.Builder buildPuckOptions(
            @NonNull PuckStyleOptions puckStyleOptions) {
        Preconditions.checkNotNull(puckStyleOptions, "PuckStyleOptions");
        final com.zalrilix.android.map.PuckOptions.Builder builder = com.zalrilix.android.map.PuckOptions.builder();
        final PuckStyleOptions.PuckAppearance puckAppearance = puckStyleOptions.getAppearance();
        // A null appearance makes this switch throw a NullPointerException before any case runs.
        switch (puckAppearance) {
            case PUCK_2D:
                // 2D sets no edge color; only 3D gets a default edge color.
                builder.setArrowHeight(0)
                        .setArrowRadius(arrowRadius2d)
                        .setCircleRadius(circleRadius2d)
                        .setCircleColor(circleColor2d)
                        .setArrowTopColor(arrowColor2d);
                break;
            case PUCK_3D:
                builder.setArrowHeight(arrowHeight3d)
                        .setArrowRadius(arrowRadius3d)
                        .setCircleRadius(circleRadius3d)
                        .setCircleColor(circleColor3d)
                        .setArrowTopColor(arrowTopColor3d)
                        .setArrowEdgeColor(arrowEdgeColor3d);
                break;
            default:
                throwUnknownAppearance(puckAppearance);
        }

        // Overrides are applied after the defaults so they win. Both the arrow wall color and the
        // arrow edge color go to setArrowEdgeColor, and the edge check comes later: with wall red
        // and edge blue, the result is blue.
        if (puckStyleOptions.getArrowColor() != 33620225) {
            builder.setArrowTopColor(puckStyleOptions.getArrowColor());
        }
        if (puckStyleOptions.getArrowWallColor() != 33620225) {
            builder.setArrowEdgeColor(puckStyleOptions.getArrowWallColor());
        }
        if (puckStyleOptions.getCircleColor() != 33620225) {
            builder.setCircleColor(puckStyleOptions.getCircleColor());
        }

        if (puckStyleOptions.getCircleStrokeColor() != 33620225) {
            builder.setCircleStrokeColor(puckStyleOptions.getCircleStrokeColor());
        }

        // Radius overrides use null rather than the sentinel; combined mode sets them from
        // dimensions.
        if (puckStyleOptions.getCircleRadius() != null) {
            builder.setCircleRadius(puckStyleOptions.getCircleRadius());
        }

        if (puckStyleOptions.getArrowRadius() != null) {
            builder.setArrowRadius(puckStyleOptions.getArrowRadius());
        }

        if (puckStyleOptions.getArrowEdgeColor() != 33620225) {
            builder.setArrowEdgeColor(puckStyleOptions.getArrowEdgeColor());
        }

        // Always copied, so the combined flag never falls back to a default.
        builder.setCombined(puckStyleOptions.isCombined());
        return builder;
    }

    void applyStyle(@NonNull Puck puck, @NonNull PuckStyleOptions puckStyleOptions) {
        Preconditions.checkNotNull(puck, "Puck");
        Preconditions.checkNotNull(puckStyleOptions, "PuckStyleOptions");
        final PuckStyleOptions.PuckAppearance puckAppearance = puckStyleOptions.getAppearance();
        switch (puckAppearance) {
            case PUCK_2D:
                // A non-zero height marks a puck still in 3D geometry, so 2D radii are restored
                // only on that switch. The radius overrides below are applied on every call. This
                // branch applies no arrow edge color.
                if (puck.getArrowHeight() != 0) {
                    puck.setArrowHeight(0);
                    puck.setArrowRadius(arrowRadius2d);
                    puck.setCircleRadius(circleRadius2d);
                }
                applyArrowTopColor(puck, arrowColor2d, puckStyleOptions.getArrowColor());
                applyCircleColor(puck, circleColor2d, puckStyleOptions.getCircleColor());
                if (puckStyleOptions.getCircleStrokeColor() != 33620225) {
                    puck.setCircleStrokeColor(puckStyleOptions.getCircleStrokeColor());
                }

                if (puckStyleOptions.getCircleRadius() != null) {
                    puck.setCircleRadius(puckStyleOptions.getCircleRadius());
                }

                if (puckStyleOptions.getArrowRadius() != null) {
                    puck.setArrowRadius(puckStyleOptions.getArrowRadius());
                }
                break;
            case PUCK_3D:
                // Any height other than the 3D height is treated as a switch from 2D and resets
                // the geometry.
                if (puck.getArrowHeight() != arrowHeight3d) {
                    puck.setArrowRadius(arrowRadius3d);
                    puck.setArrowHeight(arrowHeight3d);
                    puck.setCircleRadius(circleRadius3d);
                }

                applyArrowTopColor(puck, arrowTopColor3d, puckStyleOptions.getArrowColor());
                // The wall color is applied first; a set arrow edge override later replaces it, as
                // in buildPuckOptions.
                applyArrowEdgeColor(puck, arrowEdgeColor3d, puckStyleOptions.getArrowWallColor());
                applyCircleColor(puck, circleColor3d, puckStyleOptions.getCircleColor());
                if (puckStyleOptions.getCircleStrokeColor() != 33620225) {
                    puck.setCircleStrokeColor(puckStyleOptions.getCircleStrokeColor());
                }

                if (puckStyleOptions.getCircleRadius() != null) {
                    puck.setCircleRadius(puckStyleOptions.getCircleRadius());
                }

                if (puckStyleOptions.getArrowRadius() != null) {
                    puck.setArrowRadius(puckStyleOptions.getArrowRadius());
                }

                if (puckStyleOptions.getArrowEdgeColor() != 33620225) {
                    puck.setArrowEdgeColor(puckStyleOptions.getArrowEdgeColor());
                }
                break;
            default:
                throwUnknownAppearance(puckAppearance);
        }
    }

    /**
     * The colorUnset argument is the requested override. When it is the sentinel the default is
     * restored; otherwise the override is applied. The setter runs only if the puck's current
     * color differs, so an unset override on a puck already at its default makes no call. The two
     * helpers below follow the same pattern for the edge and circle colors.
     */
    private void applyArrowTopColor(@NonNull Puck puck, int defaultColor, int colorUnset) {
        if ((colorUnset == 33620225) && (puck
                .getArrowTopColor() != defaultColor)) {
            puck.setArrowTopColor(defaultColor);
        }
        else if ((colorUnset != 33620225 && puck.getArrowTopColor() !=
                colorUnset)) {
            puck.setArrowTopColor(colorUnset);
        }
    }

    private void applyArrowEdgeColor(@NonNull Puck puck, int defaultColor, int colorUnset) {
        if ((colorUnset == 33620225) && (puck
                .getArrowEdgeColor() != defaultColor)) {
            puck.setArrowEdgeColor(defaultColor);
        }
        else if ((colorUnset != 33620225 && puck.getArrowEdgeColor() !=
                colorUnset)) {
            puck.setArrowEdgeColor(colorUnset);
        }
    }

    private void applyCircleColor(Puck puck, int defaultColor, int colorUnset) {
        if ((colorUnset == 33620225) && (puck
                .getCircleColor() != defaultColor)) {
            puck.setCircleColor(defaultColor);
        }
        else if ((colorUnset != 33620225 && puck.getCircleColor() !=
                colorUnset)) {
            puck.setCircleColor(colorUnset);
        }
    }

    private static void throwUnknownAppearance(PuckStyleOptions.PuckAppearance puckAppearance) {
        // The message names the value, for example "Cannot handle PuckAppearance PUCK_2D!".
        throw new IllegalArgumentException(
                String.format(Locale.US, "Cannot handle PuckAppearance %s!", puckAppearance));
    }
}
