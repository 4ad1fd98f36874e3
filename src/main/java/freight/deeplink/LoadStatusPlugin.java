/*
 * Builds a LoadDeeplinkWorkflow for intents whose data URI authority is loadStatus, with a fixed
 * tag; its switch is the load-details flag.
 */
package freight.deeplink;

import android.content.Intent;
import android.net.Uri;
import app.experiment3.FreightFeatureFlags;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import freight.deeplink2.LoadDeeplinkWorkflow;

class LoadStatusPlugin
implements PluginFactory<Intent, DeepLinkWorkflow<?, ?>> {
    @Override
    public DeepLinkWorkflow<?, ?> createNewPlugin(Intent intent) {
        return createWorkflow(intent);
    }

    @Override
    public boolean isApplicable(Intent intent) {
        return isLoadStatusLink(intent);
    }

    public DeepLinkWorkflow<?, ?> createWorkflow(Intent intent) {
        return new LoadDeeplinkWorkflow(intent);
    }

    public boolean isLoadStatusLink(Intent intent) {
        final Uri data = intent.getData();
        // The camel-case loadStatus must match exactly, so loadstatus fails, as do null data and a
        // missing authority.
        return data != null && "loadStatus".equals(data.getAuthority());
    }

    @Override
    public String getTag() {
        // Constant tag string for this plugin.
        return "32B58E39-B376-4E91-BA17-B7F639CA7482";
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFeatureFlags.create().deeplinkLoadDetails();
    }
}
