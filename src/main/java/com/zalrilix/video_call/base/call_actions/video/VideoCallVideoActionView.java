/*
 * Supplies the video button's look to the shared action view base class. When active it shows a
 * camera icon and the stop-video label; when inactive it shows a camera-off icon and the
 * start-video label.
 */
package com.zalrilix.video_call.base.call_actions.video;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.button.CircleButton;
import com.zalrilix.video_call.base.call_actions.VideoCallActionView;

import com.zalrilix.presidio.freight.R;

/**
 *
 * View for a single action
 */

public class VideoCallVideoActionView extends VideoCallActionView {

    /**
     * The shorter constructors pass null attributes and a zero default style down to the
     * three-argument constructor.
     */
    public VideoCallVideoActionView(Context context) {
        this(context, null);
    }

    public VideoCallVideoActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoCallVideoActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected Integer getActiveIcon() {
        return R.drawable.ub_ic_video_camera;
    }

    @Override
    protected Integer getInactiveIcon() {
        return R.drawable.ub_ic_video_camera_off;
    }

    @Override
    protected Integer getActiveLabel() {
        return R.string.video_call_stop_video_action_label;
    }

    @Override
    protected Integer getInactiveLabel() {
        return R.string.video_call_start_video_action_label;
    }

    /**
     * Resolves theme attributes into tint lists. Inverse mode tints the icon contentOnColor on
     * backgroundOverlayDark, and normal mode tints it contentOnColorInverse on
     * backgroundAlwaysLight. The label is left unchanged.
     */
    @Override
    protected void applyColors(boolean isInverse, CircleButton button, UTextView label) {
        int iconTintResId = isInverse ? R.attr.contentOnColor
                : R.attr.contentOnColorInverse;
        ColorStateList iconVariant = UiExtensionsKt.resolveAttr(getContext(), iconTintResId).toColorStateList();

        int backgroundResId = isInverse ? R.attr.backgroundOverlayDark
                : R.attr.backgroundAlwaysLight;
        ColorStateList backgroundTint = UiExtensionsKt.resolveAttr(getContext(), backgroundResId).toColorStateList();

        button.setIconTintList(iconVariant);
        button.setBackgroundTintList(backgroundTint);
    }

}
