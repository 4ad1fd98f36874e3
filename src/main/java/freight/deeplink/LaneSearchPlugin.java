/*
 * Turns intents with data URI authority lanesearch into an OfferDeeplinkWorkflow when the
 * lane-search flag allows; getTag comes from PluginFactory's default.
 */
package freight.deeplink;

import android.content.Intent;
import android.net.Uri;
import app.experiment3.FreightFeatureFlags;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import freight.deeplink2.OfferDeeplinkWorkflow;

public class LaneSearchPlugin
implements PluginFactory<Intent, DeepLinkWorkflow<?, ?>> {
    @Override
    public DeepLinkWorkflow<?, ?> createNewPlugin(Intent intent) {
        return createWorkflow(intent);
    }
    @Override
    public boolean isApplicable(Intent intent) {
        return isLaneSearchLink(intent);
    }
    public DeepLinkWorkflow<?, ?> createWorkflow(Intent intent) {
        // Each call builds a new workflow; DeepLinkWorkflow's constructor parses the link model at
        // that point.
        return new OfferDeeplinkWorkflow(intent);
    }
    public boolean isLaneSearchLink(Intent intent) {
        final Uri data = intent.getData();
        // The check is case-sensitive; null data or a URI without an authority yields false.
        return data != null && "lanesearch".equals(data.getAuthority());
    }
    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFeatureFlags.create().deeplinkLaneSearch();
    }
}
