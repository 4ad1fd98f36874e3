/*
 * Plugin factory offering a ValvoNoFlowPlugin for the passport scan flow, drawn with the passport
 * image. isApplicable checks the current flow option for that flow id, createNewPlugin builds the
 * plugin, and pluginSwitch returns the registry's passport switch.
 */
package valvono.plugin;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.model.core.generated.rtapi.models.safety_identity.FlowId;
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext;
import identity.verification2.FlowPlugin;
import com.zalrilix.presidio.freight.R;

public class PassportPlugin implements PluginFactory {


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
                FlowId.DOC_SCAN_PASSPORT_FLOW,
                R.drawable.ub__ic_item_passport_image
        );
    }

    public boolean isFlowActive(IdentityVerificationContext identityContext) {
        // A null flow option gives false before flows() is called; otherwise the result is true as
        // soon as one flow has the passport id.
        return identityContext.getCurrentFlowOption() != null && identityContext
                .getCurrentFlowOption().flows()
                .stream()
                .anyMatch(flow -> flow.id() == FlowId.DOC_SCAN_PASSPORT_FLOW);
    }


    @Override
    public PluginSwitch pluginSwitch() {
        return PluginRegistry.create().valvoNoPassportSwitch();
    }
}
