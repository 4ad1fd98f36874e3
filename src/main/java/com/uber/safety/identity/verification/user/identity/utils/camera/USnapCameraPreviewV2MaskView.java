/*
 * Shows a captured bitmap, sets the title and confirm-button text for the front or back of an ID,
 * and exposes the retake and confirm buttons as click streams. The button references are looked up
 * once in onFinishInflate, so setIdSide and both click methods only work after inflation. The
 * image and title views are found again on each call.
 */
package com.uber.safety.identity.verification.user.identity.utils.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.usnap.panel.USnapCameraPreviewPanel;

import com.zalrilix.presidio.freight.R;

import io.reactivex.Observable;

import kotlin.Unit;

import com.jakewharton.rxrelay2.PublishRelay;

public class USnapCameraPreviewV2MaskView extends USnapCameraPreviewPanel {

    /**
     * A PublishRelay sends only the events emitted after a subscriber joins, and unlike a Subject
     * it never carries an error or completion.
     */
    private final PublishRelay<Unit> dismissRelay = PublishRelay.create();

    private UButton retakeButton;
    private UButton looksGoodButton;

    public USnapCameraPreviewV2MaskView(Context context) {
        // Both shorter constructors end in the three-argument one, passing null attributes and
        // style 0 as defaults.
        this(context, null);
    }

    public USnapCameraPreviewV2MaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public USnapCameraPreviewV2MaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        retakeButton = findViewById(R.id.ub__prview_retake_button);
        looksGoodButton = findViewById(R.id.ub__preview_looks_good_button);
    }

    @Override
    public void showPreviewImage(Bitmap bitmap) {
        UImageView imageView = findViewById(R.id.ub__usnap_image);
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void setIdSide(final int idSide) {
        // The title and the confirm label change together; any value other than 0, for example 1
        // or -1, gets the back-side strings.
        UTextView title = findViewById(R.id.ub__preview_title);
        // 0 is the front side of the ID
        if (idSide == 0) {
            title.setText(R.string.identity_verification_usnap_photo_preview_subtitle_front_id);
            looksGoodButton.setText(R.string.identity_verification_usnap_camera_front_looks_good);
        } else {
            title.setText(R.string.identity_verification_usnap_photo_preview_subtitle_back_id);
            looksGoodButton.setText(R.string.identity_verification_usnap_camera_back_looks_good);
        }
    }

    @Override
    public Observable<Unit> retakeClicks() {
        return retakeButton.clicks();
    }

    @Override
    public Observable<Unit> looksGoodClicks() {
        return looksGoodButton.clicks();
    }

    @Override
    public Observable<Unit> dismissEvents() {
        // hide() hands out the relay as a plain Observable, so callers can subscribe but cannot
        // cast it back to push events.
        return dismissRelay.hide();
    }
}
