/*
 * Carries a map element's uuid and optional payload to MapElementAnalyticsLogger, plus an optional
 * lifecycle set that overrides the logger's choice.
 */
package app.mapelement.analytics

import app.analytics4.BaseEvent
import app.analytics4.Event2
import java.util.EnumSet

data class MapElementAnalyticsEvent @JvmOverloads constructor(
        val uuid: String,
        val payload: BaseEvent?,
        // null lets the logger pick the lifecycles to log
        val mapElementLifecyclesToLog: EnumSet<MapElementLifecycle>? = null
) {
    /**
     * Copies uuid and payload from an Event2 and leaves the lifecycle set null.
     */
    constructor(
            event: Event2
    ) : this(
            uuid = event.uuid,
            payload = event.payload
    )
}
