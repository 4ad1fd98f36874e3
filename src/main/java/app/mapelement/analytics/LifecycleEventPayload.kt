package app.mapelement.analytics

import app.analytics4.BaseEvent

/**
 * The lifecycle parameter allows us to track ADDED, REMOVED, VISIBLE, HIDDEN, and TAPPED events
 * separately
 */
class LifecycleEventPayload(
        private val lifecycle: MapElementLifecycle,
        private val payload: BaseEvent?
) : BaseEvent() {

    /**
     * The class is final, so this is always "LifecycleEventPayload".
     */
    override fun schemaName(): String = this.javaClass.simpleName

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Written before the payload, so a payload key "lifecycle" replaces it.
        map[prefix + "lifecycle"] = lifecycle.name
        // A null payload leaves only the lifecycle entry.
        payload?.addToMap(prefix, map)
    }
}
