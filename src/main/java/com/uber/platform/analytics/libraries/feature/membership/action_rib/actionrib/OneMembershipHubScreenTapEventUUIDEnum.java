/*
 * One-constant enum carrying a fixed string; getString returns it, and getEntries returns a Kotlin
 * list of constants created at class initialisation.
 */
package com.uber.platform.analytics.libraries.feature.membership.action_rib.actionrib;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OneMembershipHubScreenTapEventUUIDEnum {
    ID_B8392603_5AA4("b8392603-5aa4");

    /**
     * Derived from values() once; the list holds only the single constant, in declaration order.
     */
    private static final EnumEntries<OneMembershipHubScreenTapEventUUIDEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    OneMembershipHubScreenTapEventUUIDEnum(String str) {
        this.string = str;
    }

    public final String getString() {
        return this.string;
    }

    public static EnumEntries<OneMembershipHubScreenTapEventUUIDEnum> getEntries() {
        return $ENTRIES;
    }
}
