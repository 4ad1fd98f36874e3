/*
 * Lists the kinds of delivery remark: UNKNOWN and LARGE_ORDER.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.uber.model.core.annotation.ThriftElement;

@ThriftElement
public enum DeliveryRemarkType {
    UNKNOWN,
    LARGE_ORDER;

}
