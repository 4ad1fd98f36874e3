/*
 * Enum of push token kinds, sent as "apns" or "fcm" according to their @SerializedName values.
 * UNKNOWN has no annotation and is what DeviceTokenType_GsonTypeAdapter returns for unrecognized
 * strings.
 */
package com.uber.model.core.generated.edge.services.communications.pushnotifications;

import com.google.gson.annotations.SerializedName;
import com.uber.model.core.adapter.gson.GsonSerializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@GsonSerializable(DeviceTokenType_GsonTypeAdapter.class)
public enum DeviceTokenType {
    @SerializedName(value = "apns")
    APNS,
    @SerializedName(value = "fcm")
    FCM,
    UNKNOWN;

    private static final EnumEntries<DeviceTokenType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries<DeviceTokenType> getEntries() {
        return $ENTRIES;
    }
}
