package com.uber.model.core.generated.rtapi.models.drivertripissues;

import com.uber.model.core.annotation.ThriftElement;

import unnamed.ckd;

@ThriftElement
public enum TripIssueActionDataUnionType {
    /**
     * Each annotated name matches the key TripIssueActionData_GsonTypeAdapter uses for that
     * member. UNKNOWN has no such key.
     */
    @ckd(a = "goBack")
    GO_BACK,
    @ckd(a = "dismiss")
    DISMISS,
    @ckd(a = "issueListScreen")
    ISSUE_LIST_SCREEN,
    @ckd(a = "confirmationModal")
    CONFIRMATION_MODAL,
    @ckd(a = "cancelTrip")
    CANCEL_TRIP,
    @ckd(a = "endTrip")
    END_TRIP,
    @ckd(a = "guidanceScreen")
    GUIDANCE_SCREEN,
    @ckd(a = "contact")
    CONTACT,
    @ckd(a = "unknown")
    UNKNOWN;

}
