/*
 * Builds the carrier agreement screen for a post-onboarding step whose kind is a carrier
 * agreement. isApplicable picks the step, and createNewPlugin asks the parent for the host view,
 * the listener and a scope built from the step and its agree action, then returns that scope's
 * router. Both the step and the action are checked with checkNotNull, so a step missing either
 * throws IllegalStateException when the plugin is created, not when it is checked for
 * applicability.
 */
package app.hub

import android.view.ViewGroup
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.carrier_agreement.CarrierAgreementInteractor
import com.uber.carrier_agreement.CarrierAgreementScope
import com.uber.model.core.generated.freight.ufc.CarrierAgreementStep
import com.uber.model.core.generated.freight.ufc.PostOnboardingStep
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmAgreementAction
import com.uber.rib.core.ViewRouter

class CarrierAgreementPlugin(
        private val parent: CarrierAgreementParent
) : PluginFactory<PostOnboardingStep, ViewRouter<*, *>> {
    /**
     * Host-side hooks this plugin needs; PostOnboardingPluginManager passes one object that
     * implements this along with the other plugins' parent interfaces.
     */
    interface CarrierAgreementParent {
        fun carrierAgreementScope(
                view: ViewGroup,
                listener: CarrierAgreementInteractor.Listener,
                step: CarrierAgreementStep,
                confirmAgreementAction: ConfirmAgreementAction
        ): CarrierAgreementScope
        fun getParentView(): ViewGroup
        fun getListener(): CarrierAgreementInteractor.Listener
    }

    override fun isApplicable(dynamicDependency: PostOnboardingStep): Boolean = dynamicDependency.isCarrierAgreementStep()

    override fun createNewPlugin(dynamicDependency: PostOnboardingStep): ViewRouter<*, *> {
        return parent.carrierAgreementScope(view = parent.getParentView(),
                listener = parent.getListener(),
                step = requireCarrierAgreementStep(dynamicDependency),
                confirmAgreementAction = requireConfirmAgreementAction(dynamicDependency)
        ).router
    }

    /**
     * checkNotNull throws IllegalStateException with this message when the step carries no carrier
     * agreement payload.
     */
    private fun requireCarrierAgreementStep(step: PostOnboardingStep) = checkNotNull(step.carrierAgreementStep, { "Carrier Agreement Step should not be null" })

    /**
     * Runs the step check first, so a missing step reports the step message; a null action or a
     * null agreeToAgreement reports the action message.
     */
    private fun requireConfirmAgreementAction(step: PostOnboardingStep) = checkNotNull(requireCarrierAgreementStep(step).action()?.agreeToAgreement(), { "Confirm Agreement Action should not be null" })

    /**
     * Gated by the tertiary switch of a fresh HubProvider.FACTORY.create() on each call.
     */
    override fun pluginSwitch(): PluginSwitch  = HubProvider.FACTORY.create().getTertiary()
}
