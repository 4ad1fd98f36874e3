/*
 * Names which member of a TripIssueActionData is set. Each SerializedName gives the lower-camel
 * string that Gson reads and writes for its constant, matching the member keys that
 * TripIssueActionData_GsonTypeAdapter writes next to "type".
 */
package com.uber.model.core.generated.rtapi.models.drivertripissues;

import com.google.gson.annotations.SerializedName;
import com.uber.model.core.annotation.ThriftElement;


@ThriftElement
public enum TripIssueActionDataUnionType {
    @SerializedName("goBack")
    GO_BACK,
    @SerializedName("dismiss")
    DISMISS,
    @SerializedName("issueListScreen")
    ISSUE_LIST_SCREEN,
    @SerializedName("confirmationModal")
    CONFIRMATION_MODAL,
    @SerializedName("cancelTrip")
    CANCEL_TRIP,
    @SerializedName("endTrip")
    END_TRIP,
    @SerializedName("guidanceScreen")
    GUIDANCE_SCREEN,
    @SerializedName("contact")
    CONTACT,
    @SerializedName("unknown")
    UNKNOWN;

}
