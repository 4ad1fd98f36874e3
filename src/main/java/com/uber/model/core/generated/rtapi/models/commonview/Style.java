/*
 * Enumerates five visual style choices marked as a Thrift element.
 */
package com.uber.model.core.generated.rtapi.models.commonview;

import com.uber.model.core.annotation.ThriftElement;

@ThriftElement
public enum Style {
    PRIMARY,
    SECONDARY,
    ACCENT,
    NEGATIVE,
    POSITIVE
}
