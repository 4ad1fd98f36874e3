/*
 * Creates the photo capture SessionInteractor from the plugin dependencies in the web config.
 * createNewPlugin takes the first PhotoCaptureDependencyWrapper payload and branches on its config
 * type. Full dependencies are assembled into PhotoCaptureDependencies with a resolved permission
 * repository, and a ready manager is used directly. Either result is wrapped in AnalyticsDataCodec
 * with the shared stateStore, and with no wrapper the method returns
 * DefaultSessionInteractor.INSTANCE. isApplicable logs and reports whether any wrapper is present,
 * and pluginSwitch comes from MessageQueues.
 */
package app.session

import app.featureflags.FeatureFlagRepository
import app.featureflags.FlaggedFeatureRepository
import app.featureflags.PermissionDependencyType
import app.interaction.SessionInteractor
import app.interaction.Token
import logging.Logger
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.evleto.MessageQueues
import app.evleto.TaskEventStream
import com.zalrilix.analytics.core.AnalyticsTracker
import navbar.model.PresidioWebConfig

class PhotoCapturePluginFactory(
  private val dependencies: FactoryDependencies
) : PluginFactory<Token, SessionInteractor> {

  interface FactoryDependencies {
    val webviewConfig: PresidioWebConfig
    val analytics: AnalyticsTracker
    val stateStore: TaskEventStream
  }

  override fun createNewPlugin(dynamicDependency: Token): SessionInteractor {
    // firstNotNullOfOrNull keeps only the first wrapper's payload. Later photo capture wrappers
    // are ignored, and a list without one yields null.
    val pluginPayload = dependencies.webviewConfig.pluginDependencies().firstNotNullOfOrNull { plugin ->
      when (plugin) {
        is PhotoCaptureDependencyWrapper -> plugin.payload()
        else -> null
      }
    }
    // A wrapper's payload is always one of the two sealed subclasses, so the else branch is
    // reached only when no wrapper was found.
    return when (pluginPayload) {
      is PhotoCapturePluginConfig.PresidioWebPhotoCapturePluginDependencies -> {
        AnalyticsDataCodec(PhotoCaptureDependencies(
          permissionDependencies = resolvePermissionDependency(pluginPayload),
          tracker = dependencies.webviewConfig.session().tracker(),
          dependencies = pluginPayload,
          analytics = dependencies.analytics
        ), dependencies.stateStore)
      }
      is PhotoCapturePluginConfig.PresidioWebPhotoCapturePluginManager ->
        AnalyticsDataCodec(pluginPayload.presidioWebPhotoCaptureManager, dependencies.stateStore)
      else -> DefaultSessionInteractor.INSTANCE
    }
  }

  private fun resolvePermissionDependency(
    deps: PhotoCapturePluginConfig.PresidioWebPhotoCapturePluginDependencies
  ): FeatureFlagRepository {
    // Flagged types get a FlaggedFeatureRepository built on the session tracker, while Direct
    // types supply their own repository. The expression when has no else, so these two are the
    // only cases.
    return when (val deps = deps.presidioWebPermissionPluginDependencyType) {
      is PermissionDependencyType.Flagged -> FlaggedFeatureRepository(
        tracker = dependencies.webviewConfig.session().tracker(),
        flagType = deps
      )
      is PermissionDependencyType.Direct -> deps.repository()
    }
  }

  /**
   * This only checks that a wrapper exists, not which config it holds, so a true result matches
   * createNewPlugin finding a non-null payload.
   */
  override fun isApplicable(dynamicDependency: Token): Boolean {
    val hasPhotoCapturePlugin = dependencies.webviewConfig.pluginDependencies().any { plugin ->
      plugin is PhotoCaptureDependencyWrapper
    }
    Logger.log("presidio-webview: photo plugin status: $hasPhotoCapturePlugin")
    return hasPhotoCapturePlugin
  }

  override fun pluginSwitch(): PluginSwitch {
    return MessageQueues.ShapeTokens.instance().photoCapturePluginSwitch()
  }
}
