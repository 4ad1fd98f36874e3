package com.uber.model.core.generated.rtapi.models.safety_identity;

/**
 * Side of a scanned document.
 */
public enum PageType {
    UNKNOWN,
    FRONT,
    BACK
}
