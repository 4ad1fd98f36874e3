/*
 * Lists the kinds of content a pin entry view row can carry. Gson reads and writes each constant
 * as its SerializedName string, and all but "unknown" match a member key used by the row adapter.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.annotations.SerializedName;
import com.uber.model.core.annotation.ThriftElement;


@ThriftElement
public enum PinEntryViewRowUnionType {
    @SerializedName(value = "unknown") UNKNOWN,
    @SerializedName(value = "pinEntryViewIconRow") PIN_ENTRY_VIEW_ICON_ROW,
    @SerializedName(value = "pinEntryViewTextRow") PIN_ENTRY_VIEW_TEXT_ROW,
    @SerializedName(value = "pinEntryViewPinRow") PIN_ENTRY_VIEW_PIN_ROW,
    @SerializedName(value = "pinEntryViewButton") PIN_ENTRY_VIEW_BUTTON,
    @SerializedName(value = "pinEntryViewErrorTextRow") PIN_ENTRY_VIEW_ERROR_TEXT_ROW
}
