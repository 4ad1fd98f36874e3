package com.uber.model.core.generated.edge.services.unest;

import com.google.gson.annotations.SerializedName;

/**
 * Which member of AnyDiffValue is set. Annotation strings match the member names written by
 * AnyDiffValue_GsonTypeAdapter, plus "unknown".
 */
public enum AnyDiffValueUnionType {
    @SerializedName("boolVal")
    BOOL_VAL,
    @SerializedName("intVal")
    INT_VAL,
    @SerializedName("doubleVal")
    DOUBLE_VAL,
    @SerializedName("stringVal")
    STRING_VAL,
    @SerializedName("objDiff")
    OBJ_DIFF,
    @SerializedName("arrDiff")
    ARR_DIFF,
    @SerializedName("unknown")
    UNKNOWN
}
