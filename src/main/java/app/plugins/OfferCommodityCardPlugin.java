/*
 * Renders the commodity content of a product detail card as a header title followed by groups of
 * info fields. Each group may be led by a segment title, cell dividers separate the groups, and a
 * section divider ends the list. Text fields become InfoFieldBinder items and boolean fields
 * become InfoBoolFieldBinder items, while a field with neither is skipped. The build event and the
 * three-second title impression reuse NotesCardPlugin's two event identifiers, with the offer UUID
 * captured once in the constructor. Entry points cast to ProductDetailCard and delegate to
 * canHandle and buildItems.
 */
package app.plugins;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.list.TitleCard2;
import app.fields.InfoBoolFieldBinder;
import app.fields.InfoFieldBinder;
import util.StringUtils;
import com.uber.freightui.core.base.ImpressionListener;
import com.uber.freightui.core.base.Padding;
import com.zalrilix.freight_ui.text_views.SegmentTitleText;
import divider.DividerItemBinder;
import divider.DividerType;
import jobdetails.JobDetails2;
import ui.grid.GridAdapter.GridItem;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.uber.model.core.analytics.generated.platform.analytics.freight.OfferUUIDMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.InfoField;
import com.uber.model.core.generated.freight.ufc.presentation.InfoFieldsCard;
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OfferCommodityCardPlugin implements PluginFactory {
    private final AnalyticsTracker analytics;
    private final UUID offerUuid;

    public interface OfferCommodityCardDependencies {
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

    public OfferCommodityCardPlugin(OfferCommodityCardDependencies dependencies) {
        this.analytics = dependencies.presidioAnalytics();
        this.offerUuid = dependencies.getCommitmentStore().getUuid();
    }

    /**
     * Returns an empty list, and logs nothing, when there is no commodity content.
     */
    public List<GridItem> buildItems(ProductDetailCard productDetailCard) {
        List<GridItem> items = new ArrayList<>();
        if (productDetailCard.offerCommodityCard() != null) {
            TitleCard2 titleCard = new TitleCard2(productDetailCard.offerCommodityCard().header());
            // The impression callback runs after this method returns, whenever the title has been
            // visible for three seconds.
            titleCard.setImpressionListener(new ImpressionListener() {
                @Override
                public void onThreeSecondImpression() {
                    OfferCommodityCardPlugin.this.onCommodityAction();
                }
            });
            items.add(titleCard);
            List<InfoFieldsCard> cards = productDetailCard.offerCommodityCard().infoFieldCards();
            // An indexed loop lets the position decide whether a divider follows. An empty group
            // list still yields the header title and the section divider.
            int i = 0;
            while (i < cards.size()) {
                InfoFieldsCard infoFieldsCard = (InfoFieldsCard) cards.get(i);
                // A group with an empty name gets no segment title, but its fields are still
                // added.
                if (!StringUtils.isEmpty(infoFieldsCard.name())) {
                    items.add(new SegmentTitleText(infoFieldsCard.name()));
                }
                Iterator iterator = infoFieldsCard.fields().iterator();
                while (iterator.hasNext()) {
                    InfoField infoField = (InfoField) iterator.next();
                    // The text part wins: a field that carries both a text part and a boolean part
                    // shows only the text one.
                    if (infoField.infoTextField() != null) {
                        items.add(new InfoFieldBinder(infoField.infoTextField().title(), infoField.infoTextField().subtitle()));
                    } else if (infoField.infoBoolField() != null) {
                        // The primitive boolean is boxed before it is passed to the binder.
                        items.add(new InfoBoolFieldBinder(infoField.infoBoolField().title(), Boolean.valueOf(infoField.infoBoolField().value()), infoField.infoBoolField().subtitle()));
                    }
                }

                // Cell dividers only between groups, not after the last one.
                if (i < cards.size() - 1) {
                    // Example: with three groups, dividers follow indices 0 and 1 only, because 2
                    // is not less than 3 minus 1. Each divider is padded with SPACING_2X on its
                    // first edge argument and zero on the others.
                    DividerItemBinder binder = new DividerItemBinder(DividerType.cell());
                    binder.setPadding(Padding.ofEdges(Padding.SPACING_2X, Padding.SPACING_0X, Padding.SPACING_0X, Padding.SPACING_0X));
                    items.add(binder);
                }
                i++;
            }
            items.add(new DividerItemBinder(DividerType.section()));
            // Build event, sent after all items are added.
            this.analytics.trackCustom("32371533-80fb", buildOfferMetadata());
        }
        return items;
    }

    private void onCommodityAction() {
        this.analytics.trackCustom("33fd6a25-98c1", buildOfferMetadata());
    }

    public boolean canHandle(ProductDetailCard card) {
        return card.isOfferCommodityCard();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return CardSwitches.create().offerCommodityCard();
    }

    private OfferUUIDMetadata buildOfferMetadata() {
        // Builds new metadata for each event from the UUID captured at construction.
        return OfferUUIDMetadata.builder().offerUUID(this.offerUuid.get()).build();
    }
}
