package com.zalrilix.map_marker_ui;

import android.view.View;

/**
 * Hands a marker view's state on to a child inflated after the view was bound.
 */
final class MarkerState {
    private MarkerState() {}

    static void attach(View child, View parent) {
        child.setEnabled(parent.isEnabled());
    }
}
