package app.ixrotia

import app.interaction.SessionInteractor
import app.interaction.Token
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import tracing.ManualTracerManagerProvider
import app.evleto.FeatureFlags
import evleto.MessageQueues

/**
 * This interactor will only be enabled if any of wicrc flags are off
 */
class SingleFlagPluginFactory(private val dependencies: DualFlagPluginFactory.Dependencies) :
  PluginFactory<Token, SessionInteractor> {
  /**
   * Same flags as ConjunctiveFlagPluginFactory, negated: this is true unless both the migration
   * and perf-trace flags are on. It takes DualFlagPluginFactory.Dependencies but never reads its
   * analytics.
   */
  private val flags: FeatureFlags = dependencies.featureFlags

  /**
   * Determines if it can apply based on the provided Entity
   *
   * @return [true] if the plugin can be applied otherwise [false]
   */
  override fun isApplicable(dynamicDependency: Token): Boolean = !flags.coreRibCoroutineWorkersMigration.cachedValue ||
      !flags.coreRibCoroutineWorkersPerfTrace.cachedValue

  /**
   * Generates new provided instance of the plugin ready to be attached to the provide entity
   */
  override fun createNewPlugin(dynamicDependency: Token): SessionInteractor = NavBarEventHandler(
      dependencies.webviewConfig,
      dependencies.sessionManager,
      ManualTracerManagerProvider.getInstance()
  )

  override fun pluginSwitch(): PluginSwitch = MessageQueues.create().tracerPluginSwitch()
}
