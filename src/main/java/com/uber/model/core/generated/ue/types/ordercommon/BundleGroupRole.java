/*
 * Names the roles a bundle group member can hold. The annotation ties the enum to the adapter that
 * maps each role to and from a JSON string.
 */
package com.uber.model.core.generated.ue.types.ordercommon;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(BundleGroupRole_GsonTypeAdapter.class)
public enum BundleGroupRole {
    UNKNOWN,
    BUNDLE_GROUP_ROLE_PRIMARY,
    BUNDLE_GROUP_ROLE_SECONDARY;

    private static final EnumEntries<BundleGroupRole> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BundleGroupRole> getEntries() {
        return $ENTRIES;
    }
}
