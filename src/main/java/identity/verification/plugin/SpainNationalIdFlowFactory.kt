/*
 * Offers the Spain ID flow as a flow plugin that is gated by a plugin switch and applies only when
 * two conditions hold: the launch entry point and the presence of the Spain flow id. The config it
 * creates reports that flow id, skips the flow selector and marks the flow skippable.
 */
package identity.verification.plugin

import android.view.ViewGroup
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowId
import com.uber.platform.analytics.libraries.feature.safety_identity_verification.IdentityVerificationEntryPoint
import com.uber.rib.core.ViewRouter
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import com.uber.safety.identity.verification.integration.models.PresentationMode
import com.uber.safety.identity.verification.national.id.NationalIdPluginSwitches
import identity.verification2.ChildDependencies
import identity.verification2.FlowPlugin
import identity.verification2.HeadlessListener
import identity.verification2.ViewListener

class SpainNationalIdFlowFactory : PluginFactory<IdentityVerificationContext, FlowPlugin> {

    override fun createNewPlugin(dynamicDependency: IdentityVerificationContext): FlowPlugin {
        return SpainNationalIdFlowConfig()
    }

    override fun pluginSwitch(): PluginSwitch = NationalIdPluginSwitches.create().spainIdFlow()

    override fun isApplicable(dynamicDependency: IdentityVerificationContext) = isSpainFlowPresent(dynamicDependency)

    /**
     * Both conditions must hold; if the entry point is anything other than
     * RIDER_PICKUP_REQUEST_ERROR_HANDLER, the result is false even when the Spain flow is listed.
     */
    private fun isSpainFlowPresent(context: IdentityVerificationContext): Boolean {
        val isSpainEntryPoint = context.launchContext.entryPoint ==
            IdentityVerificationEntryPoint.RIDER_PICKUP_REQUEST_ERROR_HANDLER

        // The elvis binds tighter than &&, so only the flow lookup defaults to false; with the
        // right entry point and a null flow option the result is false, and with a wrong entry
        // point the flows are never inspected.
        return (isSpainEntryPoint && context.currentFlowOption?.flows()?.any { it.id() == FlowId.SPAIN_ID_FLOW }
            ?: false)
    }

    class SpainNationalIdFlowConfig : FlowPlugin {
        override fun buildRouter(
            parentView: ViewGroup,
            listener: HeadlessListener,
            childDependencies: ChildDependencies
        ): ViewRouter<*, *>? {
            return null
        }

        override fun buildRouter(
            parentView: ViewGroup,
            listener: ViewListener,
            childDependencies: ChildDependencies
        ): ViewRouter<*, *>? {
            return null
        }

        /**
         * Returns the same single mode as the Greek config, so the flow selector is skipped
         * whenever this flow applies.
         */
        override fun getPresentationModes() =
            setOf(PresentationMode.SKIP_FLOW_SELECTOR)

        override fun isFlowSkippable() = true

        override fun getFlowId() = FlowId.SPAIN_ID_FLOW
    }
}
