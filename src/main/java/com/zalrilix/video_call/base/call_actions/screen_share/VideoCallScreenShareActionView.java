/*
 * Supplies the screen-share button's look to the shared action view base class. When active it
 * shows a stop icon and the stop-share label; when inactive it shows a presentation-screen icon
 * and the share label.
 */
package com.zalrilix.video_call.base.call_actions.screen_share;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.button.CircleButton;
import com.zalrilix.video_call.base.call_actions.VideoCallActionView;

import com.zalrilix.presidio.freight.R;

/**
 * View for a single action
 */
public class VideoCallScreenShareActionView extends VideoCallActionView {

    /**
     * The shorter constructors pass null attributes and a zero default style down to the
     * three-argument constructor.
     */
    public VideoCallScreenShareActionView(Context context) {
        this(context, null);
    }

    public VideoCallScreenShareActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoCallScreenShareActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected Integer getActiveIcon() {
        return R.drawable.ub_ic_stop;
    }

    @Override
    protected Integer getInactiveIcon() {
        return R.drawable.ub_ic_presentation_screen;
    }

    @Override
    protected Integer getActiveLabel() {
        return R.string.video_call_screen_stop_share_action_label;
    }

    @Override
    protected Integer getInactiveLabel() {
        return R.string.video_call_screen_share_action_label;
    }

    /**
     * Resolves two theme attributes into tint lists for the icon and the button background.
     * Inverse mode tints the icon contentOnColorInverse on backgroundAlwaysLight, and normal mode
     * tints it contentOnColor on backgroundPositive. The label is not recoloured here.
     */
    @Override
    protected void applyColors(boolean isInverse, CircleButton button, UTextView label) {
        int iconTintResId = isInverse ? R.attr.contentOnColorInverse
                : R.attr.contentOnColor;
        ColorStateList iconVariant = UiExtensionsKt.resolveAttr(getContext(), iconTintResId).toColorStateList();

        int backgroundResId = isInverse ? R.attr.backgroundAlwaysLight
                : R.attr.backgroundPositive;
        ColorStateList backgroundTint = UiExtensionsKt.resolveAttr(getContext(), backgroundResId).toColorStateList();

        button.setIconTintList(iconVariant);
        button.setBackgroundTintList(backgroundTint);
    }
}
