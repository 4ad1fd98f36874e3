/*
 * Camera screen view that also serves as the interactor's presenter. It exposes its buttons'
 * clicks and the camera's picture stream as observables, and carries out the interactor's commands
 * by changing visibility, text and flash mode. Child views are looked up in onFinishInflate, so
 * none of these methods work before inflation finishes. showLoading and showButtons switch the
 * buttons container and the spinner together, so after either call exactly one of the two is
 * visible.
 */
package com.zalrilix.presidio.freight.documentupload.camera.capture;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.TouchDelegate;
import android.widget.ProgressBar;

import kotlin.Unit;

import com.zalrilix.cameraview.UCameraView;
import com.zalrilix.cameraview.model.PictureData;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

class DocumentCameraCaptureView extends UFrameLayout implements DocumentCameraCaptureInteractor.Presenter {

    UCameraView cameraView;
    UImageView flashButton;

    private ULinearLayout buttonsContainer;
    private UImageView crossButton;
    private ProgressBar loadingProgressBar;
    private UImageView shootButton;
    private UTextView pageCountTextView;
    private UTextView documentTitle;
    private UImageView attachButton;

    public DocumentCameraCaptureView(final Context context) {
        this(context, null);
    }

    public DocumentCameraCaptureView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DocumentCameraCaptureView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        // Each findViewById cast assumes the layout holds a view of that type under that id. A
        // mismatch throws ClassCastException here.
        super.onFinishInflate();
        cameraView = (UCameraView) findViewById(R.id.camera_view);
        crossButton = (UImageView) findViewById(R.id.camera_overlay_cross_button);
        documentTitle = (UTextView) findViewById(R.id.camera_overlay_document_title);
        flashButton = (UImageView) findViewById(R.id.camera_overlay_flash_button);
        attachButton = (UImageView) findViewById(R.id.camera_overlay_attach_button);
        pageCountTextView = (UTextView) findViewById(R.id.camera_page_count_textview);
        shootButton = (UImageView) findViewById(R.id.camera_overlay_shoot_button);
        buttonsContainer = (ULinearLayout) findViewById(R.id.camera_overlay_buttons_container);
        loadingProgressBar = (ProgressBar) findViewById(R.id.camera_loading_progressbar);
        // Starts with flash mode 3 and the on icon. Because of that, the first toggleFlash call
        // switches to mode 0.
        closeClicks();
        final Resources resources = getContext().getResources();
        final int buttonTouchDelegateSizeDp = resources
                .getDimensionPixelSize(R.dimen.topbar_views_touch_delegate_size);
        flashButton.setTouchDelegate(new TouchDelegate(new Rect(buttonTouchDelegateSizeDp, buttonTouchDelegateSizeDp,
                buttonTouchDelegateSizeDp, buttonTouchDelegateSizeDp), flashButton));
    }

    @Override
    public Observable<Unit> crossClicks() {
        return crossButton.clicks();
    }

    @Override
    public Observable<Unit> flashClicks() {
        return flashButton.clicks();
    }

    @Override
    public Observable<Unit> attachClicks() {
        return attachButton.clicks();
    }

    @Override
    public Observable<PictureData> pictures() {
        return cameraView.pictureTaken();
    }

    @Override
    public Observable<Unit> shootClicks() {
        return shootButton.clicks();
    }

    @Override
    public void showButtons() {
        buttonsContainer.setVisibility(VISIBLE);
        loadingProgressBar.setVisibility(INVISIBLE);
    }

    @Override
    public void hidePageNumber() {
        pageCountTextView.setVisibility(INVISIBLE);
    }

    @Override
    public void setDocumentTitle(String title) {
        documentTitle.setText(title);
    }

    @Override
    public void capturePicture() {
        cameraView.takePicture();
    }

    @Override
    public void showLoading() {
        buttonsContainer.setVisibility(INVISIBLE);
        loadingProgressBar.setVisibility(VISIBLE);
    }

    /**
     * The number is formatted into the page_number_label string resource. The interactor passes
     * the count plus one.
     */
    @Override
    public void showPageNumber(int pageCount) {
        pageCountTextView.setVisibility(VISIBLE);
        pageCountTextView.setText(getContext().getString(R.string.page_number_label, pageCount));
    }

    /**
     * Only a flash value of 0 switches to 3. Any other value, not just 3, switches back to 0.
     */
    @Override
    public void toggleFlash() {
        if (cameraView.getFlash() == 0) {
            closeClicks();
        } else {
            clearState();
        }
    }

    /**
     * Sets the off icon together with mode 0, keeping the icon and the mode in step.
     */
    private void clearState() {
        flashButton.setImageResource(R.drawable.ic_camera_flash_button_off);
        cameraView.setFlash(0);
    }

    /**
     * Sets the on icon together with mode 3. onFinishInflate and toggleFlash both use this.
     */
    private void closeClicks() {
        flashButton.setImageResource(R.drawable.ic_camera_flash_button_on);
        cameraView.setFlash(3);
    }
}
