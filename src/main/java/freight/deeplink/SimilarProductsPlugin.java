/*
 * Sends intents whose data URI authority is similarproducts to a SimilarProductsDeepLinkWorkflow,
 * gated by the similar-products flag; getTag is PluginFactory's default.
 */
package freight.deeplink;

import android.content.Intent;
import android.net.Uri;
import app.experiment3.FreightFeatureFlags;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import freight.deeplink2.SimilarProductsDeepLinkWorkflow;

public class SimilarProductsPlugin implements PluginFactory<Intent, DeepLinkWorkflow<?, ?>> {
    @Override
    public DeepLinkWorkflow<?, ?> createNewPlugin(Intent intent) {
        return createWorkflow(intent);
    }
    @Override
    public boolean isApplicable(Intent intent) {
        return isSimilarProductsLink(intent);
    }
    public DeepLinkWorkflow<?, ?> createWorkflow(Intent intent) {
        return new SimilarProductsDeepLinkWorkflow(intent);
    }
    public boolean isSimilarProductsLink(Intent intent) {
        final Uri data = intent.getData();
        // Exact, case-sensitive authority check; null data or a null authority yields false.
        return data != null && "similarproducts".equals(data.getAuthority());
    }
    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFeatureFlags.create().deeplinkSimilarProducts();
    }
}
