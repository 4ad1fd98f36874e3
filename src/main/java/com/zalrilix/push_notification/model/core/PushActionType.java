package com.zalrilix.push_notification.model.core;

import com.google.gson.annotations.SerializedName;

/**
 * Kind of button a push action adds: DEFAULT opens the action's deeplink, CANCEL only dismisses.
 */
public enum PushActionType {
    @SerializedName("default")
    DEFAULT,
    @SerializedName("cancel")
    CANCEL
}
