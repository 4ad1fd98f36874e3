/*
 * Supplies the PluginCreator base with the four post-onboarding step plugins, all built around the
 * same parent object. Because one parent serves every factory, PostOnboardingParent combines each
 * plugin's parent interface, so whoever hosts this manager must provide every scope and view those
 * plugins ask for.
 */
package app.hub

import app.experiment2.CachedExperiments
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import com.uber.model.core.generated.freight.ufc.PostOnboardingStep
import com.uber.rib.core.ViewRouter

open class PostOnboardingPluginManager(
  cachedExperiments: CachedExperiments,
  pluginSettings: FeatureGate,
  private val parent: PostOnboardingParent
) : PluginCreator<PostOnboardingStep, ViewRouter<*, *>>(cachedExperiments, pluginSettings) {
  /**
   * A new list and new factory instances are made on each call, in this fixed order.
   */
  override fun getPluginFactories(): List<PluginFactory<PostOnboardingStep, ViewRouter<*, *>>> {
    return listOf(
      PendingEmailPlugin(parent),
      CarrierAgreementPlugin(parent),
      ComplianceViolationPlugin(parent),
      InactiveGenericPlugin(parent)
    )
  }

  /**
   * Joins all four plugin parent interfaces; getParentView is declared in each of them, so one
   * implementation serves all.
   */
  interface PostOnboardingParent: CarrierAgreementPlugin.CarrierAgreementParent, ComplianceViolationPlugin.ComplianceViolationParent, InactiveGenericPlugin.InactiveGenericParent,
      PendingEmailPlugin.PendingEmailParent
}
