/*
 * Translates app surface data from the presidio shared-model enums into the navigation
 * shared-model enums. mapSurfaceLifecycleStates goes through each entry of a surface-to-state map.
 * It converts the key with toNavigationSurfaceType and the value with toNavigationLifecycleState,
 * so those two stateless converters define the whole mapping.
 */
package app.dorsator

import com.uber.platform.analytics.libraries.common.navigation.NavigationSurfaceType
import com.uber.platform.analytics.libraries.common.navigation.common.shared_models.applifecycle_shared_models.AppSurfaceLifecycleState as CommonAppSurfaceLifecycleState
import com.uber.platform.analytics.libraries.foundations.presidio.common.shared_models.applifecycle_shared_models.AppSurfaceLifecycleState
import com.uber.platform.analytics.libraries.foundations.presidio.common.shared_models.applifecycle_shared_models.AppSurfaceType

object AppSurfaceStateMapper {

    /**
     * Converts a map of AppSurfaceType to AppSurfaceLifecycleState into a map of NavigationSurfaceType to CommonAppSurfaceLifecycleState
     *
     * @receiver Map of AppSurfaceType to AppSurfaceLifecycleState
     * @return Map of NavigationSurfaceType to CommonAppSurfaceLifecycleState
     */
    @JvmStatic
    fun kotlin.collections.Map<AppSurfaceType, AppSurfaceLifecycleState>.mapSurfaceLifecycleStates(
    ): kotlin.collections.Map<NavigationSurfaceType, CommonAppSurfaceLifecycleState> {
        // An empty receiver yields an empty map. Each source surface maps to a distinct target
        // surface, so no keys collide and toMap keeps every entry; for example, {MAIN→FOREGROUND,
        // CARPLAY→CONNECTED} becomes the same two pairs in navigation types.
        return this.map { (uuidSurfaceType, uuidLifecycleState) ->
            val surfaceType = uuidSurfaceType.toNavigationSurfaceType()
            val lifecycleState = uuidLifecycleState.toNavigationLifecycleState()
            surfaceType to lifecycleState
        }.toMap()
    }

    /**
     * Converts AppSurfaceType to NavigationSurfaceType
     */
    @JvmStatic
    fun AppSurfaceType.toNavigationSurfaceType(): NavigationSurfaceType {
        // This when has no else branch, so it must cover every AppSurfaceType entry. A new entry
        // fails compilation here until it is given a mapping, and the same holds for the lifecycle
        // converter below.
        return when (this) {
            AppSurfaceType.ANDROID_AUTO -> NavigationSurfaceType.ANDROID_AUTO
            AppSurfaceType.MAIN -> NavigationSurfaceType.MAIN
            AppSurfaceType.CARPLAY -> NavigationSurfaceType.CARPLAY
        }
    }

    /**
     * Converts AppSurfaceLifecycleState to CommonAppSurfaceLifecycleState
     */
    @JvmStatic
    fun AppSurfaceLifecycleState.toNavigationLifecycleState(): CommonAppSurfaceLifecycleState {
        return when (this) {
            AppSurfaceLifecycleState.CONNECTED -> CommonAppSurfaceLifecycleState.CONNECTED
            AppSurfaceLifecycleState.FOREGROUND -> CommonAppSurfaceLifecycleState.FOREGROUND
            AppSurfaceLifecycleState.BACKGROUND -> CommonAppSurfaceLifecycleState.BACKGROUND
            AppSurfaceLifecycleState.DISCONNECTED -> CommonAppSurfaceLifecycleState.DISCONNECTED
        }
    }
}
