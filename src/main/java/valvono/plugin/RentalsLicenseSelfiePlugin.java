/*
 * Plugin factory offering a ValvoNoFlowPlugin for the rentals driver license with selfie flow.
 * isApplicable checks the current flow option for that id. buildPlugin passes
 * PresentationMode.SKIP_FLOW_SELECTOR as a fourth argument, which the passport and restricted
 * delivery plugins omit. pluginSwitch returns the registry's rentals switch.
 */
package valvono.plugin;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowId;
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext;
import com.uber.safety.identity.verification.integration.models.PresentationMode;
import identity.verification2.FlowPlugin;
import com.zalrilix.presidio.freight.R;

public class RentalsLicenseSelfiePlugin implements PluginFactory {

    @Override
    public Object createNewPlugin(Object poko) {
        return buildPlugin((IdentityVerificationContext) poko);
    }

    @Override
    public boolean isApplicable(Object poko) {
        return isFlowActive((IdentityVerificationContext) poko);
    }

    public FlowPlugin buildPlugin(IdentityVerificationContext identityContext) {
        return new ValvoNoFlowPlugin(
                identityContext,
                FlowId.DOC_SCAN_V2_RENTALS_DRIVER_LICENSE_WITH_SELFIE_FLOW,
                R.drawable.ub__ic_item_front_id_image,
                PresentationMode.SKIP_FLOW_SELECTOR
        );
    }

    public boolean isFlowActive(IdentityVerificationContext identityContext) {
        // False with no current flow option; true when any listed flow has the rentals license
        // with selfie id.
        return identityContext.getCurrentFlowOption() != null && identityContext
                .getCurrentFlowOption().flows()
                .stream()
                .anyMatch(flow -> flow.id() == FlowId.DOC_SCAN_V2_RENTALS_DRIVER_LICENSE_WITH_SELFIE_FLOW);
    }


    @Override
    public PluginSwitch pluginSwitch() {
        return PluginRegistry.create().valvoNoRentalsSwitch();
    }
}
