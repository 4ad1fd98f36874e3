/*
 * Parses a theme color string into an Android color int, adding a leading '#' when missing, so
 * "FF0000" becomes "#FF0000"; unparseable values log an error and yield black.
 */
package profile.badge;

import android.graphics.Color;

import logging.Logger;

public final class ColorParser {

    public static int parseColor(String themeColor) {

        try {
            if(themeColor.charAt(0) != '#'){
                themeColor = '#' + themeColor;
            }
            return Color.parseColor(themeColor);

        } catch (IllegalArgumentException e) {
            Logger.error(e, "Attempted to parse an invalid vehicle color");
            return Color.BLACK;
        }
    }
}
