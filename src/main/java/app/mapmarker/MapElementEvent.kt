package app.mapmarker

/**
 * Contains data required to identify a map element when emitting events.
 *
 * @param id         a unique id associated with the map element.
 * @param eventType  the signal the event represents (e.g. IMPRESSION, TAP)
 * @param elementType the type of the element (POLYLINE, MAP_MARKER)
 */
data class MapElementEvent(
        val id: String,
        val eventType: EventType,
        val elementType: ElementType) {

    /**
     * The element types associated with map element events.
     */
    enum class ElementType {
        /**
         * MapMarkerImpl only emits MAP_MARKER.
         */
        MAP_MARKER,
        POLYLINE
    }

    /**
     * The types of events we can emit for map elements.
     */
    enum class EventType {
        /**
         * In MapMarkerImpl, IMPRESSION comes from visibility turning true, and TAP from marker
         * updates.
         */
        IMPRESSION,
        TAP
    }
}
