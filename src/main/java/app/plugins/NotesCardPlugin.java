/*
 * Renders the notes of a product detail card as a title, a description text and a section divider.
 * Two analytics events carry the offer UUID: one when the items are built, and another when the
 * title has been in view for three seconds. The offer UUID is read from the commitment store once,
 * in the constructor, and both events get it through buildOfferMetadata. Entry points cast to
 * ProductDetailCard and delegate to canHandle and buildItems.
 */
package app.plugins;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.list.TitleCard2;
import com.uber.freightui.core.base.ImpressionListener;
import com.zalrilix.freight_ui.text_views.DescriptionText;
import divider.DividerItemBinder;
import divider.DividerType;
import jobdetails.JobDetails2;
import ui.grid.GridAdapter.GridItem;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.uber.model.core.analytics.generated.platform.analytics.freight.OfferUUIDMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;

import java.util.ArrayList;
import java.util.List;

public class NotesCardPlugin implements PluginFactory {
    private final AnalyticsTracker analytics;
    private final UUID offerUuid;

    public interface NotesCardDependencies {
        JobDetails2 getCommitmentStore();

        AnalyticsTracker presidioAnalytics();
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
     * The build-time event is logged only when notes exist, so an empty result sends nothing.
     */
    public List<GridItem> buildItems(ProductDetailCard productDetailCard) {
        List<GridItem> items = new ArrayList<>();
        if (productDetailCard.notesCard() != null) {
            TitleCard2 titleCard = new TitleCard2(productDetailCard.notesCard().title());
            // The listener holds a reference to this plugin and calls back into it when the title
            // reaches a three-second impression, which happens outside this method.
            titleCard.setImpressionListener(new ImpressionListener() {
                @Override
                public void onThreeSecondImpression() {
                    NotesCardPlugin.this.onNotesAction();
                }
            });
            DescriptionText descriptionText = new DescriptionText(productDetailCard.notesCard().text(), true);
            items.add(titleCard);
            items.add(descriptionText);
            items.add(new DividerItemBinder(DividerType.section()));
            // Sent once per build, after all three items are in the list.
            this.analytics.trackCustom("32371533-80fb", buildOfferMetadata());
        }
        return items;
    }

    private void onNotesAction() {
        this.analytics.trackCustom("33fd6a25-98c1", buildOfferMetadata());
    }

    public boolean canHandle(ProductDetailCard card) {
        return card.isNotesCard();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return CardSwitches.create().notesCard();
    }

    public NotesCardPlugin(NotesCardDependencies dependencies) {
        this.analytics = dependencies.presidioAnalytics();
        this.offerUuid = dependencies.getCommitmentStore().getUuid();
    }

    /**
     * Builds new metadata for each event from the UUID captured at construction.
     */
    private OfferUUIDMetadata buildOfferMetadata() {
        return OfferUUIDMetadata.builder().offerUUID(this.offerUuid.get()).build();
    }
}
