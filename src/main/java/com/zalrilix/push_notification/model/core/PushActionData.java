package com.zalrilix.push_notification.model.core;

import com.google.gson.annotations.SerializedName;

/**
 * One action button of a push, read with Gson from the JSON array in the push's "actions" entry
 * (the same keys as PushActionData2).
 */
public class PushActionData {

    @SerializedName("action_identifier")
    private String actionIdentifier;

    @SerializedName("action_deeplink")
    private String actionDeeplink;

    // A push that leaves the type out gets DEFAULT, as in PushActionData2.
    @SerializedName("action_type")
    private PushActionType actionType = PushActionType.DEFAULT;

    @SerializedName("action_button_text")
    private String actionButtonText;

    @SerializedName("action_should_cancel")
    private Boolean actionShouldCancel;

    public String getActionIdentifier() {
        return actionIdentifier;
    }

    public String getActionDeeplink() {
        return actionDeeplink;
    }

    public PushActionType getActionType() {
        return actionType;
    }

    public String getActionButtonText() {
        return actionButtonText;
    }

    /** Null when the push leaves the flag out. */
    public Boolean shouldCancelNotification() {
        return actionShouldCancel;
    }

    @Override
    public String toString() {
        return "PushActionData{" + actionIdentifier + ", " + actionType + ", " + actionDeeplink + "}";
    }
}
