/*
 * Enumerates three text placements, CENTER, LEADING and TRAILING, for Thrift.
 */
package com.uber.model.core.generated.rtapi.models.commonview;

import com.uber.model.core.annotation.ThriftElement;

@ThriftElement
public enum TextPosition {
    CENTER,
    LEADING,
    TRAILING
}
