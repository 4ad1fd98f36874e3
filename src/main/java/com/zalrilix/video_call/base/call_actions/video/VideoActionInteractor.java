/*
 * Turns the local camera video on and off during a call. onStart initialises the local video
 * controller, seeds the active state and the call state provider from the service's video flag,
 * and attaches the local view. After that, observeVideoEnabled drives the displayed state.
 * setActive(true) asks for camera permission, starts the preview once permission is granted and
 * shows the returned surface; setActive(false) stops the preview and clears the view. The action
 * counts as enabled while either the service or the local controller reports video on.
 */
package com.zalrilix.video_call.base.call_actions.video;

import android.Manifest;
import android.view.SurfaceView;
import android.view.View;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.rib.core.CoreAppCompatActivity;
import com.zalrilix.video_call.api.VideoCallService;
import com.zalrilix.video_call.base.DeviceErrorCode;
import com.zalrilix.video_call.base.LocalVideoController;
import com.zalrilix.video_call.base.ReadSsoAccountFromSourceUseCase;
import com.zalrilix.video_call.base.call_actions.ActionPlugin;
import com.zalrilix.video_call.base.call_actions.VideoCallActionView;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import permission.PermissionResult;
import permissions.PermissionStatus;
import rxpermission.RxPermission;

/**
 * Interactor that handles video actions for the Video Call
 */
public class VideoActionInteractor extends ActionPlugin {

    private final VideoActionParent parent;
    private final VideoCallService videoCallApi;
    private final LocalVideoController callState;
    private final VideoCallActionView actionView;

    public VideoActionInteractor(VideoActionParent parent, VideoCallService videoCallProvider,
                                 LocalVideoController callState, VideoCallActionView actionView) {
        super(parent);
        this.parent = parent;
        this.videoCallApi = videoCallProvider;
        this.callState = callState;
        this.actionView = actionView;
    }

    @Override
    public void onStart(ScopeProvider scopeProvider) {
        // Handle any other initial setup state for the plugin
        callState.initialize();

        super.onStart(scopeProvider);

        // Handle current configuration state
        setActiveState(videoCallApi.isVideoEnabled());
        parent.getCallStateProvider().setVideoEnabled(videoCallApi.isVideoEnabled());
        // The second argument is true only when the service has no session token. The same check
        // is repeated wherever the local view changes.
        parent.getActionRouter()
                .setLocalVideoView(videoCallApi.getLocalView(), videoCallApi.getSessionToken() == null);

        // Start disposables
        disposables.a(videoCallApi.observeVideoEnabled()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(this::setDisplayState));
    }

    @Override
    public VideoCallActionView getActionView() {
        return actionView;
    }

    @Override
    protected Observable<Boolean> getEnabled() {
        // Check to see if the state is enabled or if locally enabled
        return Observable.combineLatest(videoCallApi.observeVideoEnabled(), callState.observeLocalVideoEnabled(),
                (b1, b2) -> b1 || b2);
    }

    @Override
    protected Single<Boolean> setActive(boolean enabled) {
        // Stopping clears the local view by passing null, marks video off and always resolves to
        // false.
        if (enabled) {
            return checkCameraPermission()
                    .flatMap(this::requestCameraPermission);
        } else {
            callState.stopPreview();
            parent.getActionRouter().setLocalVideoView((View) null, videoCallApi.getSessionToken() == null);
            parent.getCallStateProvider().setVideoEnabled(false);
            return Single.just(false);
        }
    }

    /**
     * A denied permission resolves to false without touching the preview. A granted one starts the
     * preview, and showLocalVideo attaches the surface, marks video on and reports true.
     */
    private SingleSource requestCameraPermission(Boolean permissionsGranted) throws Exception {
        if (permissionsGranted) {
            return callState.startPreview()
                    .e(this::showLocalVideo);
        } else {
            return Single.just(false);
        }
    }

    private Boolean showLocalVideo(SurfaceView surfaceView) throws Exception {
        parent.getActionRouter().setLocalVideoView(surfaceView, videoCallApi.getSessionToken() == null);
        parent.getCallStateProvider().setVideoEnabled(true);
        return true;
    }

    /**
     * Requests CAMERA with request code 182 under the shared video_call permission tag.
     * handlePermissionResults then interprets the result map.
     */
    private Single<Boolean> checkCameraPermission() {
        return parent.getPermissionClient()
                .requestPermissions("video_call_permission_request_tag", parent.getActivity(),
                        182,
                        Manifest.permission.CAMERA)
                .a(this::handlePermissionResults)
                .c(false);
    }

    /**
     * A map without a CAMERA entry gives false. When a rationale should be shown, CAMERA is
     * requested again directly and hasCameraPermission reads that second answer; otherwise the
     * first result's granted flag is used as is.
     */
    private MaybeSource handlePermissionResults(Map permissions) throws Exception {
        if (!permissions.containsKey(Manifest.permission.CAMERA)) {
            return Maybe.just(false);
        }

        PermissionResult permissionState = (PermissionResult) permissions.get(Manifest.permission.CAMERA);
        if (permissionState.shouldShowRationale()) {
            return parent.getPermissionClient()
                    .requestPermissionsDirect("video_call_permission_request_tag", parent.getActivity(),
                            182,
                            Manifest.permission.CAMERA)
                    .f(VideoActionInteractor::hasCameraPermission);
        } else {
            return Maybe.just(permissionState.isGranted());
        }
    }

    /**
     * Returns true only when CAMERA is present in the second response and granted. A missing entry
     * means false.
     */
    private static Boolean hasCameraPermission(Map permissions) throws Exception {
        return permissions.containsKey(Manifest.permission.CAMERA)
                && ((PermissionStatus) permissions.get(Manifest.permission.CAMERA)).isGranted();
    }

    @Override
    public String getFeatureId() {
        return "8e37b201-4f37";
    }

    public interface VideoActionParent extends ActionPlugin.Parent {
        CoreAppCompatActivity getActivity();

        RxPermission getPermissionClient();

        DeviceErrorCode getCallStateProvider();

        ReadSsoAccountFromSourceUseCase getActionRouter();
    }
}
