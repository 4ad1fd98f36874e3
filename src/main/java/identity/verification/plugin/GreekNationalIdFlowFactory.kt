/*
 * Offers the Greek national ID flow as a flow plugin, gated by its own plugin switch and
 * applicable only when the current flow option lists the Greek flow id. The config it creates
 * reports that flow id, asks for the flow selector to be skipped and marks the flow as skippable.
 */
package identity.verification.plugin

import android.view.ViewGroup
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowId
import com.uber.rib.core.ViewRouter
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import com.uber.safety.identity.verification.integration.models.PresentationMode
import com.uber.safety.identity.verification.national.id.NationalIdPluginSwitches
import identity.verification2.ChildDependencies
import identity.verification2.FlowPlugin
import identity.verification2.HeadlessListener
import identity.verification2.ViewListener

class GreekNationalIdFlowFactory : PluginFactory<IdentityVerificationContext, FlowPlugin> {
    /**
     * The context is ignored and a new config is returned on each call, because the config holds
     * no per-context state.
     */
    override fun createNewPlugin(dynamicDependency: IdentityVerificationContext): FlowPlugin {
        return GreekNationalIdFlowConfig()
    }

    override fun pluginSwitch(): PluginSwitch = NationalIdPluginSwitches.create().greekNationalIdFlow()

    override fun isApplicable(dynamicDependency: IdentityVerificationContext) = isGreekFlowPresent(dynamicDependency)

    /**
     * Any null along the chain (no current flow option, or flows() returning null) yields false,
     * and an empty flow list also yields false.
     */
    private fun isGreekFlowPresent(context: IdentityVerificationContext): Boolean {
        return context.currentFlowOption?.flows()?.any { it.id() == FlowId.GREEK_NATIONAL_ID_FLOW }
            ?: false
    }

    class GreekNationalIdFlowConfig : FlowPlugin {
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
         * A one-element set, so the flow selector is skipped whenever this flow is chosen.
         */
        override fun getPresentationModes() =
            setOf(PresentationMode.SKIP_FLOW_SELECTOR)

        override fun isFlowSkippable() = true

        override fun getFlowId() = FlowId.GREEK_NATIONAL_ID_FLOW
    }
}
