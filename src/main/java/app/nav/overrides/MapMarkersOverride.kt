/*
 * Adds a markersVisible flag to PanelState, and equality and hashing cover that flag as well as
 * the inherited state.
 */
package app.nav.overrides

import io.reactivex.Observable

open class MapMarkersOverride(priority: Int,
                              activeStream: Observable<Boolean?>,
                              val markersVisible: Boolean)
    : PanelState(priority, activeStream) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, then PanelState equality and the flag must both
        // hold.
        return if (other == null || javaClass != other.javaClass) false else super.equals(other)
                && markersVisible == (other as MapMarkersOverride).markersVisible
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + markersVisible.hashCode()
        return result
    }
}
