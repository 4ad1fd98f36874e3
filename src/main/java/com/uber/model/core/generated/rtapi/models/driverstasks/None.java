/*
 * Enum with the single constant NONE, so a reference of this type is either NONE or null.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.uber.model.core.annotation.ThriftElement;

@ThriftElement
public enum None {
    NONE
}
