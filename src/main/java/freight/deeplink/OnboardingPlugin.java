/*
 * Picks out onboarding links by authority or by path and builds a DefaultDeepLinkWorkflow for
 * them, with a fixed tag and the onboarding flag as the switch.
 */
package freight.deeplink;

import android.content.Intent;
import android.net.Uri;
import app.experiment3.FreightFeatureFlags;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import freight.deeplink2.DefaultDeepLinkWorkflow;

public class OnboardingPlugin
implements PluginFactory<Intent, DeepLinkWorkflow<?, ?>> {
    @Override
    public DeepLinkWorkflow<?, ?> createNewPlugin(Intent intent) {
        return createWorkflow(intent);
    }
    @Override
    public boolean isApplicable(Intent intent) {
        return isOnboardingLink(intent);
    }

    public DeepLinkWorkflow<?, ?> createWorkflow(Intent intent) {
        return new DefaultDeepLinkWorkflow(intent);
    }

    public boolean isOnboardingLink(Intent intent) {
        final Uri data = intent.getData();

        // Both tests below need the URI, so a null one is rejected first.
        if (data == null) {
            return false;
        }

        final String path = data.getPath();
        final boolean matchesPath = path != null && path.startsWith("/onboard");
        return "onboarding".equals(data.getAuthority()) || matchesPath;
    }

    @Override
    public String getTag() {
        return "f161f3c7-5702-4d23-93a1-1b630cac356f";
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFeatureFlags.create().deeplinkOnboarding();
    }
}
