package com.zalrilix.video_call.api;

import android.content.Intent;
import android.view.SurfaceView;

import kotlin.Unit;

import com.google.common.base.Optional;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * getSessionId, setSessionId and getSessionToken all refer to the current session. Both end and
 * release stop it.
 */
public interface VideoCallService {

    enum ShareMode {
        PII,
        STOP_SHARE
    }

    /**
     * Begin or join a new call with the specified session.
     * @param tokboxKey the application key for authenticating with tokbox
     * @param sessionId the session to which the user should attempt to join
     * @param params the other option params
     * @param config the logging config component
     * @param callback the callback to cause display messaging to display
     */
    Completable startCall(String tokboxKey, String sessionId, VideoCallParams2 params,
            LoggingConfigComponent config, LanneRaListener.Callback callback);

    /**
     * Attempt to join a call such that a running background call can be joined.
     * @param config the intent
     */
    Single<Unit> joinCall(Intent config);

    /**
     * Stop the current session.
     */
    void end();

    /**
     * Stop the current session and disengage from video call.
     */
    void release();

    /**
     * Show the video streams.
     */
    void show();

    /**
     * Hide the video streams.
     */
    void hide();

    /**
     * The sharing state can be read back through isScreenSharing and observeScreenShare.
     */
    void stopScreenShare();

    /**
     * Check if video is enabled.
     * @return if video is enabled
     */
    boolean isVideoEnabled();

    /**
     * Observe if the video is enabled.
     */
    Observable<Boolean> observeVideoEnabled();

    /**
     * Toggle video sharing.
     * @param shouldShare should video be shared
     */
    boolean setVideoEnabled(boolean shouldShare);

    /**
     * Toggle microphone sharing.
     * @param shouldUnmute should microphone be unmuted
     */
    boolean setAudioEnabled(boolean shouldUnmute);

    /**
     * Observe if the audio is enabled.
     */
    Observable<Boolean> observeAudioEnabled();

    /**
     * Check if screen is being shared.
     * @return if screen is being shared
     */
    boolean isScreenSharing();

    /**
     * Observe the screen sharing state.
     */
    Observable<Boolean> observeScreenShare();

    /**
     * Observe the remote video state.
     */
    Observable<Boolean> observeRemoteVideo();

    /**
     * Get the local view for local video.
     * @return the view for localvideo.
     */
    SurfaceView getLocalView();

    /**
     * Creates a video view for a specified participant.
     * @param guid the participant's guid
     * @return the view
     */
    Single<SurfaceView> createVideoView(String guid);

    /**
     * Loads a user into the given the view of remote
     * @param guid the participant guid
     * @return the view observable
     */
    Single<Unit> loadParticipant(String guid);

    /**
     * Get the session ID for this caller.
     * @return the session ID, if available
     */
    Optional<String> getSessionId();

    /**
     * Allows the client to set the session ID.
     * @param sessionId the session ID
     */
    void setSessionId(String sessionId);

    /**
     * Get the current session token in order to join or create the session.
     * @return the session token, if available
     */
    String getSessionToken();

    boolean isConnected();
}
