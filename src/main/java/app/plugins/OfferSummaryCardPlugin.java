/*
 * Renders the offer summary of a product detail card as optional price, message, asset-info and
 * learn-more button items, always ending with a section divider, and throws when the summary is
 * missing. It logs a build event and one event for every tick the message item emits. Learn-more
 * button presses are forwarded to the injected actions. The offer UUID is read once from the
 * commitment store in the constructor and used in all metadata. Entry points cast to
 * ProductDetailCard and delegate to canHandle and buildItems.
 */
package app.plugins;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.zalrilix.presidio.freight.R;
import util.StringUtils;
import jobdetails.JobDetails2;
import ui.grid.GridAdapter.GridItem;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.button.SmallButtonItem;
import com.zalrilix.freight_ui.icon_message_card.IconMessageCardItem;
import com.zalrilix.freight_ui.offer.price.OfferPriceItem;
import com.zalrilix.freight_ui.text_views.DescriptionText;
import divider.DividerItemBinder;
import divider.DividerType;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import com.uber.model.core.analytics.generated.platform.analytics.freight.OfferUUIDMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.AssetTextInfo;
import com.uber.model.core.generated.freight.ufc.presentation.OfferSummaryCard;
import com.uber.model.core.generated.freight.ufc.presentation.OfferSummaryCardAction;
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;

import java.util.ArrayList;
import java.util.List;

public class OfferSummaryCardPlugin implements PluginFactory {
    private final OfferSummaryActions actions;

    private final AnalyticsTracker analytics;
    private final UUID offerUuid;

    public interface OfferSummaryCardDependencies {
        JobDetails2 getCommitmentStore();

        AnalyticsTracker presidioAnalytics();

        OfferSummaryActions getActions();
    }

    /**
     * Host callback that receives the summary's learn-more action when the button is pressed.
     */
    public interface OfferSummaryActions {
        void onAction(OfferSummaryCardAction offerSummaryCardAction);
    }

    @Override
    public Object createNewPlugin(Object card) {
        return buildItems((ProductDetailCard) card);
    }

    @Override
    public boolean isApplicable(Object card) {
        return canHandle((ProductDetailCard) card);
    }

    public List<GridItem> buildItems(ProductDetailCard productDetailCard) {
        OfferSummaryCard offerSummaryCard = productDetailCard.offerSummaryCard();
        if (offerSummaryCard != null) {
            List<GridItem> itemBinders = new ArrayList<>();
            // A price item needs both a price object and non-empty price text. The segment-count
            // text is passed along without any check.
            if (!(offerSummaryCard.price() == null || StringUtils.isEmpty(offerSummaryCard.price().text()))) {
                itemBinders.add(new OfferPriceItem(offerSummaryCard.price().text(), offerSummaryCard.numberOfSegmentsText()));
            }
            if (!StringUtils.isEmpty(offerSummaryCard.message())) {
                DescriptionText message = new DescriptionText(offerSummaryCard.message(), false, true);
                // Every timer tick from the message is handed to onMessageEmitted on RxJava's
                // computation scheduler, so the analytics call runs off the emitting thread.
                message.timerTicks().observeOn(Schedulers.computation()).subscribe(event -> onMessageEmitted(event));
                itemBinders.add(message);
            }
            if (offerSummaryCard.assetTextInfo() != null) {
                AssetTextInfo assetTextInfo = offerSummaryCard.assetTextInfo();
                // The last argument is a fixed check-shield drawable resource, the same for every
                // summary.
                itemBinders.add(new IconMessageCardItem(assetTextInfo.illustration(), assetTextInfo.text(), R.drawable.check_shield_icon));
            }
            if (!StringUtils.isEmpty(offerSummaryCard.buttonText())) {
                // The lambda captures the summary card, so its learn-more action is read at click
                // time.
                itemBinders.add(new SmallButtonItem(offerSummaryCard.buttonText(), () -> openLearnMore(offerSummaryCard)));
            }
            itemBinders.add(new DividerItemBinder(DividerType.section()));
            // Build event, sent on every build that reaches this point.
            this.analytics.trackCustom("3103b175-a04a", buildOfferMetadata());
            return itemBinders;
        }
        // Reached only when the card has no offer summary.
        throw new IllegalStateException("Offer Summary Card should not be null");
    }

    /**
     * The tick value is ignored; each tick produces exactly one event.
     */
    private void onMessageEmitted(Unit event) throws Exception {
        this.analytics.trackCustom("84431a00-da83", buildOfferMetadata());
    }

    private void openLearnMore(OfferSummaryCard offerSummaryCard) {
        // The learn-more action is passed to the host as is.
        this.actions.onAction(offerSummaryCard.learnMoreAction());
    }

    public OfferSummaryCardPlugin(OfferSummaryCardDependencies dependencies) {
        this.actions = dependencies.getActions();
        this.analytics = dependencies.presidioAnalytics();
        this.offerUuid = dependencies.getCommitmentStore().getUuid();
    }

    public boolean canHandle(ProductDetailCard card) {
        return card.isOfferSummaryCard();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return CardSwitches.create().offerSummaryCard();
    }

    private OfferUUIDMetadata buildOfferMetadata() {
        // Builds new metadata for each event from the UUID captured at construction.
        return OfferUUIDMetadata.builder().offerUUID(this.offerUuid.get()).build();
    }
}
