package valvono.plugin

import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.uber.model.core.generated.rtapi.models.safety_identity.Flow
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowId
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext
import com.zalrilix.presidio.freight.R.drawable as DrawableResources

/**
 * FlowPluginFactory
 *
 * @param flowId The FlowId to use to determine whether to switch into this plugin or not.
 * @param pluginSwitch Switch that indicates whether this plugin can be used in the current build or
 * not.
 * @param iconResId The icon resource passed to the flow plugin. Defaults to
 * DrawableResources.ub__ic_item_front_id_image
 */
open class FlowPluginFactory
internal constructor(
    private val flowId: FlowId,
    private val pluginSwitch: PluginSwitch,
    private val iconResId: Int = DrawableResources.ub__ic_item_front_id_image
) : PluginFactory<IdentityVerificationContext, identity.verification2.FlowPlugin> {
    // Applicable when any flow in the current flow option has this flowId. A null option or null
    // flow list yields false.
    override fun isApplicable(dynamicDependency: IdentityVerificationContext): Boolean =
        dynamicDependency
            .currentFlowOption
            ?.flows()
            ?.any { flow: Flow -> flow.id() == flowId }
            ?: false

    // Final, so subclasses can change applicability but not the switch or the plugin that is
    // created.
    final override fun pluginSwitch(): PluginSwitch = pluginSwitch

    final override fun createNewPlugin(dynamicDependency: IdentityVerificationContext): identity.verification2.FlowPlugin =
        ValvoNoFlowPlugin(dynamicDependency, flowId, iconResId)
}
