/*
 * Renders the no-reloads content of a product detail card as a title, a no-reloads item and a
 * section divider. Unlike the sibling plugins, it keeps the dependencies object itself, so the
 * analytics tracker and the commitment-store UUID are looked up on each build and handed to the
 * item. Entry points cast to ProductDetailCard and delegate to canHandle and buildItems, and
 * getTag is overridden with a fixed identifier.
 */
package app.plugins;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.list.TitleCard2;
import com.zalrilix.freight_ui.no_reloads_card.NoReloadsCardItem;
import divider.DividerItemBinder;
import divider.DividerType;
import jobdetails.JobDetails2;
import ui.grid.GridAdapter.GridItem;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.uber.model.core.generated.freight.ufc.presentation.NoReloadsCard;
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;

import java.util.ArrayList;
import java.util.List;

public class NoReloadsCardPlugin implements PluginFactory {

    public interface NoReloadsCardDependencies {
        JobDetails2 getCommitmentStore();

        AnalyticsTracker presidioAnalytics();
    }

    private final NoReloadsCardDependencies dependencies;

    @Override
    public Object createNewPlugin(Object card) {
        return buildItems((ProductDetailCard) card);
    }

    @Override
    public boolean isApplicable(Object card) {
        return canHandle((ProductDetailCard) card);
    }

    public NoReloadsCardPlugin(NoReloadsCardDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Returns an empty list when there is no no-reloads content; otherwise adds three items in
     * fixed order.
     */
    public List<GridItem> buildItems(ProductDetailCard card) {
        List<GridItem> items = new ArrayList<>();
        if (card.noReloadsCard() != null) {
            NoReloadsCard noReloadsCard = card.noReloadsCard();

            items.add(new TitleCard2(noReloadsCard.title()));
            items.add(new NoReloadsCardItem(noReloadsCard.noReloadsSubtitle(), noReloadsCard.noReloadsDescription(),
                    this.dependencies.presidioAnalytics(), this.dependencies.getCommitmentStore().getUuid()));
            items.add(new DividerItemBinder(DividerType.section()));
        }
        return items;
    }

    public boolean canHandle(ProductDetailCard card) {
        return card.isNoReloadsCard();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return CardSwitches.create().noReloadsCard();
    }

    @Override
    public String getTag() {
        return "5714f7a1-33c5-4bf4-8606-a788962eec1c";
    }
}
