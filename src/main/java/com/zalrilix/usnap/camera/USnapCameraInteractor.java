/*
 * Runs a camera capture screen and reports each outcome to a Listener as a captured image,
 * failure, cancel or dismiss, with logging and analytics for each. On activation it configures the
 * view and subscribes to the view's click, picture, image-proxy, error and readiness streams.
 * Still images arrive either as encoded picture bytes (convertPictureData) or as CameraX image
 * proxies (convertImageProxy). Each is converted on a processing scheduler and handled on the main
 * thread. When CameraX is used and an analysis callback is supplied, startCapture also binds image
 * analysis and streams preview frames to that callback. The processing flag marks a
 * shutter-started capture, and the result, error, cancel and back handlers clear it along with
 * stopProgress.
 */
package com.zalrilix.usnap.camera;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.Size;
import android.util.SizeF;

import androidx.camera.core.ImageProxy;
import androidx.core.util.Pair;

import analysiserrors.UseCaseException;

import cameraerrors.BitmapException;
import cameraerrors.CameraXException;

import cameraparams.FeatureParams;

import coretypes.Tuple;
import kotlin.Unit;

import imageanalysis.ImageAnalysisCallback;

import monitoring.Logger;

import app.parameters2.ParameterProvider;

import photoresult.PhotoCapture;
import photoresult.PhotoResult;
import photoresult.USnapBitmapWithMetadata;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.image.gallery.picker.ImagePickerConfig;
import com.uber.image.gallery.picker.ImagePickerListener;
import com.uber.image.gallery.picker.PickedImage;
import com.uber.model.core.analytics.generated.platform.analytics.usnap.USnapCaptureMode;
import com.uber.model.core.analytics.generated.platform.analytics.usnap.USnapMetadata;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.uber.ucamerax.PreviewUtils;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.cameraview.model.PictureData;
import com.zalrilix.rx2.java.ObserverAdapter;
import com.zalrilix.usnap.UsnapLogCategory;
import com.zalrilix.usnap.model.USnapCameraConfig;
import com.zalrilix.usnap.model.USnapConfig;
import com.zalrilix.usnap.model.USnapStep;
import com.zalrilix.usnap.panel.USnapCameraControlView;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Also acts as the gallery picker's listener, so images picked from the gallery return through the
 * three onGallery callbacks below, each of which detaches the picker.
 */
public final class USnapCameraInteractor extends Interactor<USnapCameraInteractor.CameraView, USnapCameraRouter>
        implements ImagePickerListener {

    /**
     * Set on a shutter tap when the shutter is not animated, and cleared when a result, error,
     * cancel or dismiss arrives. While it is set, further taps only log. It is read and written
     * only from observers that run on the main thread.
     */
    private boolean processing = false;

    private final Listener listener;
    private final CameraView view;
    private final USnapConfig config;
    private final USnapCameraControlView cameraControlView;
    private final Observable<Optional<String>> titleStream;
    private final AnalyticsTracker analytics;
    private final CameraLogger cameraLogger;
    private final FeatureParams featureParams;
    private final ParameterProvider parameterProvider;
    /**
     * Passed to every logger call and into buildMetadata, so every event carries the page it came
     * from.
     */
    private final Integer pageNumber;
    private final Boolean skipEnabled;
    /**
     * Besides hiding the back button, this stops handleBackPress from dismissing the screen.
     */
    private final Boolean hideBack;
    private final USnapStep step;
    private final BitmapConverter bitmapConverter;
    private final USnapCameraConfig cameraConfig;
    /**
     * When absent, there is no image-analysis work: start clicks are not subscribed, startCapture
     * does nothing, and the bound, error and stop notifications are skipped.
     */
    private final Optional<ImageAnalysisCallback> callback;

    USnapCameraInteractor(
            Listener listener,
            CameraView view,
            USnapConfig config,
            USnapCameraControlView cameraControlView,
            Observable<Optional<String>> titleStream,
            AnalyticsTracker analytics,
            CameraLogger cameraLogger,
            FeatureParams featureParams,
            ParameterProvider parameterProvider,
            Integer pageNumber,
            USnapStep step,
            BitmapConverter bitmapConverter,
            USnapCameraConfig cameraConfig,
            Optional<ImageAnalysisCallback> callback) {
        super(view);

        this.listener = listener;
        this.view = view;
        this.config = config;
        this.cameraControlView = cameraControlView;
        this.titleStream = titleStream;
        this.analytics = analytics;
        this.cameraLogger = cameraLogger;
        this.featureParams = featureParams;
        this.parameterProvider = parameterProvider;
        this.pageNumber = pageNumber;
        // Both step flags are read once here; the stored values are what didBecomeActive and
        // handleBackPress use.
        this.skipEnabled = step.skipEnabled();
        this.hideBack = step.hideBack();
        this.bitmapConverter = bitmapConverter;
        this.cameraConfig = cameraConfig;
        this.step = step;
        this.callback = callback;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        // Every subscription below is scoped with AutoDispose to this interactor, so it ends when
        // the interactor's lifecycle ends and needs no manual disposal.
        super.didBecomeActive(savedInstanceState);

        // Logging
        cameraLogger.logInitialized(config, pageNumber);

        // Config
        view.setControlView(cameraControlView);
        view.setCameraViewSize(config.cameraViewSize());
        // The control view is given the same size as the camera view.
        view.setControlViewSize(config.cameraViewSize());
        view.setFrontFacing(config.isFrontFacing());
        view.setSkipVisible(skipEnabled);
        view.setBackButtonHidden(hideBack);
        // Preview visibility follows the full-screen overlay setting.
        view.setPreviewVisible(cameraConfig.enableFullScreenOverlay());

        // Setup title.
        if (step.title() != null) {
            // With no step title, nothing is set here; titleStream can still supply one later.
            setTitle(step.title());
        }

        // CameraView listeners.
        view.shutterClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onShutterTapped);
        view.backClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onCloseTapped);
        view.flipClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onFlipCameraTapped);
        // Decoding and cropping run on the processing scheduler, and the result is moved back to
        // the main thread, where the view and listener are used. A non-null second element of the
        // Pair means failure; the first element may then be null.
        view.pictureData()
                .observeOn(getProcessingScheduler())
                .map(this::convertPictureData)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(new ObserverAdapter<Pair<Bitmap, PhotoCapture.Error>>() {
                    @Override
                    public void onNext(Pair<Bitmap, PhotoCapture.Error> result) {
                        if (result.second != null) {
                            cameraLogger.logImageFailure(config, pageNumber);
                            listener.onFailure();
                        } else {
                            cameraLogger.logImageSuccess(config, pageNumber);
                            listener.onImageCaptured(
                                    new PhotoResult(PhotoResult.Source.CAMERA, result.first));
                        }
                        view.stopProgress();
                        processing = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached only for throwables that convertPictureData does not turn into a
                        // Pair, such as an error from the pictureData stream itself.
                        analytics.trackCustom("8cb526e7-bd54");
                        listener.onFailure();
                        processing = false;
                        view.stopProgress();
                    }
                });
        // An empty Optional clears the title to an empty string rather than leaving the old one.
        titleStream
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::setTitleChanged);
        view.errors()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onCameraError);

        // Same shape as the picture pipeline, but for CameraX proxies, with a Tuple whose second
        // element is the error.
        view.imageProxies()
                .observeOn(getProcessingScheduler())
                .map(this::convertImageProxy)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(new ObserverAdapter<Tuple<Bitmap, PhotoCapture.Error>>() {
                    @Override
                    public void onNext(Tuple<Bitmap, PhotoCapture.Error> result) {
                        if (result.second() != null) {
                            cameraLogger.logCaptureFailure(config, pageNumber);
                            listener.onFailure();
                        } else {
                            cameraLogger.logCaptureSuccess(config, pageNumber);
                            listener.onImageCaptured(
                                    new PhotoResult(PhotoResult.Source.CAMERA, result.first()));
                        }
                        view.stopProgress();
                        processing = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A BitmapException that still carries a bitmap is treated as a capture:
                        // the bitmap goes to the listener as a camera result rather than as a
                        // failure.
                        if (e instanceof BitmapException) {
                            final Bitmap bitmap = ((BitmapException) e).getBitmap();
                            if (bitmap != null) {
                                listener.onImageCaptured(
                                        new PhotoResult(PhotoResult.Source.CAMERA, bitmap));
                                analytics.trackCustom("0e369cb3-b58d", buildMetadata());
                                view.stopProgress();
                                processing = false;
                                return;
                            }
                        }

                        analytics.trackCustom("bcdd4fd7-57f1", buildMetadata());
                        listener.onFailure();
                        processing = false;
                        view.stopProgress();
                    }
                });

        view.cameraReady()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onCameraReady);

        // Start clicks lead to startCapture, which needs the callback, so they are only wired when
        // CameraX is on and a callback exists.
        if (isCameraXEnabled() && callback.isPresent()) {
            view.startClicks()
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(this::onStartCapture);
        }

        // The CameraX start event is logged in addition to the general start event, not instead of
        // it.
        cameraLogger.logStart(config, pageNumber);
        if (isCameraXEnabled()) {
            cameraLogger.logStartCameraX(config, pageNumber);
        }

        // Cancel button handling.
        view.cancelClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onCancel);

        // Gallery.
        if (config.isGalleryEnabled()) {
            subscribeToGallery();
        }
    }

    /**
     * Only handles logging and progress state; the captured images themselves arrive through the
     * pictureData and imageProxies subscriptions.
     */
    private void onShutterTapped(Unit shutter) throws Exception {

        if (isCameraXEnabled()) {
            cameraLogger.logShutterCameraX(config, pageNumber);
        } else {
            cameraLogger.logShutterCameraKit(config, pageNumber);
        }

        try {
            // In animated mode every tap animates and starts progress without consulting
            // processing. In the other mode, a first tap sets processing and starts progress, and
            // a second tap before a result arrives only logs.
            if (config.animateShutterButton()) {
                view.animateShutter();
                view.startProgress();
            } else {
                if (!processing) {
                    processing = true;
                    view.startProgress();
                } else {
                    if (isCameraXEnabled()) {
                        cameraLogger.logCaptureTappedCameraX(config, pageNumber);
                    } else {
                        cameraLogger.logCaptureTappedCameraKit(config, pageNumber);
                    }
                }
            }
        } catch (Exception e) {
            // If a view call throws, the capture is abandoned: the flag is reset, progress stops
            // and the listener is told of the failure.
            processing = false;
            if (isCameraXEnabled()) {
                analytics.trackCustom("ad2ba4fe-6298", buildMetadata());
            } else {
                analytics.trackCustom("062105f8-7f6f", buildMetadata());
            }
            view.stopProgress();
            listener.onFailure();
        }
    }

    private void onCloseTapped(Unit close) throws Exception {
        handleBackPress();
    }

    private void onFlipCameraTapped(Unit flipCamera) throws Exception {

        cameraLogger.logFlipCamera(config, pageNumber);
        try {
            // The boolean returned by flipCamera becomes the flash-enabled state. Any exception is
            // reported as a failure, and processing is left unchanged.
            view.setFlashEnabled(view.flipCamera(true));
        } catch (Exception e) {
            analytics.trackCustom("e6742c4b-76bf");
            listener.onFailure();
        }
    }

    /**
     * Subscribed to titleStream in didBecomeActive; an absent value becomes an empty title.
     */
    private void setTitleChanged(Optional<String> title) throws Exception {
        if (title.isPresent()) {
            setTitle(title.get());
        } else {
            setTitle("");
        }
    }

    /**
     * The listener always hears of the failure first. The analysis callback is told only for a
     * CameraXException on the CameraX path. The log category depends on which camera path is
     * active.
     */
    private void onCameraError(Exception error) throws Exception {
        listener.onFailure();

        if (isCameraXEnabled()) {
            if (callback.isPresent()) {
                if (error instanceof CameraXException) {
                    callback.get().onCameraXError();
                }
            }
            cameraLogger.logCameraXError(config, pageNumber);
            Logger.forCategory(UsnapLogCategory.USNAP_CAMERAX_EXCEPTIONS)
                    .log(error, "CameraX error");
        } else {
            cameraLogger.logCameraError(config, pageNumber);
            Logger.forCategory(UsnapLogCategory.USNAP_CAMERA_EXCEPTIONS)
                    .log(error, "Camera error");
        }

        view.stopProgress();
        processing = false;
    }

    private void onCameraReady(Boolean enable) throws Exception {
        // True binds the camera with the preview target resolution; false is treated as a setup
        // failure.
        if (enable) {
            cameraLogger.logCameraReady(config, pageNumber);
            analytics.trackCustom("762bae2d-2795", buildMetadata());
            final boolean isCameraBound =
                    view.bindCamera(
                            parameterProvider,
                            analytics,
                            config.source(),
                            cameraConfig.previewTargetResolution());
            // If bindCamera returns false, the flash is not updated and onCameraBound is not
            // called, but no failure is reported here either.
            if (isCameraBound) {
                view.setFlashEnabled(view.isFlashAvailable());
                if (callback.isPresent()) {
                    callback.get().onCameraBound();
                }
            }
            // CameraKit is configured.
        } else {
            cameraLogger.logCameraNotReady(config, pageNumber);
            // CameraKit setup failed.
            listener.onFailure();
        }
    }

    private void onStartCapture(Unit start) throws Exception {
        startCapture();
    }

    private void onCancel(Unit cancel) throws Exception {
        cameraLogger.logCancel(config, pageNumber);
        processing = false;
        view.stopProgress();
        listener.onCancelled();
    }

    /**
     * Called only while building the chains in didBecomeActive, so the cached backgroundProcessing
     * value at activation decides the scheduler for the whole session. True selects
     * Schedulers.io().
     */
    private Scheduler getProcessingScheduler() {
        final Boolean multithread = featureParams.backgroundProcessing().getCachedValue();
        return multithread ? Schedulers.io() : Schedulers.d();
    }

    boolean isCameraXEnabled() {
        return cameraConfig.useCameraX();
    }

    @SuppressWarnings("ConstantConditions")
    void startCapture() {
        if (callback.isPresent()) {
            final ImageAnalysisCallback analysisCallback = callback.get();

            analytics.trackCustom("e3b50f5c-674e", buildMetadata());

            // Boolean.TRUE.equals treats a null setting as false. With retake enabled, every
            // preview frame is delivered to the listener; otherwise only the first one is.
            if (Boolean.TRUE.equals(cameraConfig.enablePhotoRetake())) {
                subscribePreviewFrames();
            } else {
                subscribeFirstFrame();
            }

            // Metadata-carrying results are an additional stream, subscribed alongside the
            // preview-frame stream rather than replacing it.
            if (config.enablePhotoResultWithMetadata()) {
                subscribeCaptureData();
            }

            // The map notifies the callback and passes the flag through unchanged, so
            // onPreviewResult sees the same value. After a failed bind the UI is not changed
            // there.
            view.imageAnalysisBound()
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(bound -> onImageAnalysisBound(analysisCallback, bound))
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(this::onPreviewResult);
            view.imageAnalysisStatus()
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(this::onPhotoReady);
            // Frame conversion always runs on Schedulers.io(), whatever the backgroundProcessing
            // flag says.
            view.imageAnalysisFrames()
                    .observeOn(Schedulers.io())
                    .map(imageProxy -> processImageProxy(analysisCallback, imageProxy))
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(pair -> onImageProcessed(analysisCallback, pair));

            try {
                view.bindImageAnalysis(cameraConfig.imageAnalysisTargetResolution());
            } catch (Exception e) {
                analytics.trackCustom("b6e4a2c8-00dd", buildMetadata());
                // A null proxy is passed because this failure is not tied to any frame.
                analysisCallback.onAnalysisError(null, e);
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    private Boolean onImageAnalysisBound(ImageAnalysisCallback analysisCallback, Boolean bound) throws Exception {
        if (bound) {
            analytics.trackCustom("b1f5adae-01b5", buildMetadata());
            analysisCallback.onAnalysisBound();
        } else {
            analytics.trackCustom("abeedb49-7413", buildMetadata());
            analysisCallback.onAnalysisError(null, new UseCaseException("Bind Image Analysis use case failed"));
        }
        return bound;
    }

    private void onPreviewResult(Boolean available) throws Exception {
        if (available) {
            analytics.trackCustom("9e3424a6-1c72", buildMetadata());
            view.showReady();
        }
    }

    private void onPhotoReady(Boolean available) throws Exception {
        if (available) {
            analytics.trackCustom("e521ea70-45e6", buildMetadata());
            view.showReady();
        } else {
            analytics.trackCustom("f34bcf2e-3ab0", buildMetadata());
            view.showNotReady();
        }
    }

    @SuppressWarnings("ConstantConditions")
    private Tuple<ImageProxy, Exception> processImageProxy(
            ImageAnalysisCallback analysisCallback, ImageProxy imageProxy)
            throws Exception {
        try {
            final int angle = imageProxy.f().c();
            final Bitmap bitmap = bitmapConverter.toAnalysisBitmap(imageProxy, angle);
            if (bitmap != null) {
                final SizeF size = view.getCropSize();
                final Bitmap croppedBitmap;
                if (size != null && analysisCallback.isPreviewCropEnabled()) {
                    croppedBitmap = PreviewUtils.cropBitmap(bitmap, size);
                } else {
                    croppedBitmap = null;
                }

                if (croppedBitmap != null) {
                    analysisCallback.onAnalysisFrame(imageProxy, croppedBitmap);
                } else {
                    analysisCallback.onAnalysisFrame(imageProxy, bitmap);
                }

                return new Tuple<>(imageProxy, null);
            } else {
                // The callback never sees this frame; the failure reaches it through
                // onAnalysisError instead.
                final Exception exception = new Exception("Null bitmap");
                return new Tuple<>(imageProxy, exception);
            }
        } catch (Exception e) {
            return new Tuple<>(imageProxy, e);
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void onImageProcessed(
            ImageAnalysisCallback analysisCallback,
            Tuple<ImageProxy, Exception> imageProxy)
            throws Exception {
        // Success needs no work here, because the callback already received the frame in
        // processImageProxy.
        if (imageProxy.second() != null) {
            analytics.trackCustom("88795159-bed0", buildMetadata());
            analysisCallback.onAnalysisError(imageProxy.first(), imageProxy.second());
        }
    }

    /**
     * Subscribe to gallery imagery
     */
    private void subscribeToGallery() {
        view.galleryClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onGalleryTapped);
    }

    /**
     * Handle gallery button click
     */
    private void onGalleryTapped(Unit unit) throws Exception {
        // Opens a single-selection gallery picker with this interactor as its listener.
        cameraLogger.logGalleryTapped(config, pageNumber);
        o()
                .attachGalleryPicker(this, ImagePickerConfig.builder().singleSelection(true).build());
    }

    private void subscribeFirstFrame() {
        // take(1) ends the subscription after the first preview frame, so automatic capture
        // happens at most once per startCapture call.
        view.previewFrames()
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onFirstFrame);
    }

    /**
     * Marked AUTOMATIC because the image came from the preview stream, not a shutter tap.
     */
    private void onFirstFrame(Bitmap bitmap) throws Exception {
        analytics.trackCustom("7cd357c7-650b", buildMetadata());
        listener.onImageCaptured(
                new PhotoResult(PhotoResult.Source.CAMERA, bitmap, USnapCaptureMode.AUTOMATIC));
    }

    private void subscribePreviewFrames() {
        view.previewFrames()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onPreviewFrame);
    }

    /**
     * Fires for every preview frame, so the listener can receive many results during one session.
     */
    private void onPreviewFrame(Bitmap bitmap) throws Exception {
        analytics.trackCustom("7cd357c7-650b", buildMetadata());
        listener.onImageCaptured(
                new PhotoResult(PhotoResult.Source.CAMERA, bitmap, USnapCaptureMode.AUTOMATIC));
    }

    private void subscribeCaptureData() {
        view.captureResults()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onCaptureData);
    }

    /**
     * Passes the metadata from the capture result along into the PhotoResult.
     */
    private void onCaptureData(USnapBitmapWithMetadata result) throws Exception {
        analytics.trackCustom("7cd357c7-650b", buildMetadata());
        listener.onImageCaptured(
                new PhotoResult(PhotoResult.Source.CAMERA,
                        result.getBitmap(),
                        USnapCaptureMode.AUTOMATIC,
                        result.getMetadata()));
    }

    /**
     * Outcomes: a null conversion gives ERROR_IMAGE_PROXY; cropping disabled gives the full
     * bitmap; a crop below the minimum size gives NO_IMAGE_DATA; a null crop gives
     * ERROR_IMAGE_CROP; no crop size gives the full bitmap. Exceptions become UNKNOWN and
     * out-of-memory becomes ERROR_OOM, so the caller's onNext sees every conversion failure.
     */
    Tuple<Bitmap, PhotoCapture.Error> convertImageProxy(ImageProxy image) {
        try {
            // Convert to bitmap.
            final Bitmap bitmap;
            try {
                final int angle = image.f().c();
                // The value read from the proxy as angle is passed to toBitmap as a float.
                bitmap =
                        bitmapConverter.toBitmap(image, (float) angle);
            } finally {
                // The proxy is closed once toBitmap has read it or the conversion has failed, and
                // before the null check, so every path releases it.
                image.close();
            }
            if (bitmap == null) {
                logCameraXFailure("image_conversion");
                return new Tuple<>(null, PhotoCapture.Error.ERROR_IMAGE_PROXY);
            }

            if (!config.cropImage()) {
                return new Tuple<>(bitmap, null);
            }

            // The crop size comes from the view, so this step reads view state from the processing
            // scheduler.
            final SizeF size = view.getCropSize();
            if (size != null) {
                final Bitmap cropped = bitmapConverter.cropToPreview(bitmap, size);
                if (cropped != null) {
                    // The size check applies to the cropped result, not the original bitmap.
                    if (isImageTooSmall(cropped)) {
                        logCameraXFailure("min_size");

                        Logger.forCategory(
                                UsnapLogCategory.USNAP_CAMERAX_EMPTY_IMAGE_EXCEPTIONS)
                                .log("min image size");
                        return new Tuple<>(null, PhotoCapture.Error.NO_IMAGE_DATA);
                    }

                    return new Tuple<>(cropped, null);
                }
                logCameraXFailure("crop");
                return new Tuple<>(cropped, PhotoCapture.Error.ERROR_IMAGE_CROP);
            }

            // Unable to crop, uses non-cropped image.
            logCameraXFailure("preview_scale");
            return new Tuple<>(bitmap, null);
        } catch (Exception e) {
            logCameraXFailure("exception");

            Logger.forCategory(UsnapLogCategory.USNAP_CAMERAX_IMAGE_PROCESSING_EXCEPTION)
                    .log(e, "Camerax image processing");
            return new Tuple<>(null, PhotoCapture.Error.UNKNOWN);
        } catch (OutOfMemoryError e) {
            logCameraXFailure("oom");
            Logger.forCategory(UsnapLogCategory.USNAP_CAMERAX_IMAGE_PROCESSING_EXCEPTION)
                    .log(e, "oom");
            return new Tuple<>(null, PhotoCapture.Error.ERROR_OOM);
        }
    }

    /**
     * Compares allocated bytes, not dimensions. For example, a 100×100 ARGB_8888 bitmap at 4 bytes
     * per pixel allocates at least 40,000 bytes, so with a 50,000-byte minimum it is rejected.
     */
    boolean isImageTooSmall(Bitmap bitmap) {
        return bitmap.getAllocationByteCount() < getMinImageSize();
    }

    @Override
    public boolean handleBackPress() {
        cameraLogger.logBackPressed(config, pageNumber);
        if (view.consumesBackPress()) {
            return true;
        }
        if (!hideBack) {
            processing = false;
            view.stopProgress();
            listener.onDismiss();
        }
        return true;
    }

    @Override
    protected void willResignActive() {
        // The camera is released before the analysis callback is told to stop.
        view.releaseCamera();
        if (callback.isPresent()) {
            final ImageAnalysisCallback analysisCallback = callback.get();
            analysisCallback.onStop();
        }
    }

    @SuppressWarnings("ConstantConditions")
    Pair<Bitmap, PhotoCapture.Error> convertPictureData(PictureData pictureData) {
        try {
            final byte[] data = pictureData.getData().getBytes();
            if (data == null || data.length == 0) {
                logFailure("no_image");
                Logger.forCategory(
                        UsnapLogCategory.USNAP_CAMERAKIT_EMPTY_IMAGE_EXCEPTIONS)
                        .log("No Image");
                return new Pair<>(null, PhotoCapture.Error.NO_IMAGE_DATA);
            }

            if (data.length < getMinImageSize()) {
                logFailure("min_size");
                Logger.forCategory(
                        UsnapLogCategory.USNAP_CAMERAKIT_EMPTY_IMAGE_EXCEPTIONS)
                        .log("min image size");
                return new Pair<>(null, PhotoCapture.Error.NO_IMAGE_DATA);
            }

            // Convert to bitmap.
            final Bitmap bitmap = bitmapConverter.decodeBytes(data);
            if (bitmap == null) {
                logFailure("image_conversion");

                Logger.forCategory(
                        UsnapLogCategory.USNAP_CAMERAKIT_NULL_BITMAP)
                        .log("Camerax image processing");
                // A failed decode is reported as UNKNOWN_ORIENTATION, not as NO_IMAGE_DATA.
                return new Pair<>(null, PhotoCapture.Error.UNKNOWN_ORIENTATION);
            }

            if (!config.cropImage()) {
                return new Pair<>(bitmap, null);
            }

            // The rect from getCropRect(true) is passed to cropKitBitmap second and the one from
            // getPreviewRect third, keeping the local names as given.
            final RectF previewRect = view.getCropRect(true);
            if (previewRect != null) {
                final RectF cropRect = view.getPreviewRect();
                final Bitmap cropped =
                        bitmapConverter.cropKitBitmap(
                                bitmap, previewRect, cropRect, o().t().getContext());

                return new Pair<>(cropped, null);
            }

            // Unable to crop, uses non-cropped image.
            logFailure("crop");
            Logger.forCategory(
                    UsnapLogCategory.USNAP_CAMERAKIT_NULL_BITMAP)
                    .log("Camerax image processing");
            return new Pair<>(bitmap, null);
        } catch (Exception e) {
            logFailure("exception");
            analytics.trackCustom("5f5260bd-7d5a", buildMetadata());
            return new Pair<>(null, PhotoCapture.Error.UNKNOWN);
        } catch (OutOfMemoryError e) {
            logFailure("oom");
            return new Pair<>(null, PhotoCapture.Error.ERROR_OOM);
        }
    }

    void logFailure(String failureType) {
        cameraLogger.logFailure(config, pageNumber, failureType);
    }

    void logCameraXFailure(String failureType) {
        cameraLogger.logCameraXFailure(config, pageNumber, failureType);
    }

    /**
     * Read from the cached feature value on every call; both conversion paths use it as a byte
     * threshold.
     */
    int getMinImageSize() {
        return featureParams.minImageSize().getCachedValue();
    }

    /**
     * Built fresh on each call from the config source and page number.
     */
    USnapMetadata buildMetadata() {
        return USnapMetadata.builder().source(config.source()).pageNumber(pageNumber).build();
    }

    /**
     * Used for both the step title and titleStream updates; the config decides between the
     * floating title and the regular one.
     */
    private void setTitle(String text) {
        if (config.useFloatingTitle()) {
            view.setFloatingTitle(text);
        } else {
            view.setTitle(text);
        }
    }

    @Override
    public void onGalleryError(Throwable error) {
        analytics.trackCustom("ad8bc808-f3cb", buildMetadata());
        o().detachGalleryPicker();
    }

    @Override
    public void onGalleryImagePicked(PickedImage image) {
        analytics.trackCustom("ffcc296b-2787", buildMetadata());
        o().detachGalleryPicker();
        final PhotoResult result =
                new PhotoResult(
                        PhotoResult.Source.GALLERY, image.bitmap, USnapCaptureMode.MANUAL);
        listener.onImageCaptured(result);
    }

    @Override
    public void onGalleryCancelled() {
        // Cancelling the picker only detaches it; the listener is not told, so the camera screen
        // stays open.
        analytics.trackCustom("2dc60c28-64e3", buildMetadata());
        o().detachGalleryPicker();
    }

    /**
     * onCancelled comes from the cancel button and onDismiss from back handling. onFailure can
     * fire from several paths, including camera errors, conversion errors and setup failures.
     */
    public interface Listener {
        void onImageCaptured(PhotoResult result);

        void onFailure();

        void onCancelled();

        void onDismiss();
    }

    /**
     * The view contract: streams of user input and camera output, which are subscribed in
     * didBecomeActive and startCapture, plus setters and camera operations called from the main
     * thread.
     */
    interface CameraView {
        RectF getCropRect(boolean enabled);

        Observable<Unit> backClicks();

        void bindImageAnalysis(Size targetResolution);

        void setCameraViewSize(CameraViewSize cameraViewSize);

        void setControlView(USnapCameraControlView controlView);

        void setPreviewVisible(Boolean visible);

        void setTitle(String title);

        /**
         * Returns whether binding succeeded; only then are the flash and onCameraBound handled.
         */
        boolean bindCamera(ParameterProvider parameterProvider,
                AnalyticsTracker analyticsTracker,
                String source,
                Size photoTarget);

        Observable<Exception> errors();

        void setControlViewSize(CameraViewSize cameraViewSize);

        void setFloatingTitle(String text);

        void setBackButtonHidden(boolean hidden);

        Observable<Unit> shutterClicks();

        void setFrontFacing(boolean frontFacing);

        boolean isFlashAvailable();

        void showReady();

        void showNotReady();

        Observable<Bitmap> previewFrames();

        void stopProgress();

        void setFlashEnabled(boolean enabled);

        Observable<Unit> flipClicks();

        void setSkipVisible(boolean visible);

        Observable<Unit> galleryClicks();

        /**
         * Its return value is used directly as the new flash-enabled state.
         */
        boolean flipCamera(boolean flag);

        RectF getPreviewRect();

        Observable<PictureData> pictureData();

        void releaseCamera();

        Observable<Unit> cancelClicks();

        void animateShutter();

        void startProgress();

        Observable<ImageProxy> imageProxies();

        Observable<Boolean> cameraReady();

        SizeF getCropSize();

        Observable<ImageProxy> imageAnalysisFrames();

        Observable<Boolean> imageAnalysisBound();

        Observable<Boolean> imageAnalysisStatus();

        Observable<Unit> startClicks();

        Observable<USnapBitmapWithMetadata> captureResults();

        /**
         * True means the view handled the back press itself, so handleBackPress does nothing more.
         */
        boolean consumesBackPress();
    }
}
