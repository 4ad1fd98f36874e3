/*
 * Offers a skip option in the flow selector when the current flow option contains a skip flow. The
 * plugin framework calls isApplicable, which casts its input to IdentityVerificationContext and
 * checks that flow's status. It then calls createNewPlugin, which looks up the same flow again and
 * wraps it in a plugin that has no view and only supplies a skip button title. The switch read
 * from SkipPluginSwitchSource decides whether the factory takes part.
 */
package dradato.skip

import android.view.ViewGroup
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.model.core.generated.rtapi.models.safety_identity.Flow
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowId
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowStatus
import com.uber.rib.core.ViewRouter
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import com.uber.safety.identity.verification.integration.models.PresentationMode
import identity.verification2.ChildDependencies
import identity.verification2.FlowPlugin
import identity.verification2.HeadlessListener
import identity.verification2.SkipButtonViewModel
import identity.verification2.ViewListener

/**
 * Factory to generate plugins for Skip Flow functionality in the flow selector.
 */
class SkipFlowPluginFactory : PluginFactory {
    /**
     * Presents only as a skip button, and both router factories return null, so no screen is
     * attached for it.
     */
    private class SkipFlowPlugin(private val flow: Flow) : FlowPlugin {

        override fun getPresentationModes(): Set<PresentationMode> {
            return setOf(PresentationMode.FLOW_SELECTOR_SKIP_BUTTON)
        }

        override fun getFlowId(): FlowId = flow.id()

        override fun getTitle(): SkipButtonViewModel {
            return SkipButtonViewModel(flow.titles()?.localizedTitle())
        }
        /**
         * Returns false, so this plugin never requests an automatic skip.
         */
        override fun shouldAutoSkip(): Boolean = false

        override fun createRouter(
            parentView: ViewGroup,
            listener: HeadlessListener,
            childDependencies: ChildDependencies
        ): ViewRouter<*, *>? = null

        override fun createRouterWithListener(
            parentView: ViewGroup,
            listener: ViewListener,
            childDependencies: ChildDependencies
        ): ViewRouter<*, *>? = null
    }

    /**
     * Input that is not an IdentityVerificationContext throws ClassCastException instead of
     * returning false.
     */
    override fun isApplicable(data: Any): Boolean {
        return isSkipFlowAllowed(data as IdentityVerificationContext)
    }

    override fun pluginSwitch(): PluginSwitch = SkipPluginSwitchSource.switches.skipFlowPluginSwitch

    override fun createNewPlugin(data: Any): Any {
        val identityVerificationContext = data as IdentityVerificationContext
        return createSkipFlowPlugin(identityVerificationContext)
    }

    /**
     * Check skip flow from FlowOption flows.
     * @param context
     * @return true if the skip flow is allowed.
     */
    fun isSkipFlowAllowed(context: IdentityVerificationContext): Boolean {
        val flow = findSkipFlow(context)
        // A missing skip flow, or one marked DISALLOWED, gives false; any other status allows
        // skipping.
        return flow != null && flow.flowStatus() != FlowStatus.DISALLOWED
    }

    /**
     * Creates a FlowPlugin for SkipFlow.
     * @param context
     * @return FlowPlugin for SkipFlow.
     */
    fun createSkipFlowPlugin(context: IdentityVerificationContext): FlowPlugin {
        val flow = findSkipFlow(context)
        // Throws IllegalArgumentException when no skip flow exists, so a true result from
        // isSkipFlowAllowed for the same context is needed first.
        return SkipFlowPlugin(requireNotNull(flow))
    }

    /**
     * Looking for SkipFlow from FlowOption flows.
     * @param identityVerificationContext
     * @return SkipFlow
     */
    private fun findSkipFlow(
        identityVerificationContext: IdentityVerificationContext
    ): Flow? {
        // Picks the first SKIP_FLOW entry; a null option or a null flow list gives null.
        return identityVerificationContext.currentFlowOption?.flows()?.firstOrNull {
            it.id() == FlowId.SKIP_FLOW
        }
    }
}
