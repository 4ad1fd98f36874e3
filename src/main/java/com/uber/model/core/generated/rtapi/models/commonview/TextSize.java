/*
 * Enumerates four text size constants, P and H1 through H3, for Thrift.
 */
package com.uber.model.core.generated.rtapi.models.commonview;

import com.uber.model.core.annotation.ThriftElement;

@ThriftElement
public enum TextSize {
    P,
    H1,
    H2,
    H3
}
