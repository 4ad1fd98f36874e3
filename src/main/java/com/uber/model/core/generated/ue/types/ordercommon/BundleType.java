/*
 * Names the bundle kinds. UNKNOWN is the value the annotated adapter returns for a string it does
 * not recognise.
 */
package com.uber.model.core.generated.ue.types.ordercommon;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(BundleType_GsonTypeAdapter.class)
public enum BundleType {
    UNKNOWN,
    PRE_CHECKOUT_BUNDLE,
    ADD_ON;

    private static final EnumEntries<BundleType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BundleType> getEntries() {
        return $ENTRIES;
    }
}
