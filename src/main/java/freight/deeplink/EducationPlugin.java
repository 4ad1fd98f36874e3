/*
 * Handles intents whose data URI authority is education by building a TrailerPoolDeeplinkWorkflow,
 * behind the education deep-link flag; there is no getTag override.
 */
package freight.deeplink;

import android.content.Intent;
import android.net.Uri;
import app.experiment3.FreightFeatureFlags;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import freight.deeplink2.TrailerPoolDeeplinkWorkflow;

public class EducationPlugin
implements PluginFactory<Intent, DeepLinkWorkflow<?, ?>> {

    @Override
    public DeepLinkWorkflow<?, ?> createNewPlugin(Intent intent) {
        return createWorkflow(intent);
    }
    @Override
    public boolean isApplicable(Intent intent) {
        return isEducationLink(intent);
    }
    public DeepLinkWorkflow<?, ?> createWorkflow(Intent intent) {
        return new TrailerPoolDeeplinkWorkflow(intent);
    }
    public boolean isEducationLink(Intent intent) {
        final Uri data = intent.getData();
        // Only the exact string education matches; educationdetails is a different authority,
        // handled by EducationDetailsPlugin, and null data gives false.
        return data != null && "education".equals(data.getAuthority());
    }
    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFeatureFlags.create().deeplinkEducation();
    }
}
