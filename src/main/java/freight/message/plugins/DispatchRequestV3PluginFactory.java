/*
 * Builds the message-drawer page for version-3 dispatch request messages, whose payload holds one
 * compact feed card that is either an offer or a tender. buildMessage assembles the grid rows and
 * wires three entry points to the listener. Tapping the card calls openOffer, the primary button
 * calls acceptTender through onPrimaryAction, and the secondary button calls viewDetails through
 * openDetails. All three choose the UUID and DetailsType by the same rules. The card tap, the
 * primary button and the page being shown each track analytics built by buildDispatchMetadata, and
 * the Context is used only to resolve the decline label.
 */
package freight.message.plugins;

import android.content.Context;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.product.ProductKind;
import app.product.ProductTypeMapper;
import strings.StringResolver;
import util.StringUtils;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DispatchMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageData;
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageV2;
import com.uber.model.core.generated.freight.ufc.presentation.CompactFeedCard;
import com.uber.model.core.generated.freight.ufc.presentation.CompactOfferCard;
import com.uber.model.core.generated.freight.ufc.presentation.CompactTenderCard;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.DispatchRequestMessageDataV3;
import com.uber.model.core.generated.freight.ufc.presentation.ExpiryTimer;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.compact_feed_card.CompactFeedCardPresenter;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerPage;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerProgressBarBinder;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerTitleSubtitleBinder;
import com.zalrilix.freight_ui.text_views.DescriptionText;
import com.zalrilix.presidio.freight.R;
import ui.grid.GridAdapter;

import java.util.ArrayList;
import java.util.List;

public class DispatchRequestV3PluginFactory implements PluginFactory {
    private final Context context;
    private final DispatchRequestV3Listener listener;
    private final AnalyticsTracker analytics;

    @Override
    public Object createNewPlugin(Object data) {
        return buildMessage((AppMessageV2) data);
    }

    @Override
    public boolean isApplicable(Object data) {
        return isDispatchRequestV3Message((AppMessageV2) data);
    }

    public interface DispatchRequestV3Listener {
        void openOffer(UUID uuid, DetailsType type, Product product);
        void acceptTender(UUID uuid, DetailsType type, String messageId, Product product);
        void viewDetails(UUID uuid, DetailsType type, String messageId, Product product);
    }

    public DispatchRequestV3PluginFactory(DispatchRequestV3Listener listener, AnalyticsTracker analytics, Context context) {
        this.listener = listener;
        this.analytics = analytics;
        this.context = context;
    }

    /**
     * Throws IllegalStateException when the V3 payload is absent. compactFeedCard() is
     * dereferenced for the card row, and for the timer label when a timer is present, so it must
     * be non-null. Later actions read the card from the payload again rather than capturing it
     * once.
     */
    public MessageDrawerPage buildMessage(AppMessageV2 message) {
        AppMessageData data = message.appMessageData();
        List<GridAdapter.GridItem> gridItems = new ArrayList<>();
        DispatchRequestMessageDataV3 dispatchRequestMessageData = data.dispatchRequestMessageDataV3();
        if (dispatchRequestMessageData == null) {
            throw new IllegalStateException("DispatchRequestMessageDataV3 cannot be null");
        }
        gridItems.add(new MessageDrawerTitleSubtitleBinder(dispatchRequestMessageData.title(), dispatchRequestMessageData.dispatcherString()));

        if (!StringUtils.isEmpty(dispatchRequestMessageData.description())) {
            gridItems.add(new DescriptionText(dispatchRequestMessageData.description()));
        }

        // Without a timer no progress bar is added. Tender cards get the booking-time plural, and
        // every other card gets the decline-time plural.
        if (dispatchRequestMessageData.expiryTimer() != null) {
            gridItems.add(new MessageDrawerProgressBarBinder(null,
                    dispatchRequestMessageData.compactFeedCard().isCompactTenderCard() ?
                            R.plurals.time_to_book :
                            R.plurals.offer_job_time_to_decline, dispatchRequestMessageData.expiryTimer()));
        }
        // This is null when the card has neither variant, and the page then shows only its title,
        // description and timer rows.
        GridAdapter.GridItem compactPlugin = CompactFeedCardFactory.createCardPlugin(dispatchRequestMessageData.compactFeedCard(),
                createCardCallback(dispatchRequestMessageData.compactFeedCard(), dispatchRequestMessageData.expiryTimer()));

        if (compactPlugin != null) {
            gridItems.add(compactPlugin);
        }

        return new MessageDrawerPage() {
            @Override
            public List<GridAdapter.GridItem> getItems() {
                return gridItems;
            }

            @Override
            public String getTitle() {
                return getButtonText(dispatchRequestMessageData);

            }

            @Override
            public String getSubtitle() {
                return getDeclineLabel();
            }

            @Override
            public PageActionListener getListener() {
                return new PageActionListener() {
                    @Override
                    public void onPrimaryButtonClicked() {
                        onPrimaryAction(dispatchRequestMessageData.compactFeedCard(), message.messageUUID(),
                                dispatchRequestMessageData.expiryTimer());
                    }

                    @Override
                    public void onSecondaryButtonClicked() {
                        openDetails(dispatchRequestMessageData.compactFeedCard(), message.messageUUID());
                    }
                };
            }

            @Override
            public void onShown() {
                // Tracks the shown event with the same metadata the accept paths use, so
                // minutesLeft reflects the moment the page is shown.
                analytics.trackCustom("ed1852af-64ec",
                        buildDispatchMetadata(dispatchRequestMessageData.compactFeedCard(),
                                dispatchRequestMessageData.expiryTimer()));
            }
        };
    }

    /**
     * Secondary-button handler. A tender whose product maps to ProductKind.OFFER is opened by
     * product UUID as DetailsType.OFFER with the product attached. Other tenders are opened by
     * tender UUID as TENDER with a null product, and an offer card by offer UUID as OFFER. With
     * neither variant nothing is called, and this path tracks no event. Tender is checked before
     * offer here, the reverse of onPrimaryAction, which matters only when both variants are set.
     */
    void openDetails(CompactFeedCard card, String messageId) {
        if (card.compactTenderCard() != null) {
            CompactTenderCard tenderCard = card.compactTenderCard();
            if (tenderCard.product() != null && ProductTypeMapper.toKind(tenderCard.product()) == ProductKind.OFFER) {
                listener.viewDetails(UUID.wrapFrom(tenderCard.product().productUUID()), DetailsType.OFFER, messageId,
                    tenderCard.product());
            } else {
                listener.viewDetails(UUID.wrapFrom(card.compactTenderCard().tenderUUID()), DetailsType.TENDER,
                    messageId, null);
            }
        } else if (card.compactOfferCard() != null) {
            listener.viewDetails(UUID.wrapFrom(card.compactOfferCard().offerUUID()), DetailsType.OFFER, messageId, null);
        }
    }

    private String getButtonText(DispatchRequestMessageDataV3 data) {
        return data.buttonText();
    }

    private String getDeclineLabel() {
        // Resolved again on each call, with a single null format argument.
        return StringResolver.getString(context, null,
                R.string.decline_load_label, new Object[]{null});
    }

    public boolean isDispatchRequestV3Message(AppMessageV2 message) {
        return message.appMessageData().isDispatchRequestMessageDataV3();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        // Uses the dispatchOfferRequest switch, which is separate from the V2 factory's
        // dispatchRequest switch.
        return FreightPluginSwitches.getInstance().dispatchOfferRequest();
    }

    /**
     * Offer takes precedence over tender, matching CompactFeedCardFactory.buildCard. A card with
     * neither variant still gets a listener, the no-op, but buildCard then returns null and no
     * presenter is created.
     */
    private CompactFeedCardPresenter.OnCompactOfferCardClickListener createCardCallback(CompactFeedCard card,
                                                                                        ExpiryTimer timer) {
        if (card.compactOfferCard() != null) {
            CompactOfferCard offerCard = card.compactOfferCard();
            return () -> onOfferCardAccepted(card, timer, offerCard);
        } else if (card.compactTenderCard() != null) {
            CompactTenderCard tenderCard = card.compactTenderCard();
            return () -> onTenderCardAccepted(card, timer, tenderCard);
        } else {
            return DispatchRequestV3PluginFactory::noop;
        }
    }

    /**
     * The listener receives the offer UUID, DetailsType.OFFER and a null product. The event id is
     * the same one the tender tap uses.
     */
    private void onOfferCardAccepted(CompactFeedCard card, ExpiryTimer timer, CompactOfferCard offerCard) {
        analytics.trackCustom("89596349-714d", buildDispatchMetadata(card, timer));
        listener.openOffer(UUID.wrapFrom(offerCard.offerUUID()), DetailsType.OFFER, null);
    }

    private void onTenderCardAccepted(CompactFeedCard card, ExpiryTimer timer, CompactTenderCard tenderCard) {
        analytics.trackCustom("89596349-714d", buildDispatchMetadata(card, timer));
        if (tenderCard.product() != null && ProductTypeMapper.toKind(tenderCard.product()) == ProductKind.OFFER) {
            // As in openDetails and onPrimaryAction, the card tap passes the product UUID when
            // the product maps to ProductKind.OFFER.
            listener.openOffer(UUID.wrapFrom(tenderCard.product().productUUID()), DetailsType.OFFER, tenderCard.product());
        } else {
            listener.openOffer(UUID.wrapFrom(tenderCard.tenderUUID()), DetailsType.TENDER, null);
        }
    }

    /**
     * Primary-button handler. Both branches track the same event before calling acceptTender, and
     * a card with neither variant triggers no tracking and no listener call.
     */
    void onPrimaryAction(CompactFeedCard card, String messageId, ExpiryTimer timer) {
        if (card.compactOfferCard() != null) {
            CompactOfferCard offerCard = card.compactOfferCard();
            analytics.trackCustom("b720d974-0145", buildDispatchMetadata(card, timer));
            listener.acceptTender(UUID.wrapFrom(offerCard.offerUUID()), DetailsType.OFFER, messageId, null);
        } else if (card.compactTenderCard() != null) {
            CompactTenderCard tenderCard = card.compactTenderCard();
            analytics.trackCustom("b720d974-0145", buildDispatchMetadata(card, timer));
            if (tenderCard.product() != null && ProductTypeMapper.toKind(tenderCard.product()) == ProductKind.OFFER) {
                listener.acceptTender(UUID.wrapFrom(tenderCard.product().productUUID()), DetailsType.OFFER, messageId,
                    tenderCard.product());
            } else {
                listener.acceptTender(UUID.wrapFrom(tenderCard.tenderUUID()), DetailsType.TENDER, messageId, null);
            }
        }
    }

    /**
     * Always returns metadata. A null timer leaves minutesLeft unset, and a card with neither
     * variant leaves both the UUID and detailsType unset.
     */
    private DispatchMetadata buildDispatchMetadata(CompactFeedCard compactFeedCard, ExpiryTimer expiryTimer) {
        DispatchMetadata.Builder builder = DispatchMetadata.builder();
        if (expiryTimer != null) {
            // Time left from now until the expiry time
            long diffInMinutes = org.threeten.bp.Duration.between(org.threeten.bp.Instant.now(), expiryTimer.expiryTime()).toMinutes();
            builder.minutesLeft((int) diffInMinutes);
        }

        if (compactFeedCard.compactOfferCard() != null) {
            builder.offerUuid(compactFeedCard.compactOfferCard().offerUUID().get()).detailsType(DetailsType.OFFER.toString());
        } else if (compactFeedCard.compactTenderCard() != null) {
            // For a tender card the tender UUID is written into the offerUuid field with
            // detailsType TENDER. For product-backed tenders, the product UUID passed to the
            // listener is not recorded here.
            builder.offerUuid(compactFeedCard.compactTenderCard().tenderUUID().get()).detailsType(DetailsType.TENDER.toString());
        }
        return builder.build();
    }

    /**
     * Click listener used when the card has neither an offer nor a tender.
     */
    private static void noop() {

    }
}
