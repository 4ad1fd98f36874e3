/*
 * Builds a SavedLaneDeepLinkWorkflow for intents whose data URI authority is savedlane, switched
 * by the saved-lane flag; it has no getTag override.
 */
package freight.deeplink;

import android.content.Intent;
import android.net.Uri;
import app.experiment3.FreightFeatureFlags;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import freight.deeplink2.SavedLaneDeepLinkWorkflow;

public class SavedLanePlugin
implements PluginFactory<Intent, DeepLinkWorkflow<?, ?>> {
    @Override
    public DeepLinkWorkflow<?, ?> createNewPlugin(Intent intent) {
        return createWorkflow(intent);
    }
    @Override
    public boolean isApplicable(Intent intent) {
        return isSavedLaneLink(intent);
    }
    public DeepLinkWorkflow<?, ?> createWorkflow(Intent intent) {
        return new SavedLaneDeepLinkWorkflow(intent);
    }

    public boolean isSavedLaneLink(Intent intent) {
        final Uri data = intent.getData();
        // Case-sensitive equals; null data or a null authority returns false.
        return data != null && "savedlane".equals(data.getAuthority());
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFeatureFlags.create().deeplinkSavedLane();
    }
}
