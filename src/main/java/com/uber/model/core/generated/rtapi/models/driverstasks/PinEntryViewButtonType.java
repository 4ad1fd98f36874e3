/*
 * Button kinds. Gson writes these as their constant names.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.uber.model.core.annotation.ThriftElement;

@ThriftElement
public enum PinEntryViewButtonType {
    BUTTON,
    HTML
}
