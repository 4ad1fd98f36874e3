/*
 * Abstract source of a marker's display data: title, subtitle, background and text colours, text
 * size and icon, each supplied by subclasses.
 */
package app.marker;

import android.graphics.drawable.Drawable;

public abstract class MarkerContent {
    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract Integer getBackgroundColor();

    public abstract Integer getTextColor();

    public abstract Integer getTextSize();

    public abstract Drawable getIcon();

}
