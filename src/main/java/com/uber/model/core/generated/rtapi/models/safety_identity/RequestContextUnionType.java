package com.uber.model.core.generated.rtapi.models.safety_identity;

import com.google.gson.annotations.SerializedName;

/**
 * Which member of RequestContext is set. Annotation strings match the member names written by
 * RequestContext_GsonTypeAdapter, plus "unknown".
 */
public enum RequestContextUnionType {
    @SerializedName("tripRequestContext")
    TRIP_REQUEST_CONTEXT,
    @SerializedName("unknown")
    UNKNOWN
}
