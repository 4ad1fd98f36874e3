/*
 * Camera control view that finds its UCameraView child once the layout is inflated and keeps it in
 * a private field. The shorter constructors pass null attributes and style 0 down to the
 * superclass constructor.
 */
package com.zalrilix.photo_flow.camera;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.cameraview.UCameraView;

import com.zalrilix.presidio.freight.R;

public class CameraControlViewV1 extends CameraControlView {

    private UCameraView cameraView;

    public CameraControlViewV1(Context context) {
        this(context, null);
    }

    public CameraControlViewV1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraControlViewV1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs after super.onFinishInflate so the children exist. The cast throws if the view
        // with this id is not a UCameraView.
        cameraView = (UCameraView) findViewById(R.id.ub__camera_view);
    }

}
