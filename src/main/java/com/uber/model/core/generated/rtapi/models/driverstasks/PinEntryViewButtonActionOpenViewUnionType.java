/*
 * Lists the variants an open-view action can carry. Each @SerializedName sets the JSON string Gson
 * uses for that constant.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.annotations.SerializedName;
import com.uber.model.core.annotation.ThriftElement;

@ThriftElement
public enum PinEntryViewButtonActionOpenViewUnionType {
    @SerializedName("unknown")
    UNKNOWN,
    @SerializedName("pinEntryViewButtonActionOpenViewPhonePin")
    PIN_ENTRY_VIEW_BUTTON_ACTION_OPEN_VIEW_PHONE_PIN
}
