/*
 * Layout-backed view holding an illustration and allow and later buttons. It exposes the button
 * clicks as streams for the presenter.
 */
package com.zalrilix.presidio.freight.documentupload.camera.permission;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

class DocumentCameraPermissionView extends ULinearLayout implements DocumentCameraPermissionPresenter.PermissionView {

    /**
     * These are set only in onFinishInflate, so setImage and the click getters need the view to
     * have been inflated from its layout first.
     */
    private UButton allowButton;
    private UButton laterButton;
    private UImageView imageView;

    /**
     * Both shorter constructors chain to the three-argument one, with null attributes and a
     * default style of 0.
     */
    public DocumentCameraPermissionView(Context context) {
        this(context, null);
    }

    public DocumentCameraPermissionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DocumentCameraPermissionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImage(int resId) {
        imageView.setImageResource(resId);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        allowButton = findViewById(R.id.allow_permission_button);
        imageView = findViewById(R.id.camera_permission_image);
        laterButton = findViewById(R.id.later_button);
    }

    /**
     * Package-visible and not part of PermissionView; the presenter reaches it through its
     * router's view.
     */
    Observable<Unit> getAllowClicks() {
        return allowButton.clicks();
    }

    @Override
    public Observable<Unit> getLaterClicks() {
        return laterButton.clicks();
    }
}
