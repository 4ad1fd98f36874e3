/*
 * Five feedback actions as enum constants, marked as a Thrift element.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.uber.model.core.annotation.ThriftElement;

@ThriftElement
public enum FeedbackAction {
    NO_ACTION,
    CANCEL,
    CALL_RECIPIENT,
    CALL_RESTAURANT,
    CALL_SUPPORT;
}
