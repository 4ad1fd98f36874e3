package com.uber.model.core.generated.rtapi.models.form_component;

import com.google.gson.annotations.SerializedName;

/**
 * Which member of FormComponentData is set. Annotation strings match the member names written by
 * FormComponentData_GsonTypeAdapter, plus "unknown".
 */
public enum FormComponentDataUnionType {
    @SerializedName("textInputData")
    TEXT_INPUT_DATA,
    @SerializedName("labelData")
    LABEL_DATA,
    @SerializedName("unknown")
    UNKNOWN
}
