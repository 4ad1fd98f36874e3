/*
 * Routes intents whose data URI authority is educationdetails to an EducationDeeplinkWorkflow,
 * switched by the education-details flag; getTag is left to PluginFactory's default.
 */
package freight.deeplink;

import android.content.Intent;
import android.net.Uri;
import app.experiment3.FreightFeatureFlags;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import freight.deeplink2.EducationDeeplinkWorkflow;

public class EducationDetailsPlugin
implements PluginFactory<Intent, DeepLinkWorkflow<?, ?>> {
    @Override
    public DeepLinkWorkflow<?, ?> createNewPlugin(Intent intent) {
        return createWorkflow(intent);
    }
    @Override
    public boolean isApplicable(Intent intent) {
        return isEducationDetailsLink(intent);
    }
    public DeepLinkWorkflow<?, ?> createWorkflow(Intent intent) {
        return new EducationDeeplinkWorkflow(intent);
    }
    public boolean isEducationDetailsLink(Intent intent) {
        final Uri data = intent.getData();
        // This is a case-sensitive equals on the authority; null data or a null authority both
        // give false.
        return data != null && "educationdetails".equals(data.getAuthority());
    }
    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFeatureFlags.create().deeplinkEducationDetails();
    }
}
