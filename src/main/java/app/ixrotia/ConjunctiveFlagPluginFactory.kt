package app.ixrotia

import app.interaction.SessionInteractor
import app.interaction.Token
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import tracing.ManualTracerManagerProvider
import app.evleto.FeatureFlags
import evleto.MessageQueues
import app.evleto.WebEventSource
import navbar.model.PresidioWebConfig

/**
 * This interactor will only be enabled if both wicrc flags are flipped on
 */
class ConjunctiveFlagPluginFactory(private val dependencies: Dependencies) :
  PluginFactory<Token, SessionInteractor> {
  /**
   * This check is the exact negation of SingleFlagPluginFactory's, so for the same flag values
   * exactly one of the two builds NavBarEventHandler. Both flags on selects this factory; any flag
   * off selects the other.
   */
  private val flags: FeatureFlags = dependencies.featureFlags

  /**
   * Determines if it can apply based on the provided Entity
   *
   * @return [true] if the plugin can be applied otherwise [false]
   */
  override fun isApplicable(dynamicDependency: Token): Boolean =
    flags.coreRibCoroutineWorkersMigration.cachedValue &&
        flags.coreRibCoroutineWorkersPerfTrace.cachedValue

  /**
   * Generates new provided instance of the plugin ready to be attached to the provide entity
   */
  override fun createNewPlugin(dynamicDependency: Token): SessionInteractor =
    NavBarEventHandler(
      dependencies.webviewConfig,
      dependencies.sessionManager,
      ManualTracerManagerProvider.getInstance()
    )

  /**
   * Same tracer switch as SingleFlagPluginFactory, since both create the same handler.
   */
  override fun pluginSwitch(): PluginSwitch = MessageQueues.create().tracerPluginSwitch()

  interface Dependencies {
    val webviewConfig: PresidioWebConfig
    val featureFlags: FeatureFlags
    val sessionManager: WebEventSource
  }
}
