/*
 * Enumerates three named out-of-item actions plus three reserved constants, marked as a Thrift
 * element.
 */
package com.uber.model.core.generated.rtapi.models.overthetop;

import com.uber.model.core.annotation.ThriftElement;

@ThriftElement
public enum OutOfItemAction {
    CANCEL_ORDER,
    CONTACT_EATER,
    REMOVE_ITEM,
    RESERVED_1,
    RESERVED_2,
    RESERVED_3
}
