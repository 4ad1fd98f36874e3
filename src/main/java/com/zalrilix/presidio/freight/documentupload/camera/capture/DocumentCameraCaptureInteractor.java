/*
 * Drives the document camera screen: once active, it subscribes to the presenter's button and
 * picture streams, the shared page count stream and the document title stream, all observed on the
 * Android main thread and disposed with this interactor. Each tap records an analytics tap
 * carrying the load UUID, then acts: flash toggles the flash, shoot hides the buttons behind a
 * spinner and asks the camera for a picture, and attach opens the system content picker. Taken
 * pictures restore the buttons and are handed to the PictureListener. Close and back both report
 * the CAMERA_CAPTURE step to the navigation listener.
 */
package com.zalrilix.presidio.freight.documentupload.camera.capture;

import android.content.Intent;

import kotlin.Unit;

import throttle.ClickTransformer;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DocumentUploadMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.cameraview.model.PictureData;
import com.zalrilix.presidio.freight.documentupload.AdditionalDocumentView;
import com.zalrilix.presidio.freight.documentupload.DocumentNavigationListener;
import com.zalrilix.presidio.freight.documentupload.PageCountStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * The presenter passed in is the DocumentCameraCaptureView, as wired by the scope, so presenter
 * calls change the screen directly.
 */
public class DocumentCameraCaptureInteractor
        extends Interactor<DocumentCameraCaptureInteractor.Presenter, DocumentCameraCaptureRouter> {

    private final DocumentNavigationListener uploadStream;
    private final PageCountStream pageCountStream;
    private final AnalyticsTracker analytics;
    private final UUID uuid;
    private final RibActivity activity;
    private final Presenter presenter;
    private final AdditionalDocumentView captureStream;
    private final PictureListener listener;

    DocumentCameraCaptureInteractor(Presenter presenter,
                                    DocumentNavigationListener uploadStream,
                                    PageCountStream pageCountStream,
                                    AnalyticsTracker analytics,
                                    UUID uuid,
                                    RibActivity activity,
                                    AdditionalDocumentView captureStream,
                                    PictureListener listener) {
        super(presenter);
        this.presenter = presenter;
        this.uploadStream = uploadStream;
        this.pageCountStream = pageCountStream;
        this.analytics = analytics;
        this.uuid = uuid;
        this.activity = activity;
        this.captureStream = captureStream;
        this.listener = listener;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        // Every subscription below uses autoDisposable(this), so the streams live only while this
        // interactor is active and end when it deactivates.
        super.didBecomeActive(savedInstanceState);

        presenter.flashClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onFlashClicked);

        // Shoot clicks pass through ClickTransformer before reaching onShootClicked, while flash
        // clicks go straight through.
        presenter.shootClicks().compose(new ClickTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onShootClicked);

        presenter.attachClicks()
                .compose(new ClickTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onAttachClicked);
        // Pictures reach onPictureTaken one second after the camera emits them. Until then the
        // spinner stays up and the buttons stay hidden. delay moves emission onto RxJava's
        // computation scheduler, so the observeOn after it is needed before touching views.
        presenter.pictures()
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onPictureTaken);
        presenter.crossClicks()
                .compose(new ClickTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onCloseClicked);
        pageCountStream.getPageCount()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onPageCountChanged);
        captureStream.observeTitle()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onTitleChanged);
        // One impression is tracked per activation, after all streams are subscribed.
        analytics.trackImpression("e0387fef-45b5",
                DocumentUploadMetadata.builder().loadUuid(uuid.get()).build());
    }

    private void onFlashClicked(Unit ignored) throws Exception {
        analytics.trackTap("99cdb1de-c8c6", buildMetadata());
        presenter.toggleFlash();
    }

    /**
     * Loading is shown before capture so the buttons are hidden while the camera works. In this
     * interactor onPictureTaken is the only place that shows them again.
     */
    private void onShootClicked(Unit ignored) throws Exception {
        analytics.trackTap("90b5d1fb-c57b", buildMetadata());
        presenter.showLoading();
        presenter.capturePicture();
    }

    private void onAttachClicked(Unit ignored) throws Exception {
        analytics.trackTap("a2ecb5f1-021e", buildMetadata());
        openGallery();
    }

    /**
     * The buttons are restored before the listener gets the picture.
     */
    private void onPictureTaken(PictureData pictureData) throws Exception {
        presenter.showButtons();
        listener.onPictureReady(pictureData);
    }

    /**
     * Closing reports onStepAdvance for this step, while a back press reports onStepBack.
     */
    private void onCloseClicked(Unit ignored) throws Exception {
        analytics.trackTap("a2f4984a-8217",
                DocumentUploadMetadata.builder().loadUuid(uuid.get()).build());
        uploadStream.onStepAdvance("CAMERA_CAPTURE");

    }

    /**
     * A positive count shows the next number, so with 2 pages counted the label reads 3. A count
     * of zero or less hides the label.
     */
    private void onPageCountChanged(Integer pageCount) throws Exception {
        if (pageCount > 0) {
            presenter.showPageNumber(pageCount + 1);
        } else {
            presenter.hidePageNumber();
        }
    }

    private void onTitleChanged(String title) throws Exception {
        presenter.setDocumentTitle(title);
    }

    /**
     * Returning true marks the back press as handled by this interactor.
     */
    @Override
    public boolean handleBackPress() {
        uploadStream.onStepBack("CAMERA_CAPTURE");
        analytics.trackTap("26142b7f-2b7f",
                DocumentUploadMetadata.builder().loadUuid(uuid.get()).build());
        return true;
    }

    /**
     * Asks for any openable image through ACTION_GET_CONTENT. The choice comes back to the
     * activity's result callback tagged with request code 1000.
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 1000);
    }

    /**
     * Builds fresh metadata on each call. onCloseClicked, handleBackPress and the impression build
     * the same metadata inline.
     */
    private DocumentUploadMetadata buildMetadata() {
        return DocumentUploadMetadata.builder().loadUuid(uuid.get()).build();
    }

    /**
     * Implemented by DocumentCameraCaptureView. The Observable methods feed didBecomeActive, and
     * the void methods are the commands the interactor issues.
     */
    interface Presenter {
        Observable<Unit> crossClicks();

        void showPageNumber(int pageCount);

        void setDocumentTitle(String title);

        Observable<Unit> flashClicks();

        Observable<Unit> attachClicks();

        Observable<PictureData> pictures();

        Observable<Unit> shootClicks();

        void showButtons();

        void hidePageNumber();

        void capturePicture();

        void showLoading();

        void toggleFlash();
    }

    public interface PictureListener {
        void onPictureReady(PictureData pictureData);
    }
}
