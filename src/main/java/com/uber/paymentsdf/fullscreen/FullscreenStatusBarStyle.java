package com.uber.paymentsdf.fullscreen;

import statusbar.ContentColor;

import statusbar.StatusBarStyle;

import colors.ColorUtils;

/**
 * Picks the color of the status bar content from the background color.
 */
public interface FullscreenStatusBarStyle extends StatusBarStyle {

    /**
     * Shared holder; its private constructor keeps INSTANCE the only one.
     */
    StyleHolder DEFAULT = StyleHolder.INSTANCE;

    /**
     * The comparison is strict, so a luminance of exactly 0.4 gives WHITE content.
     */
    @Override
    default ContentColor getContentColor() {
        // Light backgrounds get dark content, dark backgrounds get light content.
        return ColorUtils.luminance(getBackgroundColor()) > 0.4 ? ContentColor.BLACK : ContentColor.WHITE;
    }

    final class StyleHolder {

        static final StyleHolder INSTANCE = new StyleHolder();

        private StyleHolder() {
        }
    }
}
