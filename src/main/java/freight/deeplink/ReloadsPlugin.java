/*
 * Maps intents whose data URI authority is reloads to a ProductJobDeepLinkWorkflow, enabled by the
 * reloads-list flag; getTag is PluginFactory's default.
 */
package freight.deeplink;

import android.content.Intent;
import android.net.Uri;
import app.experiment3.FreightFeatureFlags;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import freight.deeplink2.ProductJobDeepLinkWorkflow;

public class ReloadsPlugin
implements PluginFactory<Intent, DeepLinkWorkflow<?, ?>> {
    @Override
    public DeepLinkWorkflow<?, ?> createNewPlugin(Intent intent) {
        return createWorkflow(intent);
    }
    @Override
    public boolean isApplicable(Intent intent) {
        return isReloadsLink(intent);
    }
    public DeepLinkWorkflow<?, ?> createWorkflow(Intent intent) {
        return new ProductJobDeepLinkWorkflow(intent);
    }

    public boolean isReloadsLink(Intent intent) {
        final Uri data = intent.getData();
        // Exact match only; Reloads, null data or a missing authority all give false.
        return data != null && "reloads".equals(data.getAuthority());
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFeatureFlags.create().deeplinkReloadsList();
    }
}
