/*
 * Lists the device integrity failure codes that its Gson adapter serializes, plus a fallback
 * constant for strings that match no code.
 */
package com.uber.model.core.generated.edge.services.michelangelomobileexception;

import com.google.gson.annotations.SerializedName;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;


@GsonSerializable(DeviceIntegrityFailureCode_GsonTypeAdapter.class)
public enum DeviceIntegrityFailureCode {
    /**
     * The JSON form of this constant is this annotation value, not its Java name.
     */
    @SerializedName(value = "rtapi.device.device_integrity")
    DEVICE_INTEGRITY,
    _UNKNOWN_FALLBACK;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DeviceIntegrityFailureCode> getEntries() {
        return $ENTRIES;
    }
}
