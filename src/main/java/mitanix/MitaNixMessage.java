/*
 * Presents one tender message as a message drawer page and serves as its own action listener.
 * Title, body and grid items come from the constructor. Button taps and the shown event read the
 * compact tender card from the message data, log analytics events and forward to MitaNixListener.
 * Each handler does nothing when the message carries no compact tender card.
 */
package mitanix;

import com.uber.model.core.analytics.generated.platform.analytics.freight.BiddingMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DetailsTypeMetadata;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.MitaNixMessageData;
import com.uber.model.core.generated.freight.ufc.presentation.CompactTenderCard;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerPage;

import ui.grid.GridAdapter;

import java.util.List;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

import app.product.ProductKind;
import app.product.ProductTypeMapper;

public class MitaNixMessage implements MessageDrawerPage, MessageDrawerPage.PageActionListener {
    private final MitaNixListener listener;
    private final MitaNixMessageData messageData;
    private final List<GridAdapter.GridItem> items;
    private final AnalyticsTracker analytics;
    private final String title;
    private final String body;

    public MitaNixMessage(MitaNixListener mitaNixListener, MitaNixMessageData mitaNixMessageData, List<GridAdapter.GridItem> items, AnalyticsTracker analyticsClient, String title, String body) {
        this.listener = mitaNixListener;
        this.messageData = mitaNixMessageData;
        this.items = items;
        this.analytics = analyticsClient;
        this.title = title;
        // A null body becomes an empty subtitle, so getSubtitle never returns null.
        if (body != null) {
            this.body = body;
        } else {
            this.body = "";
        }
    }

    @Override
    public List<GridAdapter.GridItem> getItems() {
        return this.items;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getSubtitle() {
        return this.body;
    }

    @Override
    public void onPrimaryButtonClicked() {
        // Needs messageData and its compact feed card to be non-null; only the tender card itself
        // is checked.
        if (this.messageData.compactFeedCard().compactTenderCard() != null) {
            CompactTenderCard compactTenderCard = this.messageData.compactFeedCard().compactTenderCard();
            // Only a non-null product of kind OFFER takes the product path below; any other card
            // opens with the tender UUID and no product, and the analytics event carries that same
            // UUID.
            if (ProductTypeMapper.toKind(compactTenderCard.product()) != ProductKind.OFFER || compactTenderCard.product() == null) {
                UUID tenderUUID = compactTenderCard.tenderUUID();
                AnalyticsTracker analyticsClient = this.analytics;
                BiddingMetadata.Builder builder = BiddingMetadata.builder();
                analyticsClient.trackCustom("b2eceb57-2fc1", builder.offerUUID(tenderUUID.get()).detailsTypeMetadata(DetailsTypeMetadata.TENDER).build());
                this.listener.onOfferOpened(tenderUUID, null);
                return;
            }
            // On the offer path, both the analytics event and the listener use the product UUID
            // instead of the tender UUID, and the product is passed along.
            AnalyticsTracker analyticsClient2 = this.analytics;
            BiddingMetadata.Builder builder2 = BiddingMetadata.builder();
            analyticsClient2.trackCustom("b2eceb57-2fc1", builder2.offerUUID(compactTenderCard.product().productUUID().get()).detailsTypeMetadata(DetailsTypeMetadata.TENDER).build());
            this.listener.onOfferOpened(compactTenderCard.product().productUUID(), compactTenderCard.product());
        }
    }

    @Override
    public void onSecondaryButtonClicked() {
        if (this.messageData.compactFeedCard().compactTenderCard() != null) {
            // The product may be null here and is forwarded as is.
            UUID tenderUUID = this.messageData.compactFeedCard().compactTenderCard().tenderUUID();
            this.listener.onDetailsRequested(tenderUUID, this.messageData.compactFeedCard().compactTenderCard().product());
        }
    }

    @Override
    public void onShown() {
        // The shown event is logged only when an expiry timer exists, because the remaining time
        // is derived from it.
        if (this.messageData.compactFeedCard().compactTenderCard() != null && this.messageData.expiryTimer() != null) {
            UUID tenderUUID = this.messageData.compactFeedCard().compactTenderCard().tenderUUID();
            AnalyticsTracker analyticsClient = this.analytics;
            BiddingMetadata.Builder builder = BiddingMetadata.builder();
            // secondsRemaining truncates to whole minutes before converting: with 150 seconds
            // left, toMinutes gives 2 and the value sent is 120.
            analyticsClient.trackCustom("6b78b2ac-3a0e", builder.offerUUID(tenderUUID.get()).detailsTypeMetadata(DetailsTypeMetadata.TENDER).secondsRemaining(Integer.valueOf((int) Duration.between(Instant.now(), this.messageData.expiryTimer().expiryTime()).toMinutes() * 60)).build());
        }
    }

    /**
     * Returns this page, since it implements PageActionListener itself.
     */
    @Override
    public PageActionListener getListener() {
        return this;
    }

    /**
     * Receives the page's navigation requests; this class calls onOfferOpened and
     * onDetailsRequested.
     */
    public interface MitaNixListener {
        void onDismissed(UUID uuid, Product product);

        void onDetailsRequested(UUID uuid, Product product);

        void onOfferOpened(UUID uuid, Product product);
    }
}
