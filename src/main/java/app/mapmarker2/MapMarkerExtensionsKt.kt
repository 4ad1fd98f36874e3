/*
 * Logs marker and avoidable-collision lifecycle events through the analytics logger, but only when
 * the needed config or source is present.
 */
@file:JvmName("MapMarkerExtensionsKt")

package app.mapmarker2

import app.mapelement.analytics.MapElementAnalyticsLogger
import app.mapelement.analytics.MapElementLifecycle

fun MapElementAnalyticsLogger.attachLifecycle(mapMarker: MapMarker, lifecycle: MapElementLifecycle) {
    // Logs nothing when displayConfig is null.
    mapMarker.displayConfig?.let { logEvent(it, lifecycle) }
}

/**
 * Skipped when avoidableSource is null.
 */
fun MapElementAnalyticsLogger.attachLifecycle(avoidable: AvoidableCollision, lifecycle: MapElementLifecycle) {
    avoidable.avoidableSource?.let { logEvent(it, lifecycle) }
}
