package com.zalrilix.android.nav;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zalrilix.ui.core.ULinearLayout;

import com.zalrilix.presidio.freight.R;

public class DebugCameraStateInfoView extends ULinearLayout {
    private final TextView controlView;
    private final TextView modeView;

    public DebugCameraStateInfoView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.ub__nav_debug_camera_state, this);

        controlView = ViewFinder.findView(this, R.id.ub__nav_debug_camera_control);
        modeView = ViewFinder.findView(this, R.id.ub__nav_debug_camera_mode);
    }

    /**
     * Basic setter to update the text that is showing for this view
     * @param cameraMode the camera mode text
     * @param cameraControlState the camera control state text
     */
    void setStateText(final String cameraMode, final String cameraControlState) {
        modeView.setText(cameraMode);
        controlView.setText(cameraControlState);
    }
}
