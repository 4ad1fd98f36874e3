/*
 * Maps intents whose data URI authority is carriermanagement to a DefaultDeeplinkWorkflow, enabled
 * by the carrier-management feature flag; there is no getTag override, so PluginFactory's default
 * getTag applies.
 */
package freight.deeplink;

import android.content.Intent;
import android.net.Uri;
import app.experiment3.FreightFeatureFlags;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import freight.deeplink2.DefaultDeeplinkWorkflow;

public class CarrierManagementPlugin
implements PluginFactory<Intent, DeepLinkWorkflow<?, ?>> {
    @Override
    public DeepLinkWorkflow<?, ?> createNewPlugin(Intent intent) {
        return createWorkflow(intent);
    }
    @Override
    public boolean isApplicable(Intent intent) {
        return isCarrierManagementLink(intent);
    }
    public DeepLinkWorkflow<?, ?> createWorkflow(Intent intent) {
        return new DefaultDeeplinkWorkflow(intent);
    }
    public boolean isCarrierManagementLink(Intent intent) {
        final Uri data = intent.getData();
        // Null data, a missing authority or a different casing such as CarrierManagement all
        // return false.
        return data != null && "carriermanagement".equals(data.getAuthority());
    }
    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFeatureFlags.create().deeplinkCarrierManagement();
    }
}
