/*
 * Drives the document review screen. It turns the view's click streams into listener callbacks and
 * navigation steps, shows the captured image once the view is laid out, and mirrors upload
 * progress and page count back to the view. Every subscription is made in didBecomeActive,
 * observed on the main thread and bound to this interactor's lifecycle through AutoDispose. Each
 * tap and the impression are reported to analytics with metadata carrying the load UUID, and the
 * image URI given at construction is the one shown and handed to add-page and submit.
 */
package com.zalrilix.presidio.freight.documentupload.review;

import android.net.Uri;

import androidx.core.util.Pair;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DocumentUploadMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.documentupload.AdditionalDocumentView;
import com.zalrilix.presidio.freight.documentupload.DocumentNavigationListener;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadStateListener;
import com.zalrilix.presidio.freight.documentupload.PageCountStream;

import throttle.ClickTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DocumentReviewPresenter extends Interactor<DocumentReviewPresenter.View, DocumentReviewRouter> {

    private final View view;
    private final DocumentNavigationListener uploader;
    private final PageCountStream uploadDataStream;
    private final AnalyticsTracker analytics;
    private final UUID uuid;
    private final Listener listener;
    private final Uri imageUri;
    private final DocumentUploadStateListener uploadState;
    private final AdditionalDocumentView uploadList;

    public DocumentReviewPresenter(
            View view,
            DocumentNavigationListener uploader,
            PageCountStream uploadDataStream,
            AnalyticsTracker analytics,
            UUID uuid,
            Listener listener,
            Uri imageUri,
            DocumentUploadStateListener uploadState,
            AdditionalDocumentView uploadList) {

        super(view);

        this.view = view;
        this.uploader = uploader;
        this.uploadDataStream = uploadDataStream;
        this.analytics = analytics;
        this.uuid = uuid;
        this.listener = listener;
        this.imageUri = imageUri;
        this.uploadState = uploadState;
        this.uploadList = uploadList;

    }



    @Override
    protected void didBecomeActive(Bundle bundle) {
        super.didBecomeActive(bundle);

        // Only the first ready signal is used, so the image is loaded once even if the view
        // reports readiness repeatedly.
        view.viewReady().take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::showDocumentImage);

        view.addPageClicks().compose(new ClickTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onAddPageClicked);

        view.retakeClicks().compose(new ClickTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onRetakeClicked);

        view.submitClicks().compose(new ClickTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onSubmitClicked);

        view.closeClicks().compose(new ClickTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onCloseClicked);

        uploadList.observeTitle()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::showTitle);

        // startWith READY lets combineLatest emit as soon as the page count arrives, before any
        // upload state has been published. Without it, nothing would be shown until the first
        // state.
        Observable.combineLatest(uploadDataStream.getPageCount(),
                uploadState.states().startWith(DocumentUploadStateListener.DocumentUploadState.READY),
                Pair::new)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::updateUploadState);

        analytics.trackImpression("d2e5dd5b-03ac", buildMetadata());
    }

    private void showDocumentImage(Unit ignored) throws Exception {
        view.showImage(imageUri);
    }

    private void onAddPageClicked(Unit ignored) throws Exception {
        analytics.trackTap("1b714de3-f661", buildMetadata());
        listener.onAddPage(imageUri);
    }

    private void onRetakeClicked(Unit ignored) throws Exception {
        analytics.trackTap("3e3d00ab-a279", buildMetadata());
        listener.onRetake();
    }

    private void onSubmitClicked(Unit ignored) throws Exception {
        analytics.trackTap("9aeddbc9-7254", buildMetadata());
        listener.onSubmit(imageUri);
    }

    /**
     * Closing reports a step advance, not a step back, under the same step name that
     * handleBackPress uses.
     */
    private void onCloseClicked(Unit ignored) throws Exception {
        analytics.trackTap("4306be21-c26f", buildMetadata());
        uploader.onStepAdvance("DOCUMENT_REVIEW");
    }

    private void showTitle(String title) throws Exception {
        view.showTitle(title);
    }

    /**
     * The pair holds the page count stream value and the latest state, and one is added before
     * display, so a value of 2 is shown as 3. STARTED and PAGE_COMPLETED show the uploading
     * indicator, while ABORTED, DOCUMENT_COMPLETED and READY hide it. Any other state leaves the
     * indicator as it was, but the page count is still refreshed.
     */
    private void updateUploadState(Pair<Integer, DocumentUploadStateListener.DocumentUploadState> documentUploadStatePair) throws Exception {

        switch (documentUploadStatePair.second) {
            case STARTED:
            case PAGE_COMPLETED:
                view.showUploading(true, documentUploadStatePair.first + 1);
                break;
            case ABORTED:
            case DOCUMENT_COMPLETED:
            case READY:
                view.showUploading(false, documentUploadStatePair.first + 1);
                break;
            default:
                break;
        }

        view.showPageCount(documentUploadStatePair.first + 1);
    }

    /**
     * Returning true marks the back press as handled, after the step back has been reported.
     */
    @Override
    public boolean handleBackPress() {
        analytics.trackTap("20015a3b-784b", buildMetadata());
        uploader.onStepBack("DOCUMENT_REVIEW");
        return true;
    }

    /**
     * Built fresh for each event from the UUID given at construction.
     */
    private DocumentUploadMetadata buildMetadata() {
        return DocumentUploadMetadata.builder()
                .loadUuid(uuid.get())
                .build();
    }

    /**
     * Click and readiness streams emit Unit, which is why each handler takes an ignored argument;
     * the show methods are called on the main thread.
     */
    interface View {
        Observable<Unit> viewReady();
        void showPageCount(int pageCount);
        void showImage(Uri imageUri);
        void showTitle(String title);
        void showUploading(boolean show, int pageCount);
        Observable<Unit> addPageClicks();
        Observable<Unit> closeClicks();
        Observable<Unit> retakeClicks();
        Observable<Unit> submitClicks();
    }

    /**
     * Add page and submit receive the reviewed image URI; retake receives nothing.
     */
    public interface Listener {
        void onAddPage(Uri imageUri);
        void onSubmit(Uri imageUri);
        void onRetake();
    }
}
