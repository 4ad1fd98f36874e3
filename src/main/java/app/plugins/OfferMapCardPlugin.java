/*
 * Passes every map card in the offer-map content of a product detail card to the injected renderer
 * with the offer-map flag set. It contributes no grid items of its own. Entry points cast to
 * ProductDetailCard and delegate to canHandle and buildItems.
 */
package app.plugins;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;
import ui.grid.GridAdapter.GridItem;

import java.util.Collections;
import java.util.List;

public class OfferMapCardPlugin implements PluginFactory {
    private final MapCardRenderer renderer;

    public interface OfferMapCardDependencies {
        MapCardRenderer getRenderer();
    }

    @Override
    public Object createNewPlugin(Object card) {
        return buildItems((ProductDetailCard) card);
    }

    @Override
    public boolean isApplicable(Object card) {
        return canHandle((ProductDetailCard) card);
    }

    public OfferMapCardPlugin(OfferMapCardPlugin.OfferMapCardDependencies observingDependencies) {
        this.renderer = observingDependencies.getRenderer();
    }

    /**
     * Always returns an immutable empty list; the render call is skipped when there is no
     * offer-map content.
     */
    public List<GridItem> buildItems(ProductDetailCard productDetailCard) {
        if (productDetailCard.offerMapCard() != null) {
            this.renderer.render(productDetailCard.offerMapCard().mapCards(), true);
        }
        return Collections.emptyList();
    }

    public boolean canHandle(ProductDetailCard card) {
        return card.isOfferMapCard();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return CardSwitches.create().offerMapCard();
    }
}
