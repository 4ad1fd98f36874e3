/*
 * Four @ThriftElement constants; DropoffWaitTimeTaskData's driverState field holds one of them.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.uber.model.core.annotation.ThriftElement;

@ThriftElement
public enum DropoffTimerDriverState {
    NO_CONTACT,
    PHONE_CALL_MADE,
    NOTIFIED_RECIPIENT,
    SMS_SENT
}
