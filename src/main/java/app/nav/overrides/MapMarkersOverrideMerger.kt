/*
 * Merging keeps the low-priority rank, uses a stream that emits true, and takes visibility
 * high-priority first.
 */
package app.nav.overrides

import io.reactivex.Observable

internal open class MapMarkersOverrideMerger : PropertyMerger<MapMarkersOverride>() {
    override fun combine(highPriority: MapMarkersOverride, lowPriority: MapMarkersOverride): MapMarkersOverride {
        val mergedMarkersVisible = firstNonNull(
                highPriority.markersVisible, lowPriority.markersVisible) ?: true
        return MapMarkersOverride(lowPriority.rank,
                Observable.just(true),
                mergedMarkersVisible)
    }

    override fun onPublish(override: MapMarkersOverride) {
        // With no listener set, publishing does nothing.
        listener?.setTrackingEnabled(override.markersVisible)
    }
}
