/*
 * Builds a ProductDeepLinkWorkflow for intents whose data URI authority is productdetails, gated
 * by the product-details flag; it has no getTag override.
 */
package freight.deeplink;

import android.content.Intent;
import android.net.Uri;
import app.experiment3.FreightFeatureFlags;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import freight.deeplink2.ProductDeepLinkWorkflow;

public class ProductDetailsPlugin implements PluginFactory<Intent, DeepLinkWorkflow<?, ?>> {
    @Override
    public DeepLinkWorkflow<?, ?> createNewPlugin(Intent intent) {
        return createWorkflow(intent);
    }
    @Override
    public boolean isApplicable(Intent intent) {
        return isProductDetailsLink(intent);
    }
    public DeepLinkWorkflow<?, ?> createWorkflow(Intent intent) {
        return new ProductDeepLinkWorkflow(intent);
    }
    public boolean isProductDetailsLink(Intent intent) {
        final Uri data = intent.getData();
        // Case-sensitive; null data or a missing authority gives false.
        return data != null && "productdetails".equals(data.getAuthority());
    }
    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFeatureFlags.create().deeplinkProductDetails();
    }
}
