/*
 * Public contract for one action on a video call notification, with getters and a builder
 * interface; builder() hands out the concrete Builder, whose build() fails unless all five
 * properties were set.
 */
package com.zalrilix.video_call.api;

import android.app.PendingIntent;
import android.os.Parcelable;

public abstract class VideoCallNotificationAction implements Parcelable {

    public interface ActionBuilder {
        ActionBuilder setIconId(int iconId);
        ActionBuilder setTitle(String title);
        ActionBuilder setPendingIntent(PendingIntent pendingIntent);
        ActionBuilder setVideoAction(VideoCallNotificationConfig.VideoAction videoAction);
        ActionBuilder setRequestId(Integer requestId);
        VideoCallNotificationAction build();
    }

    /**
     * Returns a new, empty builder on each call.
     */
    public static ActionBuilder builder() {
        return new AutoValue_VideoCallNotificationAction.Builder();
    }

    abstract public int getIconId();

    abstract public String getTitle();

    abstract public PendingIntent getPendingIntent();

    abstract public VideoCallNotificationConfig.VideoAction getVideoAction();

    abstract public Integer getRequestId();
}
