/*
 * A plugin factory that builds a WebviewEventReporter session interactor from injected
 * dependencies. isApplicable allows creation only when two cached feature flags are both on.
 * createNewPlugin builds a fresh reporter on each call. The on/off switch comes from the
 * EvleToRegistry singleton.
 */
package app.ixrotia

import app.interaction.SessionInteractor
import app.interaction.Token
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.evleto.FeatureFlags
import app.evleto.WebEventSource
import app.evleto.EvleToRegistry
import com.zalrilix.analytics.core.AnalyticsTracker
import navbar.model.PresidioWebConfig

class IxroTiaFactory(private val dependencies: IxroTiaDependencies) : PluginFactory<Token, SessionInteractor> {

  private val flags = dependencies.featureFlags

  override fun createNewPlugin(dynamicDependency: Token): SessionInteractor {
    return buildPlugin(dynamicDependency)
  }

  override fun isApplicable(dynamicDependency: Token): Boolean {
    return isEnabled(dynamicDependency)
  }

  /**
   * Both flags must be true; if either is false, the factory is not applicable.
   */
  internal fun isEnabled(dynamicDependency: Token): Boolean {
    return flags.coreRibCoroutineWorkersMigration.cachedValue
            && flags.coreRibCoroutineWorkersAnalytics.cachedValue
  }

  /**
   * Each call returns a new reporter with its own metadata state, sharing the config, tracker and
   * event source held in dependencies.
   */
  internal fun buildPlugin(dynamicDependency: Token): WebviewEventReporter {
    return WebviewEventReporter(
            dependencies.webviewConfig,
            dependencies.analytics,
            dependencies.sessionManager
    )
  }

  override fun pluginSwitch(): PluginSwitch =
          EvleToRegistry.getInstance().webviewFeatures.pluginSwitch

  /**
   * Supplies the collaborators passed into every reporter; featureFlags is read once, when the
   * factory is constructed, into flags.
   */
  interface IxroTiaDependencies {

    val analytics: AnalyticsTracker
    val sessionManager: WebEventSource
    val webviewConfig: PresidioWebConfig
    val featureFlags: FeatureFlags
  }
}
