/*
 * Video-toggle button view for the waiting screen. Its label keeps the theme's textPrimary colour
 * whether video is active or not. Only the two text-style hooks of VideoCallVideoActionView
 * change. The constructors chain with null attributes and a zero style down to the three-argument
 * superclass constructor.
 */
package com.zalrilix.video_call.base.waiting_actions.video;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.DrawableTints;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.button.CircleButton;
import com.zalrilix.video_call.base.call_actions.video.VideoCallVideoActionView;
import com.zalrilix.presidio.freight.R;

public class VideoCallWaitingVideoActionView extends VideoCallVideoActionView {

    public VideoCallWaitingVideoActionView(Context context) {
        this(context, null);
    }

    public VideoCallWaitingVideoActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoCallWaitingVideoActionView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
    }

    @Override
    protected void applyActiveTextStyle(boolean z, CircleButton circleButton, UTextView uTextView) {
        // The colour is looked up from the theme attribute on every call. z and circleButton are
        // ignored.
        uTextView.setTextColor(DrawableTints.resolveAttr(getContext(), R.attr.textPrimary).getColor());
    }

    @Override
    protected void applyInactiveTextStyle(boolean z, CircleButton circleButton, UTextView uTextView) {
        // Matches the active colour, so switching video on or off never recolours the label.
        uTextView.setTextColor(DrawableTints.resolveAttr(getContext(), R.attr.textPrimary).getColor());
    }
}
