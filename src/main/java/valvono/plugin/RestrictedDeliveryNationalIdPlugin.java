/*
 * Plugin factory offering a ValvoNoFlowPlugin for the restricted delivery national ID flow, drawn
 * with the front ID image. isApplicable checks the current flow option for that flow id, and
 * createNewPlugin builds the plugin. pluginSwitch returns the same restricted delivery switch as
 * the license plugin.
 */
package valvono.plugin;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowId;
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext;
import identity.verification2.FlowPlugin;
import com.zalrilix.presidio.freight.R;

public class RestrictedDeliveryNationalIdPlugin implements PluginFactory {


    @Override
    public Object createNewPlugin(Object poko) {
        return buildPlugin((IdentityVerificationContext)poko);
    }

    @Override
    public boolean isApplicable(Object poko) {
        return isFlowActive((IdentityVerificationContext)poko);
    }

    public FlowPlugin buildPlugin(IdentityVerificationContext identityContext) {
        return new ValvoNoFlowPlugin(
                identityContext,
                FlowId.DOC_SCAN_RESTRICTED_DELIVERY_NATIONAL_ID_FLOW,
                R.drawable.ub__ic_item_front_id_image
        );
    }

    public boolean isFlowActive(IdentityVerificationContext identityContext) {
        // False when the flow option is null; otherwise true if any of its flows has the
        // restricted delivery national ID id.
        return identityContext.getCurrentFlowOption() != null && identityContext
                .getCurrentFlowOption().flows()
                .stream()
                .anyMatch(flow -> flow.id() == FlowId.DOC_SCAN_RESTRICTED_DELIVERY_NATIONAL_ID_FLOW);
    }


    @Override
    public PluginSwitch pluginSwitch() {
        return PluginRegistry.create().valvoNoRestrictedDeliverySwitch();
    }
}
