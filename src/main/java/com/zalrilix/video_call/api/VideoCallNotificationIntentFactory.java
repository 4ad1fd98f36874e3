package com.zalrilix.video_call.api;

import android.content.Intent;

/**
 * Facilitates intent creation for video calls.
 */
public interface VideoCallNotificationIntentFactory {

    /**
     * Builds the intent for the one notification action given by videoAction.
     */
    Intent createNotificationIntent(VideoCallParams config, final VideoCallNotificationConfig.VideoAction videoAction);
}
