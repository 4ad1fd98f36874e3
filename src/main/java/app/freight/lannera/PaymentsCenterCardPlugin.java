/*
 * Builds grid items for a payments center card. The list is a header and an optional subheader;
 * each payment card then adds an optional divider and title, one item per payment line and a
 * status line; a section divider ends the list. Every call logs one event for the whole card and
 * one per payment card, all tagged with the job UUID, and header impressions log a further event.
 * isApplicable and createNewPlugin cast to MiviTraCard and delegate like the other card plugins.
 */
package app.freight.lannera;

import app.mivitra.MiviTraPluginFactory.MiviTraDependencies;
import app.list.TitleCard2;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.uber.freightui.core.base.Padding;
import com.uber.freightui.textviews.RichTextItem;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PaymentCardMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PaymentsCenterCardMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.MiviTraCard;
import com.uber.model.core.generated.freight.ufc.presentation.PaymentCard;
import com.uber.model.core.generated.freight.ufc.presentation.PaymentLineItem;
import com.uber.model.core.generated.freight.ufc.presentation.PaymentsCenterCard;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.payment_card.PaymentLineItemModel;
import com.zalrilix.freight_ui.payment_card.PaymentStatusLineItem;

import divider.DividerItemBinder;
import divider.DividerType;

import ui.grid.GridAdapter;

import java.util.ArrayList;
import java.util.List;

public class PaymentsCenterCardPlugin  implements PluginFactory {
    private final AnalyticsTracker analytics;
    private final UUID jobUuid;

    /**
     * jobUuid must be non-null, since buildItems calls get on it for every metadata object.
     */
    public PaymentsCenterCardPlugin(MiviTraDependencies deps) {
        this.analytics = deps.getAnalytics();
        this.jobUuid = deps.getJobUuid();
    }

    public List<GridAdapter.GridItem<?>> buildItems(MiviTraCard miviTra) {
        final List<GridAdapter.GridItem<?>> items = new ArrayList<>();

        if (miviTra.paymentsCenterCard() != null) {
            PaymentsCenterCard paymentsCenter = miviTra.paymentsCenterCard();

            PaymentsCenterCardMetadata metadata =
                    PaymentsCenterCardMetadata.builder()
                            .jobUUID(jobUuid.get())
                            .numPayments(paymentsCenter.paymentCards().size())
                            .build();

            TitleCard2 header = new TitleCard2(paymentsCenter.paymentsHeaderText());
            // Uses the same subheader check as the block below, so the header padding always
            // matches whether a subheader item follows.
            if (paymentsCenter.paymentsSubHeaderText() != null) {
                header.setPadding(Padding.verticalPadding());
            } else {
                header.setPadding(Padding.horizontalPadding());
            }
            // Logged on every buildItems call, before anything is shown, whereas the listener on
            // the next line logs only on impression.
            analytics.trackCustom("37907e10-b686", metadata);
            header.setImpressionListener(() -> trackPaymentsCenterTap(metadata));
            items.add(header);

            if (paymentsCenter.paymentsSubHeaderText() != null) {
                RichTextItem subHeaderText = new RichTextItem(paymentsCenter.paymentsSubHeaderText(), null);
                subHeaderText.setPadding(Padding.defaultPadding());
                items.add(subHeaderText);
            }

            // The index i is recorded in each card's metadata. For example, a header, a subheader
            // and two titled cards with two lines each give 1 + 1 + 2 × (1 + 1 + 2 + 1) + 1 = 13
            // items, with indices 0 and 1.
            for (int i = 0; i < paymentsCenter.paymentCards().size(); i++) {
                PaymentCard card = paymentsCenter.paymentCards().get(i);
                // A card without header text gets no divider either, so its line items follow the
                // previous card's status line directly.
                if (card.paymentsCardHeaderText() != null) {
                    DividerItemBinder divider = new DividerItemBinder(DividerType.cell());
                    // Only the first edge argument is non-zero, at SPACING_2X, a smaller inset
                    // than the docs center divider's SPACING_8X.
                    divider.setPadding(Padding.ofEdges(Padding.SPACING_2X,
                            Padding.SPACING_0X,
                            Padding.SPACING_0X,
                            Padding.SPACING_0X));
                    items.add(divider);

                    items.add(new TitleCard2(card.paymentsCardHeaderText()));
                }

                // lineItemIndex restarts at 0 for each payment card, so it gives the position
                // within that card, not across the list.
                for (int lineItemIndex = 0; lineItemIndex < card.paymentLineItems().size(); lineItemIndex++) {
                    PaymentLineItem lineItem = card.paymentLineItems().get(lineItemIndex);
                    items.add(new PaymentLineItemModel(lineItem,
                            card.paymentStatus(),
                            analytics,
                            jobUuid,
                            lineItemIndex));
                }

                // Every card ends with its status line, even when it has no line items.
                items.add(new PaymentStatusLineItem(card.paymentStatusLine(), card.paymentStatus()));

                // paymentStatus must be non-null, because name() is called on it.
                PaymentCardMetadata cardMetadata =
                        PaymentCardMetadata.builder()
                                .jobUUID(jobUuid.get())
                                .index(i)
                                .status(card.paymentStatus().name())
                                .numItems(card.paymentLineItems().size())
                                .build();
                analytics.trackCustom("73caf767-6fbf", cardMetadata);
            }
        }

        // Added unconditionally, so without a payments center card the result is just this
        // divider.
        items.add(new DividerItemBinder(DividerType.section()));

        return items;
    }

    private void trackPaymentsCenterTap(PaymentsCenterCardMetadata metadata) {
        analytics.trackCustom("608d3bbc-8158", metadata);
    }

    public boolean supports(MiviTraCard miviTraCard) {
        return miviTraCard.isPaymentsCenterCard();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return CardFeatureSwitches.getInstance().paymentsCenterSwitch();
    }

    @Override
    public boolean isApplicable(Object o) {
        return supports((MiviTraCard) o);
    }

    @Override
    public Object createNewPlugin(Object viewModel) {
        return buildItems((MiviTraCard) viewModel);
    }
}
