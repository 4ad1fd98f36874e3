/*
 * Camera control view that finds its UCameraView2 child after inflation and holds it in a
 * package-visible field. The shorter constructors default the attributes to null and the style to
 * 0.
 */
package com.zalrilix.photo_flow.camera;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.cameraview.UCameraView2;

import com.zalrilix.presidio.freight.R;

public class CameraControlViewV2 extends CameraControlView {

    UCameraView2 cameraView;

    public CameraControlViewV2(Context context) {
        this(context, null);
    }

    public CameraControlViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraControlViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This lookup must follow super.onFinishInflate. The cast fails if the inflated view is of
        // another type.
        cameraView = (UCameraView2) findViewById(R.id.ub__camera_view);
    }

}
