/*
 * Parcelable contract for a video call notification: title, message, icon id, an Intent and a list
 * of actions; toBuilder returns a ConfigBuilder whose only setter replaces the actions.
 */
package com.zalrilix.video_call.api;

import android.content.Intent;
import android.os.Parcelable;

import java.util.List;

public abstract class VideoCallNotificationConfig implements Parcelable {

    public interface ConfigBuilder {
        ConfigBuilder setActions(List<VideoCallNotificationAction> actions);
        VideoCallNotificationConfig build();
    }

    /**
     * Has one constant; actions carry it, and parcels store it by name.
     */
    public enum VideoAction {
        STOP_SCREENSHARE;
    }

    abstract public String getTitle();

    abstract public String getMessage();

    abstract public int getIconId();

    abstract public Intent getIntent();

    abstract public List<VideoCallNotificationAction> getActions();

    abstract public ConfigBuilder toBuilder();
}
