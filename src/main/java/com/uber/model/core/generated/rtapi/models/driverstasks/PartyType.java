/*
 * Party kinds that PartyContact's type field carries through JSON.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.uber.model.core.annotation.ThriftElement;

@ThriftElement
public enum PartyType {
    UNKNOWN,
    RIDER,
    SENDER,
    RECIPIENT
}
