/*
 * Resolves the app theme's semantic colors into hex strings for Screenflow's ThemeApi. The
 * constructor walks the background, text, border and global color tokens once. Each getColor
 * overload maps its semantic enum and token to a theme attribute through the matching resolver,
 * and getColorFromThemeAsString turns that attribute into an #RRGGBBAA string. The resulting
 * ColorTokens is wrapped in Properties, so the colors reflect the context's theme at construction
 * time and are not re-read later.
 */
package com.zalrilix.screenflow.sdk.api;

import colors.BackgroundColors;
import colors.BorderColors;
import colors.GlobalColors;
import colors.TextColors;

import android.content.Context;
import android.graphics.Color;

import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor;
import com.uber.model.core.generated.types.common.ui.SemanticBorderColor;
import com.uber.model.core.generated.types.common.ui.SemanticGlobalColor;
import com.uber.model.core.generated.types.common.ui.SemanticTextColor;
import com.zalrilix.screenflow.sdk.component.generated.ColorTokens;
import com.zalrilix.screenflow.sdk.component.generated.ThemeApiEntry;
import com.zalrilix.ui.core.ThemeUtils;

import java.util.Locale;

import logging.MonitoringLog;

import monitoring.MonitoringKey;

public class ThemeApiImpl implements ThemeApiEntry.ThemeApi {

    /**
     * Static so that every instance and the static helpers share one key; it is handed to each
     * resolver and used for the error log when a color cannot be resolved.
     */
    private static final MonitoringKey MONITORING_KEY = MonitoringKey.create("SCREENFLOW_THEMING");

    /**
     * Built once in the constructor and never replaced, so getProperties returns the same object
     * on every call.
     */
    private final ThemeApiEntry.ThemeApi.Properties properties;

    /**
     * Color resolution happens eagerly here; a theme change after construction is not picked up
     * unless a new instance is made.
     */
    public ThemeApiImpl(Context context) {

        // Arguments are positional and all strings, so the compiler cannot catch a reordering:
        // each line must stay in the slot ColorTokens expects for it, or a color lands under the
        // wrong name.
        ColorTokens colorTokens = new ColorTokens(
        /* Background Colors  */
            getColor(context, SemanticBackgroundColor.BACKGROUND_PRIMARY, BackgroundColors.Token.BACKGROUND_PRIMARY),
            getColor(context, SemanticBackgroundColor.BACKGROUND_SECONDARY, BackgroundColors.Token.BACKGROUND_SECONDARY),
            getColor(context, SemanticBackgroundColor.BACKGROUND_TERTIARY, BackgroundColors.Token.BACKGROUND_TERTIARY),
            getColor(context, SemanticBackgroundColor.BACKGROUND_INVERSE_PRIMARY, BackgroundColors.Token.BACKGROUND_INVERSE_PRIMARY),
            getColor(context, SemanticBackgroundColor.BACKGROUND_INVERSE_SECONDARY, BackgroundColors.Token.BACKGROUND_INVERSE_SECONDARY),

        /* Text Colors */
            getColor(context, SemanticTextColor.CONTENT_PRIMARY,  TextColors.Token.CONTENT_PRIMARY),
            getColor(context, SemanticTextColor.CONTENT_SECONDARY, TextColors.Token.CONTENT_SECONDARY),
            getColor(context, SemanticTextColor.CONTENT_TERTIARY, TextColors.Token.CONTENT_TERTIARY),
            getColor(context, SemanticTextColor.CONTENT_INVERSE_PRIMARY, TextColors.Token.CONTENT_INVERSE_PRIMARY),
            getColor(context, SemanticTextColor.CONTENT_INVERSE_SECONDARY, TextColors.Token.CONTENT_INVERSE_SECONDARY),
            getColor(context, SemanticTextColor.CONTENT_INVERSE_TERTIARY, TextColors.Token.CONTENT_INVERSE_TERTIARY),

        /* Border Colors */
            getColor(context, SemanticBorderColor.BORDER_OPAQUE, BorderColors.Token.BORDER_OPAQUE),
            getColor(context, SemanticBorderColor.BORDER_TRANSPARENT, BorderColors.Token.BORDER_TRANSPARENT),
            getColor(context, SemanticBorderColor.BORDER_SELECTED, BorderColors.Token.BORDER_SELECTED),
            getColor(context, SemanticBorderColor.BORDER_INVERSE_OPAQUE, BorderColors.Token.BORDER_INVERSE_OPAQUE),
            getColor(context, SemanticBorderColor.BORDER_INVERSE_TRANSPARENT, BorderColors.Token.BORDER_INVERSE_TRANSPARENT),
            getColor(context, SemanticBorderColor.BORDER_INVERSE_SELECTED, BorderColors.Token.BORDER_INVERSE_SELECTED),

        /* Background Overlays and Disabled */
            getColor(context, SemanticBackgroundColor.BACKGROUND_STATE_DISABLED, BackgroundColors.Token.BACKGROUND_STATE_DISABLED),
            getColor(context, SemanticBackgroundColor.BACKGROUND_OVERLAY_DARK, BackgroundColors.Token.BACKGROUND_OVERLAY_DARK),
            getColor(context, SemanticBackgroundColor.BACKGROUND_OVERLAY_LIGHT, BackgroundColors.Token.BACKGROUND_OVERLAY_LIGHT),

        /* Accent, Negative, Warning, Positive */
            getColor(context, SemanticBackgroundColor.BACKGROUND_ACCENT, BackgroundColors.Token.BACKGROUND_ACCENT),
            getColor(context, SemanticBackgroundColor.BACKGROUND_NEGATIVE, BackgroundColors.Token.BACKGROUND_NEGATIVE),
            getColor(context, SemanticBackgroundColor.BACKGROUND_WARNING, BackgroundColors.Token.BACKGROUND_WARNING),
            getColor(context, SemanticBackgroundColor.BACKGROUND_POSITIVE, BackgroundColors.Token.BACKGROUND_POSITIVE),

        /* UI Elements Backgrounds */
            getColor(context, SemanticBackgroundColor.BACKGROUND_LIGHT_ACCENT, BackgroundColors.Token.BACKGROUND_LIGHT_ACCENT),
            getColor(context, SemanticBackgroundColor.BACKGROUND_LIGHT_POSITIVE, BackgroundColors.Token.BACKGROUND_LIGHT_POSITIVE),
            getColor(context, SemanticBackgroundColor.BACKGROUND_LIGHT_NEGATIVE, BackgroundColors.Token.BACKGROUND_LIGHT_NEGATIVE),
            getColor(context, SemanticBackgroundColor.BACKGROUND_LIGHT_WARNING, BackgroundColors.Token.BACKGROUND_LIGHT_WARNING),

        /* Always Dark / Always Light */
            getColor(context, SemanticBackgroundColor.BACKGROUND_ALWAYS_DARK, BackgroundColors.Token.BACKGROUND_ALWAYS_DARK),
            getColor(context, SemanticBackgroundColor.BACKGROUND_ALWAYS_LIGHT, BackgroundColors.Token.BACKGROUND_ALWAYS_LIGHT),

        /* Text: Disabled, Accent, Negative, Warning, Positive, On Color */
            getColor(context, SemanticTextColor.CONTENT_STATE_DISABLED, TextColors.Token.CONTENT_STATE_DISABLED),
            getColor(context, SemanticTextColor.CONTENT_ACCENT, TextColors.Token.CONTENT_ACCENT),
            getColor(context, SemanticTextColor.CONTENT_ON_COLOR, TextColors.Token.CONTENT_ON_COLOR),
            getColor(context, SemanticTextColor.NEGATIVE, TextColors.Token.NEGATIVE),
            getColor(context, SemanticTextColor.WARNING, TextColors.Token.WARNING),
            getColor(context, SemanticTextColor.POSITIVE, TextColors.Token.POSITIVE),

        /* Border: Disabled, Accent, Negative, Warning, Positive */
            getColor(context, SemanticBorderColor.BORDER_STATE_DISABLED, BorderColors.Token.BORDER_STATE_DISABLED),
            getColor(context, SemanticBorderColor.BORDER_ACCENT, BorderColors.Token.BORDER_ACCENT),
            getColor(context, SemanticBorderColor.BORDER_NEGATIVE, BorderColors.Token.BORDER_NEGATIVE),
            getColor(context, SemanticBorderColor.BORDER_WARNING, BorderColors.Token.BORDER_WARNING),
            getColor(context, SemanticBorderColor.BORDER_POSITIVE, BorderColors.Token.BORDER_POSITIVE),

            // GLOBAL COLORS
            getColor(context, SemanticGlobalColor.SAFETY_BLUE, GlobalColors.Token.SAFETY_BLUE),
            getColor(context, SemanticGlobalColor.EATS_GREEN, GlobalColors.Token.EATS_GREEN),
            getColor(context, SemanticGlobalColor.FREIGHT_BLUE, GlobalColors.Token.FREIGHT_BLUE),
            getColor(context, SemanticGlobalColor.JUMP_RED, GlobalColors.Token.JUMP_RED),
            getColor(context, SemanticGlobalColor.REWARDS_TIER_1, GlobalColors.Token.REWARDS_TIER_1),
            getColor(context, SemanticGlobalColor.REWARDS_TIER_2, GlobalColors.Token.REWARDS_TIER_2),
            getColor(context, SemanticGlobalColor.REWARDS_TIER_3, GlobalColors.Token.REWARDS_TIER_3),
            getColor(context, SemanticGlobalColor.REWARDS_TIER_4, GlobalColors.Token.REWARDS_TIER_4)
        );

        // A color whose theme lookup throws has already been replaced by the fallback value by
        // this point, rather than aborting construction.
        properties = new ThemeApiEntry.ThemeApi.Properties(colorTokens);
    }

    @Override
    public ThemeApiEntry.ThemeApi.Properties getProperties() {
        return properties;
    }

    /* Background Colors */
    private static String getColor(Context context, SemanticBackgroundColor color, BackgroundColors.Token token) {
        // Java picks this overload at compile time from the SemanticBackgroundColor argument; the
        // text, border and global overloads below follow the same two steps of resolving an
        // attribute id and then reading the themed color for it.
        return getColorFromThemeAsString(context, getAttribute(color, token));
    }

    private static int getAttribute(SemanticBackgroundColor color, BackgroundColors.Token token) {
        // The resolver receives the monitoring key along with the enum and token and returns the
        // attribute id that the theme lookup needs.
        return BackgroundColors.resolveAttribute(color, token, MONITORING_KEY);
    }

    /* Text Colors */
    private static String getColor(Context context, SemanticTextColor color, TextColors.Token token) {
        // Text tokens follow the same path into the shared hex formatter.
        return getColorFromThemeAsString(context, getAttribute(color, token));
    }

    private static int getAttribute(SemanticTextColor color, TextColors.Token token) {
        // Same contract as the background resolver, but for text color tokens.
        return TextColors.resolveAttribute(color, token, MONITORING_KEY);
    }

    /* Border Colors */
    private static String getColor(Context context, SemanticBorderColor color, BorderColors.Token token) {
        return getColorFromThemeAsString(context, getAttribute(color, token));
    }

    private static int getAttribute(SemanticBorderColor color, BorderColors.Token token) {
        // Border tokens go through BorderColors with the shared key.
        return BorderColors.resolveAttribute(color, token, MONITORING_KEY);
    }

    /* Global Colors */
    private static String getColor(Context context, SemanticGlobalColor color, GlobalColors.Token token) {
        return getColorFromThemeAsString(context, getAttribute(color, token));
    }

    private static int getAttribute(SemanticGlobalColor color, GlobalColors.Token token) {
        // Global brand colors resolve through GlobalColors in the same way.
        return GlobalColors.resolveAttribute(color, token, MONITORING_KEY);
    }

    /**
     * Converts a theme attribute id to an eight-digit hex string; any exception from the lookup
     * leaves the fallback value in place, so this method always returns a string.
     */
    private static String getColorFromThemeAsString(Context context, int attribute) {
        int rgbColor = -65281; /* default to magenta, color not found */
        try {
            // Both resolveColor and the getColor call on its result sit inside the try, so a
            // failure in either keeps the fallback.
            rgbColor = ThemeUtils.resolveColor(context, attribute).getColor();
        } catch (Exception e) {
            // The attribute is logged as its integer id, not a name, under the theming key.
            MonitoringLog.forKey(MONITORING_KEY).error(e, "Color not found: " + attribute);
        }

        // The packed int is split into channels so the output can put alpha last, the reverse of
        // the int's own alpha-first layout.
        int alpha = Color.alpha(rgbColor);
        int red = Color.red(rgbColor);
        int green = Color.green(rgbColor);
        int blue = Color.blue(rgbColor);

        // Produces #RRGGBBAA in uppercase hex; for example alpha 128 with red, green and blue at
        // 255 gives "#FFFFFF80". Locale.US keeps the digits ASCII whatever the device locale.
        return String.format(Locale.US, "#%02X%02X%02X%02X", red, green, blue, alpha);
    }
}
