/*
 * Recognises intents whose data URI authority is exactly appMessage and builds an
 * AppMessageDeeplinkWorkflow for them, with a fixed tag and the message-drawer feature flag as the
 * plugin's switch.
 */
package freight.deeplink;

import android.content.Intent;
import android.net.Uri;
import app.experiment3.FreightFeatureFlags;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import freight.deeplink2.AppMessageDeeplinkWorkflow;

class AppMessagePlugin
implements PluginFactory<Intent, DeepLinkWorkflow<?, ?>> {
    @Override
    public DeepLinkWorkflow<?, ?> createNewPlugin(Intent intent) {
        return createWorkflow(intent);
    }

    @Override
    public boolean isApplicable(Intent intent) {
        return isAppMessageLink(intent);
    }

    public DeepLinkWorkflow<?, ?> createWorkflow(Intent intent) {
        return new AppMessageDeeplinkWorkflow(intent);
    }

    public boolean isAppMessageLink(Intent intent) {
        final Uri data = intent.getData();
        // The authority match is case-sensitive, so appmessage fails; a null data URI or a URI
        // with no authority also yields false.
        return data != null && "appMessage".equals(data.getAuthority());
    }

    @Override
    public String getTag() {
        // Fixed identifier returned as this plugin's tag.
        return "fa4bfa30-6d13-4dfc-a237-133fa52afa09";
    }

    @Override
    public PluginSwitch pluginSwitch() {
        // Flags are obtained through create() on every call.
        return FreightFeatureFlags.create().deeplinkMessageDrawer();
    }
}
