/*
 * Hosts a CameraX PreviewView and binds preview, still capture, frame analysis and, when the
 * videoCaptureEnabled setting is on, video use cases to a lifecycle the view drives itself from
 * window attach, detach and visibility changes. Attaching starts asynchronous provider setup; once
 * getInitStream emits true, callers enable use cases, each built afresh and bound through
 * bindToLifecycleSafely, which can fall back to binding all current use cases together.
 * takePicture2 runs one capture guarded by a timer and reports through the capture subject, while
 * analysis frames, bind state and binding errors flow through relays. Analytics events are sent
 * only after setAnalyticsConfig supplies a tracker and source.
 */
package com.uber.ucamerax;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.parameters2.ParameterProvider;

import camerasettings.ParameterSet;

import com.google.common.base.Preconditions;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.ucamerax.UCameraXMetadata;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.ui.core.UFrameLayout;

import concurrent.ChromeClient;

import exceptions.CaptureTimeoutException;
import exceptions.TakePictureException;

import executors.Schedulers;

import futures.FetchedGroupUuidWrapperSource;
import futures.ResultCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import logging.Logger;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import com.zalrilix.presidio.freight.R;

import time.Clock;

import video.AppConverter;

public class UCameraXView extends UFrameLayout {
    /**
     * Lens facing 1 and 0 are CameraSelector's back and front constants; readAttributes and
     * setLensFacing use the same integers.
     */
    static final CameraSelector BACK_CAMERA_SELECTOR = new CameraSelector.Builder().requireLensFacing(1).build();
    static final CameraSelector FRONT_CAMERA_SELECTOR = new CameraSelector.Builder().requireLensFacing(0).build();
    private Camera camera;
    private CameraBinder cameraProvider;
    private AnalyticsTracker analyticsClient;
    private ImageAnalysis imageAnalysis;
    private ImageCapture imageCapture;
    private Preview preview;
    private PreviewView previewView;
    private AppConverter<Object> videoCapture;
    CameraSelector lensSelector = BACK_CAMERA_SELECTOR;
    /**
     * Last flash mode requested, defaulting to 0 (ImageCapture auto); it is reapplied whenever a
     * capture use case is bound, since enableImageCapture builds a new ImageCapture each time.
     */
    int flashMode = 0;
    /**
     * Lifecycle every use case is bound to; it is moved only by this view's attach, detach and
     * visibility callbacks and by the streaming check.
     */
    ViewLifecycleOwner lifecycleOwner = new ViewLifecycleOwner();
    /**
     * Carries capture results and failures. Being a PublishSubject, it terminates after its first
     * onError; later events sent to it are dropped and new subscribers receive only that error.
     */
    final PublishSubject<ImageProxy> captureSubject = PublishSubject.create();
    private String source;
    /**
     * Built with no provider until setAnalyticsConfig replaces it.
     */
    private ParameterSet settings = ParameterSet.create(null);
    private final Clock stopwatch = new Clock();
    private long takePictureStartMillis;
    /**
     * Last state seen by the PreviewView observer; isPreviewStreaming reads it first.
     */
    private PreviewView.StreamState streamState = PreviewView.StreamState.IDLE;
    /**
     * Set when the streaming check forces the lifecycle to resume, so the observer logs an event
     * each time streaming is then reported.
     */
    private boolean awaitingStreaming = false;
    /**
     * BehaviorRelays replay their latest value to new subscribers; this one receives true only
     * from bindImageAnalysis.
     */
    private final BehaviorRelay<Boolean> bindStateRelay = BehaviorRelay.create();
    private final PublishRelay<ImageProxy> imageAnalysisRelay = PublishRelay.create();
    private final BehaviorRelay<Exception> errorRelay = BehaviorRelay.create();
    /**
     * Emits true when the camera provider is ready and false when setup fails for a reason other
     * than cancellation.
     */
    private final BehaviorRelay<Boolean> initStateRelay = BehaviorRelay.create();
    private final PublishSubject<Boolean> torchSubject = PublishSubject.create();
    /**
     * Timeout state for the capture in flight: the timer's disposable, the preview snapshot
     * attached to a timeout error, and a flag captureCallback reads to discard late results.
     */
    private Disposable captureTimeoutDisposable;
    private Bitmap previewBitmap;
    private boolean timedOut;
    private int defaultFlashMode = 1;

    public UCameraXView(Context context) {
        this(context, null);
    }

    public UCameraXView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * readAttributes also installs the PreviewView, so previewView is non-null once any
     * constructor returns.
     */
    public UCameraXView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        readAttributes(context, attributeSet);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching destroys the lifecycle, so a reattached view gets a fresh registry, started,
        // before CameraX binds to it again.
        if (isLifecycleDestroyed()) {
            Logger.withTag("UCameraXView").log("onAttachedToWindow(): restart lifecycle");
            lifecycleOwner.restart();
            trackEvent("bee85855-edde");
        }
        Logger.withTag("UCameraXView").log("onAttachedToWindow() " + String.valueOf(UCameraXView.this.hashCode()));
        // Provider setup runs again on every attach with the application context, which also
        // re-registers the stream state observer on the current lifecycle.
        initCameraX(getContext().getApplicationContext());
    }

    @Override
    protected void onDetachedFromWindow() {
        Logger.withTag("UCameraXView").log("onDetachedFromWindow()");
        // The lifecycle is destroyed before closeCamera unbinds and drops the capture, preview and
        // analysis use cases; after a reattach callers must call the enable methods again.
        lifecycleOwner.destroy();
        closeCamera();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // 0 is View.VISIBLE. Becoming visible restarts a destroyed lifecycle or resumes it;
        // INVISIBLE or GONE pauses and stops it, which lets CameraX stop the bound camera without
        // unbinding anything.
        if (visibility == 0) {
            Logger.withTag("UCameraXView").log("onVisibilityChanged - true " + String.valueOf(this.hashCode()));
            if (isLifecycleDestroyed()) {
                Logger.withTag("UCameraXView").log("onVisibilityChanged(): restart lifecycle");
                lifecycleOwner.restart();
                trackEvent("7940fee1-a4c8");
            } else {
                lifecycleOwner.resumeLifecycle();
            }
        } else {
            Logger.withTag("UCameraXView").log("onVisibilityChanged - false");
            lifecycleOwner.stop();
        }
    }

    /**
     * Any cxLensFacing other than 0 (the default is 1) picks the back camera; cxFlash values
     * outside 0 to 2 fall back to 0. In edit mode or without attributes the field defaults stay,
     * but the PreviewView is still installed.
     */
    void readAttributes(Context context, AttributeSet attributeSet) {
        if (!isInEditMode() && attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.UCameraXView, 0, 0);
            if (typedArray.getInt(R.styleable.UCameraXView_cxLensFacing, 1) != 0) {
                this.lensSelector = BACK_CAMERA_SELECTOR;
            } else {
                this.lensSelector = FRONT_CAMERA_SELECTOR;
            }
            switch (typedArray.getInt(R.styleable.UCameraXView_cxFlash, 0)) {
                case 0:
                    this.flashMode = 0;
                    break;
                case 1:
                    this.flashMode = 1;
                    break;
                case 2:
                    this.flashMode = 2;
                    break;
                default:
                    this.flashMode = 0;
                    break;
            }
            typedArray.recycle();
        }
        setupPreviewView();
    }

    public void setAnalyticsConfig(ParameterProvider parameterProvider, AnalyticsTracker analyticsTracker, String sourceName) {
        this.settings = ParameterSet.create(parameterProvider);
        this.analyticsClient = analyticsTracker;
        this.source = sourceName;
    }

    void setupPreviewView() {
        // Removes any other children and puts the single PreviewView at index 0, reusing an
        // existing instance; -1 is MATCH_PARENT.
        removeAllViews();
        if (this.previewView == null) {
            this.previewView = new PreviewView(getContext());
            this.previewView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        }
        addView(this.previewView, 0);
    }

    public void setCameraProvider(CameraBinder cameraBinder) {
        this.cameraProvider = cameraBinder;
    }

    public CameraBinder getSelectedStopStream() {
        return this.cameraProvider;
    }

    void initCameraX(Context context) {
        Logger.withTag("UCameraXView").log("initCameraX initializing");
        // Unlike trackEvent, this check also skips an empty source.
        if (this.analyticsClient != null && !TextUtils.isEmpty(this.source)) {
            this.analyticsClient.trackCustom("60a8ac61-7261", UCameraXMetadata.builder().source(this.source).build());
        }
        try {
            // Emits false without touching CameraX when there is no PreviewView.
            if (this.previewView == null) {
                this.initStateRelay.accept(false);
                trackEvent("e840540a-bb13");
                Logger.monitor(UCameraXEvent.UCAMERAX_FAILED_INIT).report("PreviewView is null");
                return;
            }
            attachPreviewView(this.previewView);
            ChromeClient future = ProcessCameraProvider.getInstance(context);
            // The listener runs on the main thread once the provider future completes.
            // future.get() wraps failures, so the cause is tested for cancellation, and a
            // cancelled setup emits no init state at all.
            future.addListener(
                    () -> {
                        try {
                            Preconditions.checkNotNull(future);
                            setCameraProvider(new CameraBinder((ProcessCameraProvider) future.get()));
                            Logger.withTag("UCameraXView").log("CameraX initialization complete");
                            UCameraXView.this.initStateRelay.accept(true);
                            UCameraXView.this.trackEvent("25e16092-2ca8");
                        } catch (Exception e) {
                            Logger.monitor(UCameraXEvent.UCAMERAX_FAILED_INIT).report(e, "CameraX initialization failed");
                            if (e.getCause() instanceof CancellationException) {
                                UCameraXView.this.trackEvent("375b330e-4153");
                            } else {
                                UCameraXView.this.trackEvent("0ac81a8a-5a0d");
                                UCameraXView.this.initStateRelay.accept(false);
                            }
                        }
                    },
                    ContextCompat.getMainExecutor(context)
            );
        } catch (Exception e) {
            // Covers failures thrown synchronously by getInstance or addListener, with the same
            // cancellation rule.
            Logger.monitor(UCameraXEvent.UCAMERAX_PROCESSS_CAMERA_PROVIDER_ERROR).report(e, "ProcessCameraProvider error");
            if (e.getCause() instanceof CancellationException) {
                trackEvent("a90c786b-ad73");
            } else {
                UCameraXView.this.initStateRelay.accept(false);
                trackEvent("bef7b57f-12c1");
            }
        }
    }

    void attachPreviewView(PreviewView previewView2) {
        Logger.withTag("UCameraXView").log("setImplementationMode = COMPATIBLE");
        // COMPATIBLE mode makes PreviewView render through a TextureView.
        previewView2.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
        // The observer follows lifecycleOwner, so it only receives states while that lifecycle is
        // started or resumed.
        previewView2.getPreviewStreamState().observe(this.lifecycleOwner, state -> {
            Logger.withTag("UCameraXView").log("Stream State: " + state.toString());
            this.streamState = state;
            if (this.awaitingStreaming && isPreviewStreaming()) {
                trackEvent("0a63d537-1265");
            }
        });
    }

    /**
     * Replaces any earlier capture use case: the old one is unbound, a new one is built for size
     * and bound alongside whatever is already bound. Returns false before provider setup has
     * finished.
     */
    public boolean enableImageCapture(Size size) {
        trackEvent("e97ea06a-26b3");
        if (getSelectedStopStream() != null) {
            Logger.withTag("UCameraXView").log("Enable Image Capture Called");
            unbindUseCase(imageCapture);
            this.imageCapture = createImageCapture(size);
            return bindImageCapture(getSelectedStopStream(), this.imageCapture);
        }
        trackEvent("0bc6fead-41ec");
        return false;
    }

    /**
     * Same replace-and-bind pattern for the preview; a successful bind also attaches the
     * PreviewView surface.
     */
    public boolean enablePreview(Size size) {
        trackEvent("d7af84f5-156e");
        if (getSelectedStopStream() != null) {
            unbindUseCase(preview);
            this.preview = createPreview(size);
            return bindPreview(getSelectedStopStream(), this.preview);
        }
        trackEvent("be70fc4c-a170");
        return false;
    }

    /**
     * Same pattern for analysis; a successful bind emits true on the bind-state stream, but frames
     * flow only after retryClicks installs an analyzer.
     */
    public boolean enableImageAnalysis(Size size) {
        trackEvent("5b6da854-e39b");
        if (getSelectedStopStream() != null) {
            unbindUseCase(imageAnalysis);
            this.imageAnalysis = createImageAnalysis(size);
            return bindImageAnalysis(getSelectedStopStream(), this.imageAnalysis);
        }
        trackEvent("364815c9-b04a");
        return false;
    }

    /**
     * Frames arrive on the callback executor; ImageAnalysis waits for each ImageProxy to be closed
     * before delivering another, so subscribers must close them.
     */
    public Observable<ImageProxy> getMapClickStream() {
        return this.imageAnalysisRelay.hide();
    }

    /**
     * Emits captured images, which the subscriber owns and must close, or the capture error.
     */
    public Observable<ImageProxy> showContent() {
        return this.captureSubject.hide();
    }

    public Observable<Boolean> hideProgressBar() {
        return this.bindStateRelay.hide();
    }

    /**
     * Replays the last binding exception; only failures that are not retried reach it.
     */
    public Observable<Exception> getBindingErrorStream() {
        return this.errorRelay.hide();
    }

    public Observable<Boolean> getInitStream() {
        return this.initStateRelay.hide();
    }

    public void takePicture2() {
        this.takePictureStartMillis = this.stopwatch.now();
        // Capture needs a streaming preview and a bound capture use case. The message names the
        // first failing check, in the order provider, capture use case, preview binding, capture
        // binding, streaming, and the error goes to the capture subject.
        if (!isPreviewStreaming() || this.imageCapture == null || !isUseCaseBound(this.imageCapture)) {
            String errorMessage = "";
            if (getSelectedStopStream() == null) {
                errorMessage = "Null Camera Provider";
            } else if (this.imageCapture == null) {
                errorMessage = "Null Image Capture UseCase";
            } else if (!isUseCaseBound(this.preview)) {
                errorMessage = "Preview UseCase is not bound";
            } else if (!isUseCaseBound(this.imageCapture)) {
                errorMessage = "Image Capture UseCase is not bound";
            } else if (!isPreviewStreaming()) {
                errorMessage = "Preview not streaming";
            }
            String sourceName = this.source != null ? this.source : "";
            trackEvent("27f03d1a-f5ba");
            Logger.withTag("UCameraXView").log("takePicture() failed");
            TakePictureException takePictureException = new TakePictureException("Take picture error");
            this.captureSubject.onError(takePictureException);
            Logger.monitor(UCameraXEvent.UCAMERAX_TAKE_PICTURE).report(takePictureException, "takePicture failed: " + errorMessage + " source: " + sourceName);
            return;
        }
        // The snapshot is cleared first so a timeout never carries the previous capture's bitmap;
        // startCaptureTimeout then takes a new one and, if none can be taken, schedules no timer.
        this.previewBitmap = null;
        startCaptureTimeout();
        this.imageCapture.takePicture(Schedulers.callbackExecutor(), this.captureCallback);
        trackEvent("65bd7ca2-f5f1");
    }

    /**
     * Ignored before provider setup or before a capture use case exists; flashMode changes only
     * after ImageCapture accepts the value, and each later capture bind reapplies it.
     */
    public void setFlashMode(int i) {
        trackEvent("b8b42806-db29");
        if (this.cameraProvider == null || this.imageCapture == null) {
            trackEvent("4352016e-7a76");
            Logger.withTag("UCameraXView").log("setFlashMode called before camera initialization");
            return;
        }
        this.imageCapture.setFlashMode(i);
        this.flashMode = i;
    }

    /**
     * Returns the remembered flashMode until a capture use case exists, then the live ImageCapture
     * value.
     */
    public int observeWebViewEvents() {
        trackEvent("4f331913-2e10");
        if (this.cameraProvider == null || this.imageCapture == null) {
            trackEvent("4ef8530d-5f20");
            Logger.withTag("UCameraXView").log("getFlashMode called before camera initialization");
            return this.flashMode;
        }
        return this.imageCapture.getFlashMode();
    }

    /**
     * Switches selector only when the requested facing differs; 0 selects front, any other value
     * back. If the provider is ready, all current use cases are rebound to the new camera,
     * together in one call unless bindUseCasesSeparately is on, in which case one at a time. The
     * same facing, or a selector without a facing, only logs an event.
     */
    public void setLensFacing(int i) {
        trackEvent("53968705-3dcf");
        Integer currentLensFacing = this.lensSelector.getLensFacing();
        if (currentLensFacing != null && currentLensFacing.intValue() != i) {
            if (i == 0) {
                this.lensSelector = FRONT_CAMERA_SELECTOR;
            } else {
                this.lensSelector = BACK_CAMERA_SELECTOR;
            }
            if (getSelectedStopStream() != null) {
                if (!this.settings.bindUseCasesSeparately().getCachedValue().booleanValue()) {
                    rebindUseCases(getSelectedStopStream(), false);
                } else {
                    bindUseCases(getSelectedStopStream());
                }
            }
        } else {
            trackEvent("330e13cc-ffc6");
        }
    }

    public Integer clearState() {
        trackEvent("0848d6c6-26bf");
        return this.lensSelector.getLensFacing();
    }

    public void enableTorch(final boolean enabled) {
        trackEvent("54f5d5b1-fc85");
        CameraInfo cameraInfo = getCameraInfo();
        // Skipped silently when no camera is bound or it has no flash unit. The result callback
        // runs on the callback executor and emits the new torch state only on success.
        if (cameraInfo != null && cameraInfo.hasFlashUnit()) {
            CameraControl cameraControl = getCameraControl();
            if (cameraControl != null) {
                FetchedGroupUuidWrapperSource.addCallback(cameraControl.enableTorch(enabled), new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        trackEvent("b005576e-a822");
                        torchSubject.onNext(enabled);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        trackEvent("e57c1fee-566e");
                        Logger.monitor(UCameraXEvent.UCAMERAX_TORCH_STATE_SET_ERROR).report(throwable, "enableTorch failed");
                    }
                }, Schedulers.callbackExecutor());
            } else {
                trackEvent("9d25b148-bf29");
            }
        }
    }

    public boolean closeClicks() {
        trackEvent("0fb45d4b-3d0c");
        CameraInfo cameraInfo = getCameraInfo();
        if (cameraInfo == null || this.camera == null) {
            trackEvent("a345800c-9e7b");
            Logger.withTag("UCameraXView").log("isTorchEnabled called before camera initialization");
            return false;
        }
        // Torch state 1 is TorchState.ON; a null or other value reports false.
        Integer num = (Integer) this.camera.getCameraInfo().getTorchState().getValue();
        if (num == null || num.intValue() != 1) {
            return false;
        }
        return true;
    }

    private CameraInfo getCameraInfo() {
        return this.camera != null ? this.camera.getCameraInfo() : null;
    }

    private CameraControl getCameraControl() {
        return this.camera != null ? this.camera.getCameraControl() : null;
    }

    /**
     * Unbinds everything, then binds each non-null use case in its own call, in the order capture,
     * video (only with videoCaptureEnabled), preview, analysis. It stops at the first failure and
     * returns false, leaving the earlier ones bound; each call overwrites camera.
     */
    boolean bindUseCases(CameraBinder cameraBinder) {
        cameraBinder.unbindAll();
        if (!(this.imageCapture == null || bindImageCapture(cameraBinder, this.imageCapture))) {
            return false;
        } else if (this.settings.videoCaptureEnabled().getCachedValue().booleanValue() && this.videoCapture != null && !bindVideoCapture(cameraBinder, this.videoCapture)) {
            return false;
        } else if (!(this.preview == null || bindPreview(cameraBinder, this.preview))) {
            return false;
        } else if (this.imageAnalysis == null || bindImageAnalysis(cameraBinder, this.imageAnalysis)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Binds all non-null use cases in one call. tryNow is passed as the retry flag, so a failure
     * here reports the error instead of recursing. With no use cases nothing is bound and true is
     * returned; on success flash mode is reapplied and, with a preview, a streaming check is
     * scheduled.
     */
    boolean rebindUseCases(CameraBinder cameraBinder, boolean tryNow) {
        Logger.withTag("UCameraXView").log("Re-binding use case");
        cameraBinder.unbindAll();
        List arrayList = new ArrayList();
        if (this.imageCapture != null) {
            arrayList.add(this.imageCapture);
        }
        if (this.preview != null) {
            arrayList.add(this.preview);
        }
        if (this.settings.videoCaptureEnabled().getCachedValue().booleanValue() && this.videoCapture != null) {
            arrayList.add(this.videoCapture);
        }
        if (this.imageAnalysis != null) {
            arrayList.add(this.imageAnalysis);
        }
        if (arrayList.size() > 0) {
            boolean bindToLifecycleSafely = bindToLifecycleSafely(cameraBinder, tryNow, (UseCase[]) arrayList.toArray(new UseCase[0]));
            if (bindToLifecycleSafely) {
                trackEvent("13fb8c88-04bb");
                if (this.imageCapture != null) {
                    setFlashMode(this.flashMode);
                }
                if (this.preview != null) {
                    scheduleStreamingCheck();
                }
            }
            return bindToLifecycleSafely;
        }
        return true;
    }

    /**
     * The surface provider is set only after a successful bind, and the streaming check then
     * resumes the lifecycle if frames never arrive.
     */
    boolean bindPreview(CameraBinder cameraBinder, Preview previewUseCase) {
        if (this.previewView == null) {
            return false;
        }
        if (!bindToLifecycleSafely(cameraBinder, false, previewUseCase)) {
            trackEvent("fdf1c394-d54a");
            return false;
        }
        previewUseCase.setSurfaceProvider(this.previewView.getSurfaceProvider());
        trackEvent("b4dda14a-8f8f");
        scheduleStreamingCheck();
        return true;
    }

    boolean bindVideoCapture(CameraBinder cameraBinder, AppConverter<Object> videoCaptureUseCase) {
        if (!bindToLifecycleSafely(cameraBinder, false, videoCaptureUseCase)) {
            trackEvent("7807662c-2393");
            return false;
        }
        trackEvent("c2853f2d-d8f8");
        return true;
    }

    boolean bindImageCapture(CameraBinder cameraBinder, ImageCapture imageCaptureUseCase) {
        if (!bindToLifecycleSafely(cameraBinder, false, imageCaptureUseCase)) {
            trackEvent("6dbeae7b-d92a");
            return false;
        }
        trackEvent("27054efa-336b");
        setFlashMode(this.flashMode);
        return true;
    }

    /**
     * The only place bindStateRelay receives a value.
     */
    boolean bindImageAnalysis(CameraBinder cameraBinder, ImageAnalysis imageAnalysisUseCase) {
        if (!bindToLifecycleSafely(cameraBinder, false, imageAnalysisUseCase)) {
            trackEvent("092c5ffe-b302");
            return false;
        }
        trackEvent("5f34da98-537a");
        this.bindStateRelay.accept(true);
        return true;
    }

    /**
     * Installs an analyzer forwarding every frame to the analysis stream; does nothing until
     * enableImageAnalysis has created the use case.
     */
    public void retryClicks() {
        trackEvent("ab2970c3-832e");
        if (getImageAnalysis() != null) {
            getImageAnalysis().setAnalyzer(Schedulers.callbackExecutor(), frame -> {
                emitAnalysisFrame(frame);
            });
            trackEvent("102bb7ce-2485");
        }
    }

    private void emitAnalysisFrame(ImageProxy imageProxy) {
        this.imageAnalysisRelay.accept(imageProxy);
    }

    /**
     * Stops frame delivery but keeps the use case bound.
     */
    public void dismissClicks() {
        trackEvent("b8d8c33a-e637");
        if (this.imageAnalysis != null) {
            this.imageAnalysis.clearAnalyzer();
            trackEvent("bfc8701b-3ec7");
        }
    }

    /**
     * Elapsed time is milliseconds since the last takePicture2 call, cast to int; a start at
     * 10,000 and a callback at 12,350 records 2350.
     */
    void trackEventWithElapsedTime(String eventName) {
        if (this.analyticsClient != null && this.source != null) {
            this.analyticsClient.trackCustom(eventName,
                    UCameraXMetadata.builder().source(this.source).takePictureElapsedTime(Integer.valueOf((int) (this.stopwatch.now() - this.takePictureStartMillis))).build());
        }
    }

    /**
     * Sends nothing until setAnalyticsConfig supplies a tracker and a non-null source.
     */
    void trackEvent(String eventName) {
        if (this.analyticsClient != null && this.source != null) {
            this.analyticsClient.trackCustom(eventName, UCameraXMetadata.builder().source(this.source).build());
        }
    }

    /**
     * The cached observer state wins; otherwise the LiveData value is read directly, which covers
     * states the observer missed while the lifecycle was stopped. A missing PreviewView or an
     * exception counts as streaming.
     */
    public boolean isPreviewStreaming() {
        if (this.streamState == PreviewView.StreamState.STREAMING) {
            return true;
        }
        try {
            if (this.previewView != null && this.previewView.getPreviewStreamState().getValue() != PreviewView.StreamState.STREAMING) {
                return false;
            }
            return true;
        } catch (Exception e) {
            if (!(this.analyticsClient == null || TextUtils.isEmpty(this.source))) {
                this.analyticsClient.trackCustom(
                        "bcfde114-6345",
                        UCameraXMetadata.builder().source(this.source).build());
            }
            return true;
        }
    }

    private int getRebindDelayMillis() {
        return this.settings.rebindDelayMillis().getCachedValue().intValue();
    }

    // Restarts the lifecycle if the preview is still not streaming after the delay.
    void scheduleStreamingCheck() {
        // The delay comes from the rebindDelayMillis setting, the check runs on the main thread,
        // and the timer is disposed through AutoDispose with this view as scope.
        Observable.timer((long) getRebindDelayMillis(), TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(tick -> checkStreamingAndRestart(tick));
    }

    private void checkStreamingAndRestart(Long tick) throws Exception {
        // Pushing the lifecycle to resumed sends ON_START and ON_RESUME again, and
        // awaitingStreaming lets the observer log when streaming begins.
        if (!isPreviewStreaming()) {
            Logger.withTag("UCameraXView").log("Preview not streaming. Set LifeCycle state to start");
            this.awaitingStreaming = true;
            this.lifecycleOwner.resumeLifecycle();
            trackEvent("ef5e88ae-3615");
        }
    }

    /**
     * Clears the analyzer, unbinds everything, then drops the fields so the enable methods build
     * new use cases. videoCapture is kept when video capture is disabled. Any exception is
     * reported rather than thrown.
     */
    void closeCamera() {
        try {
            if (this.imageAnalysis != null) {
                this.imageAnalysis.clearAnalyzer();
            }
            if (this.cameraProvider != null) {
                this.cameraProvider.unbindAll();
            }
            this.imageCapture = null;
            if (this.settings.videoCaptureEnabled().getCachedValue().booleanValue()) {
                this.videoCapture = null;
            }
            this.preview = null;
            this.imageAnalysis = null;
            trackEvent("9e8f1239-c20c");
        } catch (Exception e) {
            trackEvent("11ac36c2-dba7");
            Logger.monitor(UCameraXEvent.UCAMERAX_CLOSE_CAMERAX).report(e, "Close Camera");
        }
    }

    boolean isLifecycleDestroyed() {
        return this.lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
    }

    /**
     * LifecycleOwner whose state this view sets by hand: created on construction, started and
     * resumed when visible or when the streaming check fires, paused and stopped when hidden,
     * destroyed on detach. restart swaps in a new registry and leaves it STARTED until
     * resumeLifecycle is called.
     */
    static class ViewLifecycleOwner implements LifecycleOwner {
        private LifecycleRegistry registry = new LifecycleRegistry(this);

        private ViewLifecycleOwner() {
            this.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }

        void restart() {
            this.registry = new LifecycleRegistry(this);
            this.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            this.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }

        @Override
        public Lifecycle getLifecycle() {
            return this.registry;
        }

        void destroy() {
            pauseAndStop();
            this.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }

        void resumeLifecycle() {
            resume();
        }

        void stop() {
            pauseAndStop();
        }

        void resume() {
            this.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            this.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }

        void pauseAndStop() {
            this.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            this.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    /**
     * Snapshots the preview for the timeout error, then replaces any running timer with one
     * lasting captureTimeoutSeconds. A null or failing snapshot logs an event and returns without
     * a timer; with no PreviewView the timer starts and a timeout carries a null bitmap.
     */
    void startCaptureTimeout() {
        try {
            if (this.previewView != null) {
                this.previewBitmap = this.previewView.getBitmap();
                if (this.previewBitmap == null) {
                    trackEvent("cb384846-0a7a");
                    return;
                }
            }
        } catch (Exception e) {
            trackEvent("b958c312-5da1");
            return;
        }
        cancelCaptureTimeout();
        this.captureTimeoutDisposable = Observable.timer((long) this.settings.captureTimeoutSeconds().getCachedValue().intValue(), TimeUnit.SECONDS).observeOn(
                AndroidSchedulers.mainThread()).as(
                AutoDispose.autoDisposable(this)
        ).subscribe(tick -> onCaptureTimeout(tick));
    }

    /**
     * Marks the capture timed out so a later result is closed or only logged, then fails the
     * capture subject with the preview snapshot.
     */
    private void onCaptureTimeout(Long tick) throws Exception {
        this.timedOut = true;
        trackEvent("812aeb54-c666");
        this.captureSubject.onError(new CaptureTimeoutException("Timedout", this.previewBitmap));
    }

    void cancelCaptureTimeout() {
        // Resets timedOut as well as disposing the timer, so it runs before each new timer starts
        // and when a result arrives in time.
        this.timedOut = false;
        if (this.captureTimeoutDisposable != null && !this.captureTimeoutDisposable.isDisposed()) {
            this.captureTimeoutDisposable.dispose();
        }
    }

    /**
     * On success within the timeout the image goes to subscribers, who must close it; a late image
     * is closed here. Errors after a timeout are only logged. Other errors fail the capture
     * subject only while the lifecycle is STARTED or RESUMED; otherwise they are reported as a
     * dead lifecycle and the timer is left running.
     */
    ImageCapture.OnImageCapturedCallback captureCallback = new ImageCapture.OnImageCapturedCallback() {
        @Override
        public void onCaptureSuccess(ImageProxy imageProxy) {
            if (!UCameraXView.this.timedOut) {
                UCameraXView.this.cancelCaptureTimeout();
                trackEventWithElapsedTime("21681cab-6fd4");
                UCameraXView.this.captureSubject.onNext(imageProxy);
            } else {
                trackEventWithElapsedTime("9aa228fe-6386");
                imageProxy.close();
            }
        }

        @Override
        public void onError(ImageCaptureException imageCaptureException) {
            if (UCameraXView.this.timedOut) {
                UCameraXView.this.trackEventWithElapsedTime("9e548ee8-b97d");
            } else if (UCameraXView.this.lifecycleOwner.registry.getCurrentState() == Lifecycle.State.STARTED || UCameraXView.this.lifecycleOwner.registry.getCurrentState() == Lifecycle.State.RESUMED) {
                UCameraXView.this.cancelCaptureTimeout();
                UCameraXView.this.trackEventWithElapsedTime("e2256395-0ffe");
                UCameraXView.this.captureSubject.onError(imageCaptureException);
                Logger.monitor(UCameraXEvent.UCAMERAX_IMAGE_CAPTURE_ERROR).report(imageCaptureException, "Image capture error");
            } else {
                UCameraXView.this.trackEventWithElapsedTime("7e821749-bf9b");
                Logger.monitor(UCameraXEvent.UCAMERAX_IMAGE_CAPTURE_DEAD_LIFECYCLE).report(imageCaptureException, "Image capture error dead lifecycle");
            }
        }
    };

    /**
     * camera is overwritten with each bind's result, and a null result counts as failure. On an
     * exception, if this is already a retry or use cases are bound separately, the error is
     * reported and emitted on the error stream; otherwise rebindUseCases unbinds everything and
     * passes true as the retry flag, so the fallback runs at most once per call.
     */
    public boolean bindToLifecycleSafely(CameraBinder cameraBinder, boolean isRetry, UseCase... useCases) {
        try {
            this.camera = cameraBinder.bindToLifecycle(this.lifecycleOwner, this.lensSelector, useCases);
            if (this.camera == null) {
                return false;
            }
            return true;
        } catch (Exception e) {
            if (isRetry || this.settings.bindUseCasesSeparately().getCachedValue().booleanValue()) {
                Logger.monitor(UCameraXEvent.UCAMERAX_BIND_TO_LIFECYCLE_FAILED).report(e, "bindToLifecycleSafely failed");
                this.errorRelay.accept(e);
                return false;
            }
            // First failure: retry once by re-binding all use cases together.
            trackEvent("58982151-d2d6");
            return rebindUseCases(cameraBinder, true);
        }
    }

    /**
     * A non-null size goes to the builder's a(size); a null size leaves it unset and calls b(0)
     * instead. createImageAnalysis follows the same rule.
     */
    public ImageCapture createImageCapture(Size size) {
        ImageCapture.Builder builder = new ImageCapture.Builder().a(1);
        if (size != null) {
            builder.a(size);
        } else {
            builder.b(0);
        }
        return builder.build();
    }

    public ImageAnalysis createImageAnalysis(Size size) {
        ImageAnalysis.Builder builder = new ImageAnalysis.Builder().a(0);
        if (size != null) {
            builder.a(size);
        } else {
            builder.b(0);
        }
        return builder.build();
    }

    public Preview createPreview(Size size) {
        if (size != null) {
            return new Preview.Builder().a(size).build();
        }
        return new Preview.Builder().build();
    }

    /**
     * No-op before provider setup, for null, or for a use case that is not bound.
     */
    public void unbindUseCase(UseCase useCase) {
        if (this.cameraProvider == null) {
            return;
        }
        if (useCase != null && this.cameraProvider.isBound(useCase)) {
            this.cameraProvider.unbind(new UseCase[]{useCase});
        }
    }

    public boolean isUseCaseBound(UseCase useCase) {
        if (this.cameraProvider == null || useCase == null) {
            return false;
        }
        return this.cameraProvider.isBound(useCase);
    }

    public ImageAnalysis getImageAnalysis() {
        return this.imageAnalysis;
    }

    /**
     * Null until enablePreview creates a preview, and again after closeCamera.
     */
    public Size getPreviewResolution() {
        if (this.preview != null) {
            return this.preview.getAttachedSurfaceResolution();
        }
        return null;
    }
}
