package com.zalrilix.video_call.api;

import dependencies.MetaContractTracker;

/**
 * Base api to retrieve a video call service.
 */
public interface VideoCallProvider extends MetaContractTracker {

    /**
     * Returns the service through which all call control goes.
     */
    VideoCallService getVideoCall();

    interface Listener {
    }
}
