/*
 * Handles intents whose data URI authority is pendingtab, building an OfferBidDeepLinkWorkflow
 * that also receives the FreightParameters given at construction; it is switched by the
 * pending-tab flag and uses PluginFactory's default tag.
 */
package freight.deeplink;

import android.content.Intent;
import android.net.Uri;
import app.experiment3.FreightFeatureFlags;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import freight.deeplink2.OfferBidDeepLinkWorkflow;
import freight.parameters.FreightParameters;

public class PendingTabPlugin
implements PluginFactory<Intent, DeepLinkWorkflow<?, ?>> {
    /**
     * Held only to pass into each workflow that createWorkflow builds.
     */
    private final FreightParameters dependencies;
    @Override
    public DeepLinkWorkflow<?, ?> createNewPlugin(Intent intent) {
        return createWorkflow(intent);
    }
    @Override
    public boolean isApplicable(Intent intent) {
        return isPendingTabLink(intent);
    }
    public PendingTabPlugin(FreightParameters dependencies) {
        this.dependencies = dependencies;
    }
    public DeepLinkWorkflow<?, ?> createWorkflow(Intent intent) {
        return new OfferBidDeepLinkWorkflow(intent, dependencies);
    }
    public boolean isPendingTabLink(Intent intent) {
        final Uri data = intent.getData();
        // Exact, case-sensitive match; null data or a null authority yields false.
        return data != null && "pendingtab".equals(data.getAuthority());
    }
    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFeatureFlags.create().deeplinkPendingTab();
    }
}
