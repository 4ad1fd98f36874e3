/*
 * Names 41 kinds of UI surface, from AVATAR through TOOLTIP, with UNKNOWN last, and exposes them
 * in declaration order through one list built at class load.
 */
package com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StandardSurface {
    AVATAR,
    BADGE,
    BANNER,
    BOTTOM_SHEET,
    BUTTON,
    CARD,
    CAROUSEL,
    CHECK,
    CONTAINER_VIEW,
    DATE_PICKER,
    DEEPLINK,
    ICON,
    IMAGE_VIEW,
    INPUT,
    INPUT_PICKER,
    LABEL,
    LIST,
    LIST_ITEM,
    MESSAGE_CARD,
    MODAL_SHEET,
    NOTIFICATION,
    PAGE_CONTROL,
    PIN_CODE,
    PLACEHOLDER,
    PROGRESS_VIEW,
    RADIO,
    RATING,
    SCROLL_VIEW,
    SEGMENTED,
    SELECT,
    SLIDER,
    SNACKBAR,
    STEPPER,
    SWITCH_CONTROL,
    TAB,
    TABITEM,
    TIME_PICKER,
    TIMED_BUTTON,
    TOAST,
    TOOLTIP,
    UNKNOWN;

    /**
     * The list keeps declaration order, so AVATAR sits at index 0 and UNKNOWN at index 40;
     * inserting a constant shifts every later index and ordinal.
     */
    private static final EnumEntries<StandardSurface> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<StandardSurface> getEntries() {
        return $ENTRIES;
    }
}
