package com.zalrilix.navigation;

/**
 * Possible triggers for hiding the directions list.
 */
public enum DirectionsListHideTrigger {
    /**
     * Mapped to the logged close reason by NavEnumMapper.toCloseReason.
     */
    BUTTON_TAP,
    TITLE_BAR_TAP,
    BACKGROUND_TAP,
    SWIPE
}
