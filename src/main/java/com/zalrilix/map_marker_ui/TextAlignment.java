package com.zalrilix.map_marker_ui;

import android.view.Gravity;
import android.view.View;

/**
 * How a marker's title and subtitle line up: the view's text alignment and the gravity of the
 * text container, as the marker views apply them.
 */
public enum TextAlignment {
    START(View.TEXT_ALIGNMENT_VIEW_START, Gravity.START);

    public final int textAlignment;
    public final int gravity;

    TextAlignment(int textAlignment, int gravity) {
        this.textAlignment = textAlignment;
        this.gravity = gravity;
    }
}
