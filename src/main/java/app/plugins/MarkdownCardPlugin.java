/*
 * Wraps the markdown content of a product detail card in a single legal-card grid item and passes
 * it the link listener taken from the injected dependencies. Entry points cast to
 * ProductDetailCard and delegate to canHandle and buildItems, and the plugin is controlled by the
 * legal-card switch.
 */
package app.plugins;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.zalrilix.freight_ui.legal_card.LegalCardBinder;
import com.zalrilix.freight_ui.legal_card.LegalCardBinder.LegalCardLinkListener;
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;
import ui.grid.GridAdapter.GridItem;

import java.util.ArrayList;
import java.util.List;

public class MarkdownCardPlugin implements PluginFactory {
    MarkdownCardDependencies dependencies;

    public interface MarkdownCardDependencies {
        LegalCardLinkListener getMarkdownStyle();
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
     * Returns an empty mutable list when there is no markdown content. The listener is fetched
     * from the dependencies on every build rather than cached.
     */
    public List<GridItem> buildItems(ProductDetailCard productDetailCard) {
        List<GridItem> items = new ArrayList<>();
        if (productDetailCard.markdownCard() != null) {
            items.add(new LegalCardBinder(productDetailCard.markdownCard(), this.dependencies.getMarkdownStyle()));
        }
        return items;
    }

    public MarkdownCardPlugin(MarkdownCardDependencies dependencies) {
        this.dependencies = dependencies;
    }

    public boolean canHandle(ProductDetailCard card) {
        return card.isMarkdownCard();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return CardSwitches.create().legalCard();
    }
}
