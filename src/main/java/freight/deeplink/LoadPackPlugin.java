/*
 * Builds a TrackingDeeplinkWorkflow for intents whose data URI authority is loadPack, with a fixed
 * tag and the load-pack flag as its switch.
 */
package freight.deeplink;

import android.content.Intent;
import android.net.Uri;
import app.experiment3.FreightFeatureFlags;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import freight.deeplink2.TrackingDeeplinkWorkflow;

class LoadPackPlugin
implements PluginFactory<Intent, DeepLinkWorkflow<?, ?>> {


    @Override
    public DeepLinkWorkflow<?, ?> createNewPlugin(Intent intent) {
        return createWorkflow(intent);
    }

    @Override
    public boolean isApplicable(Intent intent) {
        return isLoadPackLink(intent);
    }

    public DeepLinkWorkflow<?, ?> createWorkflow(Intent intent) {
        return new TrackingDeeplinkWorkflow(intent);
    }

    public boolean isLoadPackLink(Intent intent) {
        final Uri data = intent.getData();
        // Case matters: loadpack or LoadPack does not match, and null data or a null authority
        // gives false.
        return data != null && "loadPack".equals(data.getAuthority());
    }

    @Override
    public String getTag() {
        // Fixed identifier returned as the tag.
        return "BCDF439F-0734-4D98-85C1-BBE9DEFFC077";
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFeatureFlags.create().deeplinkLoadPack();
    }
}
