/*
 * Names the lifecycle stages logged for a map element, maps each to a tracking event type, and
 * holds the sets the logger falls back to.
 */
package app.mapelement.analytics

import app.analytics4.EventType2
import java.util.EnumSet

enum class MapElementLifecycle {
    ADDED,
    REMOVED,
    VISIBLE,
    HIDDEN,
    TAPPED;

    /**
     * ADDED, REMOVED and HIDDEN all go out as CUSTOM.
     */
    fun toEventType(): EventType2 = when (this) {
        TAPPED -> EventType2.TAP
        VISIBLE -> EventType2.IMPRESSION
        else -> EventType2.CUSTOM
    }

    companion object {
        val allLifecycles: EnumSet<MapElementLifecycle> = EnumSet.allOf(
                MapElementLifecycle::class.java
        )

        /**
         * Used by the logger when the standard lifecycle events flag is on.
         */
        val defaultLifecycles: EnumSet<MapElementLifecycle> = EnumSet.of(
                TAPPED,
                VISIBLE
        )
    }
}
