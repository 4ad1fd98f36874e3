package com.zalrilix.wallet_common.view;

import colorcontrast.ColorProvider;
import colorcontrast.TextColor;

import dn.d_2;

/**
 * Contract to deliver different text colors based on the given background color (white text on
 * dark background; black text on light background)
 */
public interface TextContrastProvider extends ColorProvider {

    @Override
    default TextColor getTextColor() {
        // Black text when the value for the background color is above 0.4, white at 0.4 or below.
        return (d_2.a(getBackgroundColor()) > .4) ? TextColor.BLACK : TextColor.WHITE;
    }
}
