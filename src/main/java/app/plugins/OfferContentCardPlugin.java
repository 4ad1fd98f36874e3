/*
 * Turns the offer content of a product detail card into grid items. OfferCardMapperFactory chooses
 * a mapper from the content and this plugin's dependencies, and the plugin returns whatever that
 * mapper builds. The dependencies interface extends the job summary card dependencies, re-declares
 * the store, router-creation and parent-view methods, and adds the analytics tracker and a UUID
 * listener, so one object serves this plugin and the factory. When the chosen mapper is a
 * LaneOfferCardMapper, an analytics event is sent before the items are built.
 */
package app.plugins;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import jobdetails.JobDetails2;
import ui.grid.GridAdapter.GridItem;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.job_summary_card.JobSummaryCardInteractor.JobSummaryCardListener;
import com.zalrilix.job_summary_card.JobSummaryCardScope;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryCard;
import com.uber.model.core.generated.freight.ufc.presentation.OfferContentCard;
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;
import offer.card.LaneOfferCardMapper;
import offer.card.OfferCardMapper;
import offer.card.OfferCardMapperFactory;

import java.util.List;

public class OfferContentCardPlugin implements PluginFactory {

    /**
     * Callback for a selected UUID, supplied through the dependencies' getSummaryListener.
     */
    public interface UuidListener {
        void onUuidSelected(UUID uuid);
    }

    public interface OfferContentCardDependencies extends JobSummaryCardPlugin.JobSummaryCardDependencies {
        @Override
        JobDetails2 getCommitmentStore();

        AnalyticsTracker presidioAnalytics();

        @Override
        JobSummaryCardScope createRouter(ViewGroup viewGroup, JobSummaryCard jobSummaryCard,
                JobSummaryCardListener jobSummaryCardListener, JobDetails2 jobDetails2, boolean expanded);

        UuidListener getSummaryListener();

        @Override
        ViewGroup parentView();
    }

    /**
     * The whole dependencies object is kept because the mapper factory needs it on each build.
     */
    private final OfferContentCardDependencies dependencies;

    @Override
    public Object createNewPlugin(Object card) {
        return buildItems((ProductDetailCard) card);
    }

    @Override
    public boolean isApplicable(Object card) {
        return canHandle((ProductDetailCard) card);
    }

    /**
     * Unlike the plugins that return an empty list, this one throws IllegalStateException when
     * there is no offer content.
     */
    public List<GridItem> buildItems(ProductDetailCard productDetailCard) {
        OfferContentCard offerContentCard = productDetailCard.offerContentCard();
        if (offerContentCard != null) {
            OfferCardMapper cardMapper = OfferCardMapperFactory.create(offerContentCard, this.dependencies);
            if (cardMapper instanceof LaneOfferCardMapper) {
                // Sent only for lane offer mappers, before the mapper builds its items.
                this.dependencies.presidioAnalytics().trackCustom("ab73816a-9e69");
            }
            return cardMapper.buildItems(offerContentCard);
        }
        throw new IllegalStateException("Offer Content Card should not be null");
    }

    public OfferContentCardPlugin(OfferContentCardDependencies dependencies) {
        this.dependencies = dependencies;
    }

    public boolean canHandle(ProductDetailCard card) {
        return card.isOfferContentCard();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return CardSwitches.create().offerContentCard();
    }
}
