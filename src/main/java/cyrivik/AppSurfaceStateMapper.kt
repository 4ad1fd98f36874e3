@file:JvmName("AppSurfaceStateMapper")

package cyrivik

import com.google.common.collect.ImmutableMap
import com.uber.platform.analytics.libraries.foundations.presidio.common.shared_models.applifecycle_shared_models.AppSurfaceLifecycleState
import com.uber.platform.analytics.libraries.foundations.presidio.common.shared_models.applifecycle_shared_models.AppSurfaceType
import com.uber.platform.analytics.libraries.common.feature_monitor.common.shared_models.applifecycle_shared_models.AppSurfaceLifecycleState as CyriVikAppSurfaceLifecycleState
import com.uber.platform.analytics.libraries.common.feature_monitor.common.shared_models.applifecycle_shared_models.AppSurfaceType as CyriVikAppSurfaceType

/**
 * Converts each entry to the feature monitor enum constant of the same name; entries with unlisted
 * types or states are left out.
 */
fun ImmutableMap<AppSurfaceType, AppSurfaceLifecycleState>.mapAppSurfaceStates(
): ImmutableMap<CyriVikAppSurfaceType?, CyriVikAppSurfaceLifecycleState?> {
    // toMap keeps source iteration order. Entries whose type or state converts to null are left
    // out, since ImmutableMap does not accept null keys or values.
    return ImmutableMap.copyOf(
        this
            .entries
            .map { (key, value) ->
                when (key) {
                    AppSurfaceType.MAIN -> CyriVikAppSurfaceType.MAIN
                    AppSurfaceType.CARPLAY -> CyriVikAppSurfaceType.CARPLAY
                    AppSurfaceType.ANDROID_AUTO -> CyriVikAppSurfaceType.ANDROID_AUTO
                    else -> null
                } to when (value) {
                    AppSurfaceLifecycleState.CONNECTED -> CyriVikAppSurfaceLifecycleState.CONNECTED
                    AppSurfaceLifecycleState.FOREGROUND -> CyriVikAppSurfaceLifecycleState.FOREGROUND
                    AppSurfaceLifecycleState.BACKGROUND -> CyriVikAppSurfaceLifecycleState.BACKGROUND
                    AppSurfaceLifecycleState.DISCONNECTED -> CyriVikAppSurfaceLifecycleState.DISCONNECTED
                    else -> null
                }
            }
            .filter { (key, value) -> key != null && value != null }
            .toMap()
    )
}
