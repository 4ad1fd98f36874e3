/*
 * Builds the compliance violations screen for a post-onboarding step of the compliance violation
 * kind. createNewPlugin gets the host view from the parent, unwraps the step's compliance
 * violation payload and returns the router of the scope the parent builds from both. A step
 * without that payload throws IllegalStateException at creation.
 */
package app.hub

import android.view.ViewGroup
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.compliance_violations.ComplianceViolationsScope
import com.uber.model.core.generated.freight.ufc.ComplianceViolationStep
import com.uber.model.core.generated.freight.ufc.PostOnboardingStep
import com.uber.rib.core.ViewRouter

class ComplianceViolationPlugin(private val parent: ComplianceViolationParent
) : PluginFactory<PostOnboardingStep, ViewRouter<*, *>> {
    interface ComplianceViolationParent {
        fun complianceViolationsScope(view: ViewGroup, step: ComplianceViolationStep): ComplianceViolationsScope
        fun getParentView(): ViewGroup
    }

    override fun isApplicable(dynamicDependency: PostOnboardingStep): Boolean = dynamicDependency.isComplianceViolationStep()

    override fun createNewPlugin(dynamicDependency: PostOnboardingStep): ViewRouter<*, *> {
        return parent.complianceViolationsScope(parent.getParentView(), requireComplianceViolationStep(dynamicDependency)).router
    }

    /**
     * checkNotNull throws IllegalStateException with this message when the payload is null.
     */
    private fun requireComplianceViolationStep(step: PostOnboardingStep) = checkNotNull(step.complianceViolationStep, { "Compliance Violation step should not be null" })

    /**
     * The quaternary switch is the one keyed to the compliance violation list step in
     * PostOnboardingPluginSwitches.
     */
    override fun pluginSwitch(): PluginSwitch = HubProvider.FACTORY.create().getQuaternary()
}
