/*
 * Sends the single map card of a product detail card to the injected renderer as a one-element
 * list flagged as not an offer map. It contributes no grid items of its own. Entry points cast to
 * ProductDetailCard and delegate to canHandle and buildItems.
 */
package app.plugins;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;
import ui.grid.GridAdapter.GridItem;

import com.google.common.collect.ImmutableList;
import java.util.Collections;
import java.util.List;

public class MapCardPlugin implements PluginFactory {
    private final MapCardRenderer renderer;

    public interface MapCardDependencies {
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

    /**
     * Always returns an immutable empty list; rendering is a side effect and is skipped when the
     * card has no map card.
     */
    public List<GridItem> buildItems(ProductDetailCard productDetailCard) {
        if (productDetailCard.mapCard() != null) {
            this.renderer.render(ImmutableList.of(productDetailCard.mapCard()), false);
        }
        return Collections.emptyList();
    }

    public MapCardPlugin(MapCardDependencies dependencies) {
        this.renderer = dependencies.getRenderer();
    }

    public boolean canHandle(ProductDetailCard card) {
        return card.isMapCard();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return CardSwitches.create().mapCard();
    }
}
