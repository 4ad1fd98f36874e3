/*
 * Drives a multi-page document capture and upload flow. On activation it either opens the camera
 * (through a guideline screen for proof-of-delivery when a flag is on) or asks for camera
 * permission, and each captured picture is written to app storage and shown for review. Review
 * choices append page URIs to a shared deque, which also feeds the page count stream and decides
 * back navigation. A confirmed submit starts a monitor and an Rx chain that copies, downsamples,
 * JPEG-compresses and Base64-encodes the pages in order, uploads them in one request and deletes
 * the capture files. Closing the flow, whether by exit, back or a finished upload, goes through
 * closeUploadFlow, which clears the screen stack and notifies the flow listener.
 */
package com.zalrilix.presidio.freight.documentupload;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import lifecycle.ActivityEvent;

import cyrivik.CyriVik;
import cyrivik.CyriVikFactory;

import strings.StringResolver;

import logging.Logger;

import com.google.common.io.ByteStreams;

import freight.monitoring.FreightEvent;

import kotlin.Unit;

import java.io.ByteArrayOutputStream;

import com.zalrilix.presidio.freight.R;

import device.BitmapSampling;

import permission.PermissionRequester;

import app.snackbar.SnackbarPresenter;

import freight.parameters.FreightParameters;

import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;

import com.zalrilix.presidio.freight.documentupload.camera.capture.DocumentCameraCaptureInteractor.PictureListener;
import com.zalrilix.presidio.freight.documentupload.camera.permission.DocumentCameraPermissionPresenter.PermissionListener;
import com.zalrilix.presidio.freight.documentupload.guideline.GuidelineListener;
import com.zalrilix.presidio.freight.documentupload.review.DocumentReviewPresenter.Listener;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DocumentUploadMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DocumentUploadV2Metadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.LoadMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.UploadDocumentV2Errors;
import com.uber.model.core.generated.freight.ufc.presentation.UploadDocumentV2Req;
import com.uber.model.core.generated.freight.ufc.presentation.UploadDocumentV2Res;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.cameraview.model.PictureData;
import com.zalrilix.rx2.java.ObserverAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Implements the permission, camera, guideline, review and navigation listener interfaces, so the
 * child screens attached through the router report back into this one object.
 */
public class DocumentUploadInteractor
        extends Interactor<DocumentUploadInteractor.DocumentUploadView, DocumentUploadRouter>
        implements PictureListener, PermissionListener, DocumentNavigationListener, GuidelineListener, Listener {

    /**
     * Ordered page URIs of the document being built. Pages are added at the tail and removed from
     * the tail on back navigation and on submit cancel. Submit walks it head to tail, so chunk
     * order matches capture order, and its size is what gets pushed to pageCountStream.
     */
    private final LinkedBlockingDeque<Uri> captureUris = new LinkedBlockingDeque<>();
    private final DocumentUploadView view;
    private final RibActivity activity;
    private final BitmapDecoder bitmapDecoder;
    private final DocumentUploadStateListener uploadStateListener;
    private final AdditionalDocumentView additionalDocumentView;
    private final DocumentType documentType;
    private final CyriVikFactory<MonitoringFeatureName> monitorFactory;
    private final FulfillmentEdgeClient<CarrierEarningsData> edgeClient;
    private final FreightParameters featureFlags;
    private final UploadFlowListener routingListener;
    private final PageCountStream pageCountStream;
    private final PermissionRequester permissionChecker;
    private final AnalyticsTracker analytics;
    private final ScreenStack screenStack;
    private final SnackbarPresenter snackbarHelper;
    private final UUID loadUuid;
    /**
     * Tracks the current upload attempt. It is set when submit is confirmed and set back to null
     * once a success or handled error has been reported, so each monitor gets at most one outcome
     * from the subscriber.
     */
    private CyriVik monitor;

    public DocumentUploadInteractor(DocumentUploadView view,
                                    RibActivity activity,
                                    BitmapDecoder bitmapDecoder,
                                    DocumentUploadStateListener uploadStateListener,
                                    AdditionalDocumentView additionalDocumentView,
                                    DocumentType documentType,
                                    CyriVikFactory<MonitoringFeatureName> monitorFactory,
                                    FulfillmentEdgeClient<CarrierEarningsData> edgeClient,
                                    FreightParameters featureFlags,
                                    UploadFlowListener routingListener,
                                    PageCountStream pageCountStream,
                                    PermissionRequester permissionChecker,
                                    AnalyticsTracker analytics,
                                    ScreenStack screenStack,
                                    SnackbarPresenter snackbarHelper,
                                    UUID loadUuid) {
        super(view);
        this.view = view;
        this.activity = activity;
        this.bitmapDecoder = bitmapDecoder;
        this.uploadStateListener = uploadStateListener;
        this.additionalDocumentView = additionalDocumentView;
        this.documentType = documentType;
        this.monitorFactory = monitorFactory;
        this.edgeClient = edgeClient;
        this.featureFlags = featureFlags;
        this.routingListener = routingListener;
        this.pageCountStream = pageCountStream;
        this.permissionChecker = permissionChecker;
        this.analytics = analytics;
        this.screenStack = screenStack;
        this.snackbarHelper = snackbarHelper;
        this.loadUuid = loadUuid;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        // With camera permission already held the permission screen is skipped; otherwise that
        // screen calls back onPermissionGranted, which ends up in openCamera as well.
        if (permissionChecker.hasPermission(activity, Manifest.permission.CAMERA)) {
            openCamera();
        } else {
            getRouter().attachCameraPermission();
        }
        // Activity results arrive through the activity's callback stream while this interactor is
        // active; AutoDispose ends the subscription when it deactivates.
        activity.callbacks().as(AutoDispose.autoDisposable(this)).subscribe(this::onActivityResult);
    }

    private void onActivityResult(ActivityEvent event) throws Exception {
        if (event.type() == ActivityEvent.Type.ACTIVITY_RESULT) {
            final ActivityEvent.ActivityResultEvent result = (ActivityEvent.ActivityResultEvent) event;
            // Only request code 1000 (the gallery pick) that carries an Intent opens review with
            // the returned URI; all other results are ignored.
            if (result.requestCode() == 1000 && result.data() != null) {
                getRouter().attachDocumentReview(result.data().getData());
            }
        }
    }

    @Override
    protected void willResignActive() {
        super.willResignActive();
    }

    @Override
    public void onPermissionGranted() {
        openCamera();
    }

    @Override
    public void onPermissionDenied() {
        // noop
    }

    private void openCamera() {
        // The guideline screen is attached only for proof-of-delivery with the cached flag true.
        // It finishes through onGuidelineDone, which attaches camera capture, so both branches end
        // at the camera.
        if (featureFlags.getDocumentUploadGuidelinesModal().getCachedValue() && documentType == DocumentType.PROOF_OF_DELIVERY) {
            analytics.trackCustom("eeae94b1-d55a");
            getRouter().attachGuideline();
        } else {
            analytics.trackCustom("9125471c-fb0f");
            getRouter().attachCameraCapture();
        }
    }

   @Override
    public void onPictureReady(final PictureData pictureData) {
        // The file write runs on the io scheduler, and the review screen is attached back on the
        // main thread.
        Observable.fromCallable(() -> saveToUri(pictureData))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onPictureSaved);
    }

    private Uri saveToUri(PictureData pictureData) throws Exception {
        return Uri.fromFile(writePictureToFile(pictureData));
    }

    private void onPictureSaved(Uri imageUri) throws Exception {
        getRouter().attachDocumentReview(imageUri);
    }

    /**
     * The name comes from createFileName, so the file carries the capture prefix that
     * deleteTempFiles later matches in the same files directory.
     */
    private File writePictureToFile(PictureData pictureData) {
        File outFile = new File(activity.getFilesDir(), createFileName());

        try (FileOutputStream outputStream = new FileOutputStream(outFile)) {
            outputStream.write(pictureData.getData().toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }

        return outFile;
    }

    private String createFileName() {
        // The prefix must match the one isCaptureFile checks. The Date text plus a random UUID
        // keeps two captures made in the same second from sharing a name.
        return "cargoapp-documentcapture-" + new Date() + "-" + java.util.UUID.randomUUID() + ".jpg";
    }

    @Override
    public void onAddPage(Uri uri) {
        addPage(uri);
        pageCountStream.setPageCount(captureUris.size());
        screenStack.pop();
    }

    @Override
    public void onRetake() {
        screenStack.pop();
    }

    @Override
    public void onSubmit(Uri uri) {
        addPage(uri);
        showSubmitConfirmation();
    }

    void addPage(Uri uri) {
        captureUris.addLast(uri);
    }

    void submitDocument() {
        analytics.trackCustom("06e8d87f-5610");
        // A fresh document id is made for each submission, so a repeated submit is sent as a new
        // document.
        final UUID docUuid = UUID.wrap(java.util.UUID.randomUUID().toString());
        // concatMapEager subscribes to every page encoding at once, each on io, but emits results
        // in deque order. toList then gathers them so one request carries all pages. If any page
        // fails to encode, the error skips the upload and the file cleanup and goes straight to
        // onError.
        Observable.fromIterable(captureUris)
                // compress and encode each image
                .concatMapEager(this::encodeUri)
                // convert observable to a list
                .toList().toObservable()
                // upload chunks
                .switchMapSingle(encodedList -> uploadChunks(docUuid, encodedList))
                // allow upload tracking
                .doOnSubscribe(this::onUploadStarted)
                // delete all temp files
                .doOnComplete(this::clearTempFilesOnComplete)
                // offload now completed; response will be handled by ObserverAdapter
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(new ObserverAdapter() {
                    // Set only when a response carries data. onComplete reads it to choose the
                    // monitor outcome and the success flag passed to closeUploadFlow.
                    private boolean uploaded;

                    @Override
                    public void onNext(Object response) {
                        onResult((ApiResult<UploadDocumentV2Res, UploadDocumentV2Errors>) response);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Stream errors, such as a page that cannot be decoded, abort without
                        // closing the flow or clearing captureUris, so the captured pages and
                        // screens are left as they were.
                        uploadStateListener
                                .onStateChanged(DocumentUploadStateListener.DocumentUploadState.ABORTED);
                        snackbarHelper.showNegative("c648eed5-ee7f-44a4-a06c-e9175da3eb22",
                                R.string.uf_document_submit_failed_message);

                        if (monitor != null) {
                            monitor.handledError("DOCUMENT_UPLOAD_FAILURE");
                            monitor = null;
                        }
                    }

                    // ApiResult carries data, networkError or serverError, and only non-null data
                    // counts as success. A failed result still arrives here through onNext and the
                    // stream then completes, so onComplete closes the flow with successful set to
                    // false.
                    private void onResult(ApiResult<UploadDocumentV2Res, UploadDocumentV2Errors> response) {
                        super.onNext(response);
                        // PAGE_COMPLETED is reported for every result, before the success check;
                        // DOCUMENT_COMPLETED follows only when data is present.
                        uploadStateListener
                                .onStateChanged(DocumentUploadStateListener.DocumentUploadState.PAGE_COMPLETED);
                        if (response.data() != null) {
                            uploaded = true;
                            analytics.trackCustom("2c497da3-098a",
                                    DocumentUploadV2Metadata.builder()
                                            .numberOfPages(captureUris.size())
                                            .build());
                            uploadStateListener
                                    .onStateChanged(DocumentUploadStateListener.DocumentUploadState.DOCUMENT_COMPLETED);
                            snackbarHelper.showPositive("c648eed5-ee7f-44a4-a06c-e9175da3eb22",
                                    R.string.uf_document_submit_succeeded_message);
                        } else {
                            analytics.trackCustom("37c179a8-b8be");
                            if(response.networkError() != null){
                                analytics.trackCustom("08492cd1-a1a2",
                                        DocumentUploadV2Metadata.builder()
                                                .numberOfPages(captureUris.size())
                                                .build());
                            }
                            // A server error whose code equals that exact string gets its own
                            // event in addition to the generic failure event above; other server
                            // error codes only get the generic one.
                            if(response.serverError() != null && "synthetic.unknown".equals(response.serverError().code())) {
                                analytics.trackCustom("9d50e1b4-6bc8",
                                        DocumentUploadV2Metadata.builder()
                                                .numberOfPages(captureUris.size())
                                                .build());
                            }
                            snackbarHelper.showNegative("c648eed5-ee7f-44a4-a06c-e9175da3eb22",
                                    R.string.uf_document_submit_failed_message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs after either a successful or a failed ApiResult. It reports the
                        // monitor outcome once, clears the pages (publishing a count of 0), and
                        // closes the flow as submitted. resetCapturedPages pops one screen before
                        // closeUploadFlow removes the rest.
                        super.onComplete();
                        if (monitor != null) {
                            if (uploaded) {
                                monitor.succeed("DOCUMENT_UPLOAD_SUCCESS");
                            } else {
                                monitor.handledError("DOCUMENT_UPLOAD_FAILURE");
                            }
                            monitor = null;
                        }
                        resetCapturedPages();
                        closeUploadFlow(true, uploaded);
                    }
                });
    }

    /**
     * Adapts the Single to an ObservableSource so it can feed concatMapEager.
     */
    private ObservableSource<String> encodeUri(Uri uri) throws Exception {
        return encodeImage(uri).toObservable();
    }

    /**
     * Each Base64 string becomes one chunk, in page order. The load id and the per-submission
     * document id are re-wrapped into the edge model UUID type the request builder takes.
     */
    private SingleSource<ApiResult<UploadDocumentV2Res, UploadDocumentV2Errors>> uploadChunks(UUID docUuid, List<String> encodedList) throws Exception {
        UploadDocumentV2Req request = UploadDocumentV2Req.builder()
                .type(documentType.name())
                .documentChunksBase64(encodedList)
                .loadUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrap(loadUuid.get()))
                .documentUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrap(docUuid.get()))
                .build();

        return edgeClient.uploadDocumentV2(request);
    }

    /**
     * Attached after switchMapSingle, so STARTED is reported as soon as the chain is subscribed,
     * before any page is encoded.
     */
    private void onUploadStarted(Disposable d) throws Exception {
        uploadStateListener.onStateChanged(DocumentUploadStateListener.DocumentUploadState.STARTED);
    }

    private void clearTempFilesOnComplete() throws Exception {
        deleteTempFiles();
    }

    /**
     * The copy and the compression both run on io. compressToBase64 receives whichever URI the
     * copy step returned: the public copy or the original.
     */
    private Single<String> encodeImage(Uri picUri) {
        return Single.fromCallable(() -> copyToPublicStorage(picUri))
                .map(this::compressToBase64)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Copies only when write-external permission is held and storage is mounted. Otherwise, or if
     * the copy throws IOException, it returns the input URI unchanged, so encoding reads the
     * private capture file. The public copy is never removed by deleteTempFiles.
     */
    private Uri copyToPublicStorage(Uri picUri) throws Exception {
        File targetFile;
        String state = Environment.getExternalStorageState();
        boolean usePhotoLibrary = permissionChecker.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && Environment.MEDIA_MOUNTED.equals(state);

        if (usePhotoLibrary) {
            // use public dir; copy captured image into a folder of the public Pictures directory
            try {
                File publicDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        "Cargo App");
                publicDir.mkdirs();
                targetFile = new File(publicDir, createFileName());
                targetFile.createNewFile();
                try (InputStream inputStream = activity.getContentResolver().openInputStream(picUri);
                     BufferedOutputStream outStream = new BufferedOutputStream(new FileOutputStream(targetFile))) {
                    ByteStreams.copy(inputStream, outStream);
                }
                picUri = Uri.fromFile(targetFile);
            } catch (IOException e) {
                // fall through to use the original URI parameter in case of error
            }
        }
        return picUri;
    }

    private String compressToBase64(Uri picUri) throws Exception {
        // Decodes downsampled toward 1024 by 1024 bounds, then re-encodes as JPEG at quality 40 to
        // keep each uploaded chunk small.
        final Bitmap bitmap = bitmapDecoder.decodeBitmap(activity.getApplication(), picUri, 1024, 1024);
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        
        if ( bitmap != null ) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, outputStream);
            outputStream.flush();
            outputStream.close();
        } else {
            // Decode failure is logged and fails the encoding of this page.
            Logger.log(FreightEvent.FREIGHT_BITMAP_PROCESSING_ERROR)
                .message("Unable to decode bitmap from disk");
            // Throwing here fails this page's Single, and through concatMapEager the whole
            // submission, which then ends in the subscriber's onError.
            throw new IOException("Unable to decode bitmap from disk");
        }

        // Base64.DEFAULT wraps the output with line breaks, and each page's text goes into the
        // request as one chunk string.
        return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
    }

    void deleteTempFiles() {
        // Deletes every file in the private files directory whose name contains the capture
        // prefix, including captures left from earlier sessions. listFiles returns null when the
        // directory cannot be read, hence the check.
        final File[] files = activity.getFilesDir().listFiles(DocumentUploadInteractor::isCaptureFile);
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private static boolean isCaptureFile(File dir, String filename) {
        return filename.contains("cargoapp-documentcapture-");
    }

    /**
     * With multiStep true (pages already captured) the packet-discard text is used, otherwise the
     * generic exit text. Discard closes the flow as not submitted, while No only records an event.
     */
    void showExitConfirmation(boolean multiStep) {
        final int labelResId = multiStep ?
                R.string.packet_discard_confirmation_label :
                R.string.document_upload_exit_message_label;

        final ConfirmationModal2 modal = view.createConfirmationModal(
                StringResolver.getString(activity, null, labelResId),
                StringResolver.getString(activity, null, R.string.discard_label),
                StringResolver.getString(activity, null, R.string.no_label)
        );

        // Click subscriptions are bound to this interactor's lifetime through AutoDispose, so they
        // do not outlive it.
        modal.primaryClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(this::onExitConfirmed);

        modal.secondaryClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(this::onExitCancelled);

        modal.show();

        LoadMetadata loadMetdata = LoadMetadata.builder()
                .loadUuid(loadUuid.get())
                .build();
        analytics.trackCustom("c65cb5e6-f1fd", loadMetdata);
    }

    private void onExitConfirmed(Unit unit) throws Exception {
        analytics.trackCustom("eb86daa3-a6b1", buildUploadMetadata());
        closeUploadFlow(false, false);
    }

    private void onExitCancelled(Unit unit) throws Exception {
        analytics.trackCustom("32e15db4-9032", buildUploadMetadata());
    }

    void showSubmitConfirmation() {
        final ConfirmationModal2 modal = view.createConfirmationModal(
                StringResolver.getString(
                        activity,
                        null,
                        R.string.document_upload_submit_confirmation_message_label),
                StringResolver.getString(activity, null, R.string.submit_label),
                StringResolver.getString(activity, null, R.string.back_label)
        );

        modal.primaryClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(this::onSubmitConfirmed);

        modal.secondaryClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(this::onSubmitCancelled);

        modal.show();

        LoadMetadata loadMetdata = LoadMetadata.builder()
                .loadUuid(loadUuid.get())
                .build();
        analytics.trackCustom("8ff07e6d-9dff", loadMetdata);
    }

    /**
     * A monitor from an attempt that has not finished yet is force-failed before a new one
     * replaces it, so no monitor is left without an outcome.
     */
    private void onSubmitConfirmed(Unit unit) throws Exception {
        analytics.trackCustom("233bbd59-1f7c", buildUploadMetadata());
        if (monitor != null) {
            monitor.fail("document_upload_monitor_force_terminate");
        }
        monitor = monitorFactory.create(MonitoringFeatureName.UPLOAD_DOC);
        submitDocument();
    }

    private void onSubmitCancelled(Unit unit) throws Exception {
        analytics.trackCustom("f88114d1-e5c7", buildUploadMetadata());
        // Undoes the addPage done in onSubmit, so backing out of the modal leaves the deque as it
        // was before the review.
        captureUris.removeLast();
    }

    @Override
    public void onStepBack(String step) {
        // Step names not listed here are ignored.
        switch (step) {
            case "CAMERA_PERMISSION":
                closeUploadFlow(false, false);
                break;

            case "CAMERA_CAPTURE":
                // Going back from the camera with pages reopens review on the last page and takes
                // it off the deque, because review adds it again on add-page or submit. With 3
                // pages, review shows page 3 and the count drops to 2.
                if (hasCapturedPages()) {
                    getRouter().attachDocumentReview(captureUris.getLast());
                    captureUris.removeLast();
                    pageCountStream.setPageCount(captureUris.size());
                } else {
                    closeUploadFlow(false, false);
                }
                break;

            case "DOCUMENT_REVIEW":
                // Reviewing the first page means the deque is still empty, so back just pops the
                // screen; with pages it asks before discarding them.
                if (hasCapturedPages()) {
                    showExitConfirmation(true);
                } else {
                    screenStack.pop();
                }
                break;
        }
    }

    @Override
    public void onStepAdvance(String step) {
        // Both steps show the exit confirmation, and the wording depends on whether pages exist.
        // Other step names do nothing.
        switch (step) {
            case "CAMERA_CAPTURE":
            case "DOCUMENT_REVIEW":
                if (hasCapturedPages()) {
                    showExitConfirmation(true);
                } else {
                    showExitConfirmation(false);
                }
                break;
        }
    }

    @Override
    public boolean handleBackPress() {
        return screenStack.handleBackPress();
    }

    /**
     * submitted is true only when called from the upload's onComplete, and successful only when
     * the response had data. All screens are removed before the listener is reset and told that
     * the flow closed for this load.
     */
    void closeUploadFlow(boolean submitted, boolean successful) {
        analytics.trackCustom(successful ? "3f7a3d05-44a7" : "1017fdac-761f");
        screenStack.removeAll();
        routingListener.reset();
        routingListener.onFlowClosed(submitted, successful, loadUuid);
    }

    @Override
    public void onGuidelineDone() {
        getRouter().attachCameraCapture();
    }

    void resetCapturedPages() {
        // Publishes 0 and records the page count after clearing, so the event always reports 0
        // pages. It also restores the label and pops the top screen.
        captureUris.clear();
        pageCountStream.setPageCount(captureUris.size());
        analytics.trackCustom("e4e3ecab-baaa", DocumentUploadV2Metadata.builder().numberOfPages(captureUris.size()).build());
        additionalDocumentView.setLabel(StringResolver.getString(activity, null, R.string.additional_doc_label));
        screenStack.pop();
    }

    private boolean hasCapturedPages() {
        return !captureUris.isEmpty();
    }

    private DocumentUploadMetadata buildUploadMetadata() {
        return DocumentUploadMetadata.builder().loadUuid(loadUuid.get()).build();
    }

    /**
     * The host view only builds modals; callers wire up the clicks and call show.
     */
    interface DocumentUploadView {
        ConfirmationModal2 createConfirmationModal(String exitMessage, String exitPositive, String exitNegative);
    }

    /**
     * The instance method delegates to the static two-pass decode.
     */
    static class BitmapDecoder {
        Bitmap decodeBitmap(Application application, Uri picUri, int reqWidth, int reqHeight) {
            return decodeSampledBitmap(application, picUri, reqWidth, reqHeight);
        }

        /**
         * In the first pass inJustDecodeBounds fills only the dimensions into options, and the
         * sample size for the requested bounds is computed from them. The stream is opened again
         * because the first pass consumed it. An IOException yields null, which compressToBase64
         * turns into an error.
         */
        static Bitmap decodeSampledBitmap(Application application, Uri picUri, int reqWidth, int reqHeight) {
            try {
                InputStream inputStream = application.getContentResolver().openInputStream(picUri);

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(inputStream, null, options);

                options.inSampleSize = BitmapSampling.calculateInSampleSize(options, reqWidth, reqHeight);
                options.inJustDecodeBounds = false;
                inputStream.close();


                InputStream inputStream2 = application.getContentResolver().openInputStream(picUri);
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream2, null, options);
                inputStream2.close();

                return bitmap;
            } catch (IOException e) {
                return null;
            }
        }
    }

    /**
     * Receives the close outcome from closeUploadFlow, after reset has been called.
     */
    public interface UploadFlowListener {
        void reset();

        void onFlowClosed(boolean submitted, boolean successful, UUID loadUuid);
    }
}
