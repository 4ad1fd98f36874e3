package app.ixrotia

import com.zalrilix.analytics.core.AnalyticsTracker
import app.interaction.SessionInteractor
import app.interaction.Token
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.evleto.FeatureFlags
import evleto.MessageQueues
import app.evleto.WebEventSource
import navbar.model.PresidioWebConfig

/**
 * This interactor will only be enabled if any of wicrc flags are off
 */
class DualFlagPluginFactory(private val dependencies: Dependencies) :
  PluginFactory<Token, SessionInteractor> {
  /**
   * isApplicable reads each flag's cachedValue on every call and is false only when both the
   * migration and analytics flags are on.
   */
  private val flags: FeatureFlags = dependencies.featureFlags

  /**
   * Determines if it can apply based on the provided Entity
   *
   * @return [true] if the plugin can be applied otherwise [false]
   */
  override fun isApplicable(dynamicDependency: Token): Boolean = !flags.coreRibCoroutineWorkersMigration.cachedValue ||
      !flags.coreRibCoroutineWorkersAnalytics.cachedValue

  /**
   * Generates new provided instance of the plugin ready to be attached to the provide entity
   */
  override fun createNewPlugin(dynamicDependency: Token): SessionInteractor = WebviewEventReporter(
      dependencies.webviewConfig,
      dependencies.analytics,
      dependencies.sessionManager
  )

  /**
   * Gated on the analytics switch, matching the WebviewEventReporter built above; the
   * NavBarEventHandler factories use tracerPluginSwitch instead.
   */
  override fun pluginSwitch(): PluginSwitch = MessageQueues.create().analyticsPluginSwitch()

  /**
   * SingleFlagPluginFactory also takes this type, so analytics must be supplied there even though
   * it is unused.
   */
  interface Dependencies {
    val webviewConfig: PresidioWebConfig
    val analytics: AnalyticsTracker
    val sessionManager: WebEventSource
    val featureFlags: FeatureFlags
  }
}
