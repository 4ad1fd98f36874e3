/*
 * Camera control view that, after inflation, subscribes to its UCameraXView's initialization
 * results on the main thread, with disposal bound to this view through AutoDispose. A true result
 * configures the camera when both controller and analytics are set, then clears the target
 * resolution and starts the camera. A false result or an error only logs an analytics event, and
 * only if analytics is non-null.
 */
package com.zalrilix.photo_flow.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Size;

import com.uber.autodispose.AutoDispose;
import com.uber.ucamerax.UCameraXView;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.zalrilix.presidio.freight.R;
import capture.CameraController;

public class CameraControlViewV3 extends CameraControlView {

    CameraController controller;
    AnalyticsTracker analytics;
    UCameraXView cameraView;

    public CameraControlViewV3(Context context) {
        this(context, null);
    }

    public CameraControlViewV3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraControlViewV3(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        cameraView = (UCameraXView) findViewById(R.id.ub__camera_view);

        // The subscription is made here because cameraView exists only after inflation.
        cameraView
                .initializationResults()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this)).subscribe(aBoolean -> CameraControlViewV3.this.onPhotoResult(aBoolean),
                throwable -> CameraControlViewV3.this.onPhotoError(throwable));
    }

    /**
     * If controller or analytics is null, configure is skipped, but the camera is still started.
     */
    private void onPhotoResult(Boolean result) throws Exception {
        if (result) {
            if (analytics != null && controller != null) {
                analytics.logEvent("12156fe6-e7bf");
                cameraView.configure(controller, analytics, "photo_flow");
            }

            // The null is cast to Size to pick that overload of setTargetResolution.
            cameraView.setTargetResolution((Size) null);
            cameraView.start();
        } else if (analytics != null) {
            analytics.logEvent("48d1e5ab-b693");
        }
    }

    /**
     * An error logs the same event as a false result and leaves the camera unstarted.
     */
    private void onPhotoError(Throwable error) throws Exception {
        if (analytics != null) {
            analytics.logEvent("48d1e5ab-b693");
        }
    }

}
