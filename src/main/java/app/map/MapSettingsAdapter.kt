/*
 * Adapts the map's MapFlags to MapView2, forwarding each gesture-flag getter and setter directly
 * and keeping no state of its own.
 */
package app.map

import com.zalrilix.android.map.MapDelegate
import com.zalrilix.android.map.MapFlags

class MapSettingsAdapter(private val map: MapDelegate) : MapView2 {
    /**
     * Read from the map once at construction; every method below uses this captured reference
     * instead of reading map.mapFlags again.
     */
    private val settings: MapFlags = map.mapFlags

    /**
     * One call to MapFlags; how it affects the single flags read below is up to MapFlags.
     */
    override fun setAllEnabled(isEnabled: Boolean) {
        settings.setAllEnabled(isEnabled)
    }

    /**
     * Pan and scroll are separate flags here, each with its own getter and setter.
     */
    override fun isPanEnabled(): Boolean {
        return settings.isPanEnabled()
    }

    override fun setScrollEnabled(isEnabled: Boolean) {
        settings.setScrollEnabled(isEnabled)
    }

    override fun isZoomEnabled(): Boolean {
        return settings.isZoomEnabled()
    }

    override fun isRotateEnabled(): Boolean {
        return settings.isRotateEnabled()
    }

    override fun setRotateEnabled(isEnabled: Boolean) {
        settings.setRotateEnabled(isEnabled)
    }

    override fun isTiltEnabled(): Boolean {
        return settings.isTiltEnabled()
    }

    override fun setZoomEnabled(isEnabled: Boolean) {
        settings.setZoomEnabled(isEnabled)
    }

    override fun isScrollEnabled(): Boolean {
        return settings.isScrollEnabled()
    }

    override fun setTiltEnabled(isEnabled: Boolean) {
        settings.setTiltEnabled(isEnabled)
    }

    override fun setPanEnabled(isEnabled: Boolean) {
        settings.setPanEnabled(isEnabled)
    }
}
