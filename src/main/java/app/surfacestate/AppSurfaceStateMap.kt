/*
 * Holds a lifecycle state for each app surface type in a concurrent map and hands out immutable
 * snapshots.
 */
package app.surfacestate

import com.google.common.collect.ImmutableMap
import com.uber.platform.analytics.libraries.foundations.presidio.common.shared_models.applifecycle_shared_models.AppSurfaceLifecycleState
import com.uber.platform.analytics.libraries.foundations.presidio.common.shared_models.applifecycle_shared_models.AppSurfaceType
import java.util.concurrent.ConcurrentHashMap

class AppSurfaceStateMap {
  private var states: ConcurrentHashMap<AppSurfaceType, AppSurfaceLifecycleState> =
    ConcurrentHashMap()

  fun getStates(): ImmutableMap<AppSurfaceType, AppSurfaceLifecycleState> {
    // copyOf takes a snapshot at call time, so later changes to the map do not show up in a map
    // that was already returned.
    return ImmutableMap.copyOf<AppSurfaceType, AppSurfaceLifecycleState>(this.states)
  }
}
