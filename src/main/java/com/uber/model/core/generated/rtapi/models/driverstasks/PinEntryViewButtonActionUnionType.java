/*
 * Lists the variants a PinEntryViewButtonAction can carry, plus UNKNOWN. Each @SerializedName
 * gives the JSON string Gson reads and writes for that constant.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.annotations.SerializedName;
import com.uber.model.core.annotation.ThriftElement;

@ThriftElement
public enum PinEntryViewButtonActionUnionType {
    @SerializedName("unknown")
    UNKNOWN,
    @SerializedName("pinEntryViewButtonActionOpenView")
    PIN_ENTRY_VIEW_BUTTON_ACTION_OPEN_VIEW,
    @SerializedName("pinEntryViewButtonActionDeeplink")
    PIN_ENTRY_VIEW_BUTTON_ACTION_DEEPLINK
}
