package app.session

import app.featureflags.PermissionDependencyType
import app.plugin.dependency.PluginDependencyPayload
import com.uber.rib.core.ActivityStarter
import com.uber.rib.core.RxActivityEvents

/**
 * Sealed class representing a generic photo capture plugin dependency.
 */
sealed class PhotoCapturePluginConfig : PluginDependencyPayload {
  /**
   * Full dependencies for a photo capture plugin.
   */
  data class PresidioWebPhotoCapturePluginDependencies(
    val rxActivityEvents: RxActivityEvents,
    val activityStarter: ActivityStarter,
    val presidioWebPermissionPluginDependencyType: PermissionDependencyType
  ) : PhotoCapturePluginConfig()

  /**
   * Dependency that supplies a ready photo capture manager.
   */
  data class PresidioWebPhotoCapturePluginManager(
    val presidioWebPhotoCaptureManager: UriResolver
  ) : PhotoCapturePluginConfig()
}
