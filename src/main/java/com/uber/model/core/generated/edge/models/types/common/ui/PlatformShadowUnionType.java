package com.uber.model.core.generated.edge.models.types.common.ui;

import com.google.gson.annotations.SerializedName;

/**
 * Which member of PlatformShadow is set. Annotation strings match the member names written by
 * PlatformShadow_GsonTypeAdapter, plus "unknown".
 */
public enum PlatformShadowUnionType {
    @SerializedName("predefinedShadow")
    PREDEFINED_SHADOW,
    @SerializedName("customShadow")
    CUSTOM_SHADOW,
    @SerializedName("unknown")
    UNKNOWN
}
