/*
 * Turns the screen-share call action on and off, asking the platform for screen-capture consent
 * and, on some devices, for picture-in-picture overlay permission first. onStart subscribes to
 * activity results with request code 1852, turns each one into true or false in
 * handleActivityResult, and pushes that value into permissionResultRelay. startScreenCapture
 * launches the consent intent and returns the first value the relay emits, so onStart must run
 * before setActive(true) can complete. The screenShareRouter field is shared state: it is created
 * on consent or when the call is already connected, then handed to the screen-share slot, and on
 * stop it is either kept or parked as the backgrounded router. ScreenShareListener feeds the
 * router's start and stop events back into the action's display state.
 */
package com.zalrilix.video_call.base.call_actions.screen_share;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.platform.analytics.libraries.feature.video_call.features.video_call.VideoCallPayload;
import com.uber.platform.analytics.libraries.feature.video_call.features.video_call.VideoCallScreenSharePermissionAcceptedTapEnum;
import com.uber.platform.analytics.libraries.feature.video_call.features.video_call.VideoCallScreenSharePermissionAcceptedTapEvent;
import com.uber.platform.analytics.libraries.feature.video_call.features.video_call.VideoCallScreenSharePermissionRejectedTapEnum;
import com.uber.platform.analytics.libraries.feature.video_call.features.video_call.VideoCallScreenSharePermissionRejectedTapEvent;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.video_call.api.VideoCallProvider;
import com.zalrilix.video_call.api.VideoCallService;
import com.zalrilix.video_call.base.DeviceErrorCode;
import com.zalrilix.video_call.base.PipPermissionPrompt;
import com.zalrilix.video_call.base.ReadSsoAccountFromSourceUseCase;
import com.zalrilix.video_call.base.ScreenShareRouterHolder;
import com.zalrilix.video_call.base.VideoCallParameters;
import com.zalrilix.video_call.base.call_actions.ActionPlugin;
import com.zalrilix.video_call.base.call_actions.CallActionsConfig;
import com.zalrilix.video_call.base.call_actions.VideoCallActionView;
import com.zalrilix.video_call.base.screen_share.ScreenShareRouter;
import com.zalrilix.video_call.base.screen_share.ScreenShareScope;
import com.zalrilix.video_call.base.screen_share.ScreenShareStateListener;

import events.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import pictureinpicture.PipSupport;
import relay.EventRelay;
import rxpermission.RxPermission;

/**
 * Interactor for handling start and stop of screen sharing
 */
public class ScreenShareActionInteractor extends ActionPlugin {

    private final ScreenShareActionParent parent;
    private final VideoCallProvider callState;
    private final CallActionsConfig callActions;
    private final VideoCallActionView actionView;
    /**
     * Bridges the activity-result subscription made in onStart and the Single returned by
     * startScreenCapture, which takes the first outcome it sees.
     */
    private final EventRelay<Boolean> permissionResultRelay = EventRelay.create();
    /**
     * Null until consent is granted or onStart finds the call connected. It is set back to null
     * when setActive(false) moves sharing to the background, so the next grant builds a fresh
     * scope.
     */
    private ScreenShareRouter screenShareRouter;
    /**
     * When true, onStart applies the configured initial display state even if background sharing
     * is supported.
     */
    private final boolean pipAllowed;

    ScreenShareActionInteractor(boolean pipAllowed,
                                ScreenShareActionParent parent, CallActionsConfig callActions,
                                VideoCallProvider callState, VideoCallActionView actionView) {
        super(parent);
        this.pipAllowed = pipAllowed;
        this.parent = parent;
        this.callActions = callActions;
        this.callState = callState;
        this.actionView = actionView;
    }

    @Override
    public void onStart(ScopeProvider scopeProvider) {
        super.onStart(scopeProvider);

        // Disposables for results and handling state
        disposables.a(parent.getRibScopeProvider()
                .a(ActivityEvent.ActivityResult.class)
                .filter(event -> isScreenShareRequest(event))
                .map(event -> handleActivityResult(event))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(permissionResultRelay));

        // A call that already reports connected makes the action start active. Its router is built
        // without projection data (Optional.absent()) and placed in the screen-share slot.
        if (callState.getVideoCall().isConnected()) {
            setActiveState(true);

            screenShareRouter = parent.createScreenShareScope(parent.getContainer(), Optional.absent(),
                    new ScreenShareListener(), callState).router();
            parent.getScreenShareSlot().setRouter(Optional.of(screenShareRouter));
        } else {
            setActiveState(false);
        }

        // The initial display state is applied only if PiP is allowed or background sharing is
        // unsupported. Otherwise it waits for observeRemoteVideo to emit.
        if (pipAllowed || !callActions.supportsBackgroundShare()) {
            setDisplayState(callActions.isInitiallyActive());
        }

        // The call state provider's sharing flag starts from the same connected check used above.
        parent.getCallStateProvider().setScreenSharing(callState.getVideoCall().isConnected());

        // Later remote-video changes drive the display state on the main thread, and the
        // subscription ends with the given scope.
        disposables.a(callState.getVideoCall()
                .observeRemoteVideo()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(this::setDisplayState));
    }

    /**
     * Only results carrying request code 1852 reach handleActivityResult. This is the same code
     * that startScreenCapture passes to startActivityForResult.
     */
    private static boolean isScreenShareRequest(ActivityEvent.ActivityResult event) throws Exception {
        return event.getRequestCode() == 1852;
    }

    /**
     * Maps one consent result to a Boolean. RESULT_OK with data while a router exists hands the
     * projection intent to that router's stream and returns true, with no analytics. RESULT_OK
     * with data and no router logs acceptance, builds a new scope from the intent, fills the slot
     * and marks the action active. Any other result, including RESULT_OK with null data, logs
     * rejection and returns false, after showing the RETRY message when background sharing is
     * unsupported.
     */
    private Boolean handleActivityResult(ActivityEvent.ActivityResult event) throws Exception {
        if (event.getResultCode() == Activity.RESULT_OK && event.getData() != null) {
            if (screenShareRouter != null) {
                screenShareRouter.getScreenShareStream().setProjectionData(event.getData());
                screenShareRouter.getScreenShareStream().setShareMode(null);
                return true;
            }

            parent.getAnalytics().track(VideoCallScreenSharePermissionAcceptedTapEvent.builder()
                    .eventUUID(VideoCallScreenSharePermissionAcceptedTapEnum.ID_EB20419A_241C)
                    .payload(parent.getPayloadBuilder().build())
                    .build());

            screenShareRouter = parent.createScreenShareScope(parent.getContainer(), Optional.of(event.getData()),
                    new ScreenShareListener(), callState).router();
            parent.getScreenShareSlot().setRouter(Optional.of(screenShareRouter));

            setActiveState(true);
            return true;
        }

        if (!callActions.supportsBackgroundShare()) {
            parent.getRetryHandler().showMessage(null, null, ReadSsoAccountFromSourceUseCase.Action.RETRY);
        }

        parent.getAnalytics().track(VideoCallScreenSharePermissionRejectedTapEvent.builder()
                .eventUUID(VideoCallScreenSharePermissionRejectedTapEnum.ID_2B9810CF_99A7)
                .payload(parent.getPayloadBuilder().build())
                .build());

        return false;
    }

    @Override
    public VideoCallActionView getActionView() {
        return actionView;
    }

    @Override
    protected Observable<Boolean> getEnabled() {
        return Observable.just(true);
    }

    @Override
    protected Single<Boolean> setActive(boolean active) {
        // Starting goes through the PiP permission flow when the cached pipPermissionCheck value
        // is true, and otherwise straight to the capture intent. Both paths resolve to the consent
        // result.
        if (active) {
            if (parent.getVideoCallStream().pipPermissionCheck().getCachedValue()) {
                return checkPermissionAndCapture();
            } else {
                return startScreenCapture();
            }
        }

        // Without background sharing, stopping hides the call and sends STOP_SHARE to any existing
        // router. The router stays in place, so a later grant reuses it through the router branch
        // of handleActivityResult.
        if (!callActions.supportsBackgroundShare()) {
            callState.getVideoCall().hide();
            if (screenShareRouter != null) {
                screenShareRouter.getScreenShareStream().setShareMode(VideoCallService.ShareMode.STOP_SHARE);
            }
            parent.getCallStateProvider().setScreenSharing(false);
            return Single.just(false);
        }

        // With background sharing, the live router leaves the foreground slot and is parked as the
        // backgrounded router.
        if (screenShareRouter != null) {
            parent.getScreenShareSlot().setRouter(Optional.absent());
            parent.getScreenShareSlot().setBackgroundedRouter(screenShareRouter);
            screenShareRouter = null;
        }
        callState.getVideoCall().hide();
        parent.getCallStateProvider().setScreenSharing(false);
        return Single.just(false);
    }

    private Single<Boolean> checkPermissionAndCapture() {
        // On Android Q (API 29) and later, the PiP prompt is shown only when PipSupport reports
        // the activity unsupported. Otherwise capture starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !PipSupport.isSupported(parent.getActivity())) {
            return checkPipPermission();
        }

        return startScreenCapture();
    }

    private Single<Boolean> startScreenCapture() {
        // The result comes back through the activity result events observed in onStart
        parent.getActivity().startActivityForResult(parent.getMediaProjectionManager()
                .createScreenCaptureIntent(), 1852);
        // firstOrError takes a single outcome from permissionResultRelay. If the relay ends
        // without emitting, the Single fails instead.
        return permissionResultRelay.firstOrError().d(this::setSharingState);
    }

    /**
     * Copies the consent outcome into the call state provider's sharing flag.
     */
    private void setSharingState(Boolean enabled) throws Exception {
        parent.getCallStateProvider().setScreenSharing(enabled);
    }

    /**
     * Shows the PiP permission prompt. ALLOW_PIP_PERMISSION goes on to the overlay permission
     * request, then to capture if that request is granted. Any other response goes to the denial
     * confirmation.
     */
    Single<Boolean> checkPipPermission() {
        return parent.getRetryHandler()
                .promptPipPermission()
                .a(responseId -> {
                    if (responseId.equals(PipPermissionPrompt.Response.ALLOW_PIP_PERMISSION)) {
                        return requestOverlayPermission()
                                .flatMap(this::handlePipPermissionGranted);
                    } else {
                        return handlePipDenied();
                    }
                });
    }

    /**
     * A granted overlay permission leads straight to capture. Otherwise the user is asked to
     * confirm the denial.
     */
    private SingleSource<Boolean> handlePipPermissionGranted(Boolean permissionsGranted) throws Exception {
        if (permissionsGranted) {
            return startScreenCapture();
        }
        return handlePipDenied();
    }

    /**
     * A confirmed denial starts capture without PiP. Any other response requests the overlay
     * permission once more and then starts capture.
     */
    private Single<Boolean> handlePipDenied() {
        return parent.getRetryHandler()
                .confirmPipDenial()
                .a(responseId -> {
                    if (responseId.equals(PipPermissionPrompt.Response.CONFIRM_DENY_PIP_PERMISSION)) {
                        return startScreenCapture();
                    } else {
                        return requestOverlayPermission()
                                .flatMap(this::requestCapturePermission);
                    }
                });
    }

    /**
     * Starts capture whatever the second overlay request returned.
     */
    private SingleSource<Boolean> requestCapturePermission(Boolean permissionsGranted) throws Exception {
        return startScreenCapture();
    }

    /**
     * Requests the pip permission with request code 2097 under the shared video_call permission
     * tag. The response is interpreted by hasOverlayPermission.
     */
    private Single<Boolean> requestOverlayPermission() {
        return parent.getPermissionClient()
                .requestPermissionsDirect("video_call_permission_request_tag", parent.getActivity(),
                        2097,
                        "pip")
                .f(this::hasOverlayPermission)
                .c(false);
    }

    /**
     * The granted state is read from PipSupport for the current activity rather than from the
     * permissions map.
     */
    private Boolean hasOverlayPermission(Map permissions) throws Exception {
        return PipSupport.isSupported(parent.getActivity());
    }

    @Override
    public String getFeatureId() {
        return "55a7fc8e-dda0";
    }

    /**
     * Callbacks for the router to interact with the parent interactor
     */
    class ScreenShareListener implements ScreenShareStateListener {

        /**
         * The router's stop and start callbacks only change what the button shows. They leave the
         * active state and the call state provider's sharing flag unchanged.
         */
        @Override
        public void onScreenShareStopped() {
            setDisplayState(false);
        }

        @Override
        public void onScreenShareStarted() {
            setDisplayState(true);
        }
    }

    /**
     * Host dependencies: scope creation, analytics and payload, the permission client, the call
     * state and retry handlers, the activity, and the slot that holds the foreground and
     * backgrounded routers.
     */
    interface ScreenShareActionParent extends ActionPlugin.Parent {

        ScreenShareScope createScreenShareScope(ViewGroup container,
                                                Optional<Intent> projectionIntent,
                                                ScreenShareStateListener screenShareListener,
                                                VideoCallProvider videoCallProviderService);

        @Override
        AnalyticsTracker getAnalytics();

        @Override
        VideoCallPayload.Builder getPayloadBuilder();

        RxPermission getPermissionClient();

        DeviceErrorCode getCallStateProvider();

        ReadSsoAccountFromSourceUseCase getRetryHandler();

        MediaProjectionManager getMediaProjectionManager();

        RibActivity getActivity();

        RibActivity getRibScopeProvider();

        VideoCallParameters getVideoCallStream();

        ScreenShareRouterHolder getScreenShareSlot();

        ViewGroup getContainer();
    }
}
