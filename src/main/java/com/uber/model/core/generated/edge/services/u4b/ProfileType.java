/*
 * Lists the profile types; Gson reads and writes each constant under the name in its
 * SerializedName annotation, such as ManagedBusiness, rather than under the constant name.
 */
package com.uber.model.core.generated.edge.services.u4b;

import com.google.gson.annotations.SerializedName;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum ProfileType {
    @SerializedName("Personal")
    PERSONAL,
    @SerializedName("Business")
    BUSINESS,
    @SerializedName("ManagedBusiness")
    MANAGED_BUSINESS,
    @SerializedName("ManagedFamily")
    MANAGED_FAMILY,
    @SerializedName("Commuter")
    COMMUTER;

    /**
     * Built once from values() at class load, so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<ProfileType> getEntries() {
        return $ENTRIES;
    }
}
