/*
 * Builds the grid rows for an offer-card feed entry by creating a child scope and wrapping its
 * router. The page context is injected through the constructor and reused for every card.
 * createNewPlugin passes the offer card, that context and the loading listener from the
 * dependencies to createScope. It returns the scope's router inside a ScopedPluginWrapper,
 * followed by a module divider.
 */
package app.freight.feedcards;

import app.freight.feed.FeedCardModel;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.router.plugin.ScopedPluginWrapper;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.OfferCard;
import com.zalrilix.card_offercard.OfferCardInteractor;
import com.zalrilix.card_offercard.OfferCardRouter;
import com.zalrilix.card_offercard.OfferCardScope;
import divider.DividerItemBinder;
import divider.DividerType;
import freight.flags.FreightFlags;
import java.util.List;
import com.google.common.collect.ImmutableList;
import ui.grid.GridAdapter;

public class OfferCardPlugin implements PluginFactory<FeedCardModel, List<GridAdapter.GridItem<?>>> {

    private final OfferCardDependencies dependencies;
    private final PageContextV2 pageContext;

    public interface OfferCardDependencies {
        OfferCardInteractor.LoadingListener getOfferCardParent();

        ScopedPluginWrapper.RouterListener getDedicatedLaneListener();

        OfferCardScope createScope(
                OfferCard offerCard, PageContextV2 pageContext, OfferCardInteractor.LoadingListener parentListener);
    }

    public OfferCardPlugin(OfferCardDependencies dependencies, PageContextV2 pageContext) {
        this.dependencies = dependencies;
        this.pageContext = pageContext;
    }

    @Override
    public List<GridAdapter.GridItem<?>> createNewPlugin(FeedCardModel cardModel) {
        // Callers must check isApplicable first; other model types make this cast throw
        // ClassCastException.
        FeedCardModel.OfferCardModel offerCardModel = (FeedCardModel.OfferCardModel) cardModel;
        // The parent listener is fetched from the dependencies on every call, while the page
        // context stays fixed from construction.
        final OfferCardScope scope =
                dependencies.createScope(
                        offerCardModel.getOfferCard(), pageContext, dependencies.getOfferCardParent());

        final OfferCardRouter router = scope.getRouter();
        // Same shape as the job-card rows: the wrapper with the dedicated-lane listener, then a
        // module divider.
        return ImmutableList.of(
                new ScopedPluginWrapper(router, dependencies.getDedicatedLaneListener()),
                new DividerItemBinder(DividerType.module()));
    }

    @Override
    public boolean isApplicable(FeedCardModel cardModel) {
        return cardModel instanceof FeedCardModel.OfferCardModel;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFlags.create().offerCardFlag();
    }
}
