package com.zalrilix.video;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * A content seek indicator that displays the video progress, but is not meant to be user
 * interactive. Extends the Exoplayer TimeBar, but overrides setEnabled to always be disabled.
 */
public class ReadOnlyTimeBar extends DefaultTimeBar {

    /**
     * Any setEnabled call made from the superclass constructor runs before this initializer and
     * still sees false, the default.
     */
    private boolean enabledByUser = false;

    public ReadOnlyTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Initial state is always disabled
        setEnabled(false);
    }

    /**
     * While enabledByUser is false, super always receives false, whatever the caller passes.
     */
    @Override
    public void setEnabled(boolean enabled) {
        // These are refreshed throughout the lifecycle of the view,
        // but should never be put in the enabled state.
        if (enabledByUser) {
            super.setEnabled(enabled);
        } else {
            super.setEnabled(false);
        }
    }
}
