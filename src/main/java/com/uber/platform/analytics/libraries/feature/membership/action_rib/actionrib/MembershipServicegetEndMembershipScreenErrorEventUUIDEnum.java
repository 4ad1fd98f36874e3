/*
 * Single-constant enum that pairs its one constant with a fixed string; getString returns that
 * string and getEntries returns the constants as a Kotlin list.
 */
package com.uber.platform.analytics.libraries.feature.membership.action_rib.actionrib;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MembershipServicegetEndMembershipScreenErrorEventUUIDEnum {
    ID_B66DAE87_DF35("b66dae87-df35");

    /**
     * Created once from values() at class load, so getEntries returns this same one-element list
     * on every call.
     */
    private static final EnumEntries<MembershipServicegetEndMembershipScreenErrorEventUUIDEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    MembershipServicegetEndMembershipScreenErrorEventUUIDEnum(String str) {
        this.string = str;
    }

    public final String getString() {
        return this.string;
    }

    public static EnumEntries<MembershipServicegetEndMembershipScreenErrorEventUUIDEnum> getEntries() {
        return $ENTRIES;
    }
}
