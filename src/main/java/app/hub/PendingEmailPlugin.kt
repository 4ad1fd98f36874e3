/*
 * Builds the email verification screen for a post-onboarding step of the pending email kind. The
 * parent supplies the host view and builds the scope from it and the unwrapped pending email
 * payload, and the scope's router is returned. A missing payload throws IllegalStateException at
 * creation.
 */
package app.hub

import android.view.ViewGroup
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.email_verification.EmailVerificationScope
import com.uber.model.core.generated.freight.ufc.PendingEmailStep
import com.uber.model.core.generated.freight.ufc.PostOnboardingStep
import com.uber.rib.core.ViewRouter

class PendingEmailPlugin(private val parent: PendingEmailParent) : PluginFactory<PostOnboardingStep, ViewRouter<*, *>> {

  interface PendingEmailParent {
    fun emailVerificationScope(view: ViewGroup, step: PendingEmailStep): EmailVerificationScope
    fun getParentView(): ViewGroup
  }

  override fun isApplicable(dynamicDependency: PostOnboardingStep) = dynamicDependency.isPendingEmailStep()

  override fun createNewPlugin(dynamicDependency: PostOnboardingStep): ViewRouter<*, *> {
    return parent.emailVerificationScope(parent.getParentView(), requirePendingEmailStep(dynamicDependency)).router()
  }

  /**
   * checkNotNull throws IllegalStateException with this message if the step has no pending email
   * payload.
   */
  private fun requirePendingEmailStep(step: PostOnboardingStep): PendingEmailStep = checkNotNull(step.pendingEmailStep, { "Pending Emai1l step should not be null" })

  /**
   * The secondary switch is keyed to the pending email verification step.
   */
  override fun pluginSwitch(): PluginSwitch = HubProvider.FACTORY.create().getSecondary()
}
