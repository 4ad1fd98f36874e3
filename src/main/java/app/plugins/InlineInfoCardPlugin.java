/*
 * Builds an inline info row and a section divider from the inline info card, and sends an
 * analytics event on each build; the tracker is its only dependency.
 */
package app.plugins;

import com.uber.freightui.textviews.InlineInfoFieldItem;
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;
import com.zalrilix.analytics.core.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

import divider.DividerItemBinder;
import divider.DividerType;
import ui.grid.GridAdapter.GridItem;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

/**
 * Plugin factory that converts a {@link ProductDetailCard} to a list of grid cards. (Not scoped
 * router) Displays the inline info card for this product.
 */
public class InlineInfoCardPlugin implements PluginFactory<ProductDetailCard, List<GridItem>> {
    private final AnalyticsTracker analytics;

    @Override
    public PluginSwitch pluginSwitch() {
        return CardSwitches.create().inlineInfoCard();
    }

    @Override
    public boolean isApplicable(ProductDetailCard detailCard) {
        return isInlineInfoCard(detailCard);
    }

    @Override
    public List<GridItem> createNewPlugin(ProductDetailCard detailCard) {
        return buildCards(detailCard);
    }

    /**
     * The tracker is read once and shared by all builds.
     */
    public InlineInfoCardPlugin(final InlineInfoCardDependencies dependencies) {
        this.analytics = dependencies.presidioAnalytics();
    }

    /**
     * Build {@link GridItem}s for the {@link ProductDetailCard}
     */
    public List<GridItem> buildCards(ProductDetailCard detailCard) {
        List<GridItem> grid = new ArrayList<>();
        // Without an inline info card the list stays empty.
        if (detailCard.inlineInfoCard() != null) {
            grid.add(new InlineInfoFieldItem(detailCard.inlineInfoCard().title(),
                    detailCard.inlineInfoCard().inlineInfo()));
            grid.add(new DividerItemBinder(DividerType.section()));
        }

        // Sent with no metadata on every build, including builds that return an empty list.
        analytics.trackCustom("2fbae3c1-0e9a");

        return grid;
    }

    public boolean isInlineInfoCard(final ProductDetailCard productDetailCard) {
        return productDetailCard.isInlineInfoCard();
    }

    /**
     * Dependencies required by {@link InlineInfoCardPlugin}.
     */
    public interface InlineInfoCardDependencies {
        AnalyticsTracker presidioAnalytics();
    }
}
