/*
 * Builds the message-drawer page for MitaNix messages and returns it as a MitaNixMessage, which
 * receives the listener, payload, grid rows, analytics and the resolved book and decline labels.
 * The rows are a title with an empty subtitle, an optional description, an optional booking-time
 * bar and, for tender cards only, a compact card row. Tapping that row runs logMitaNix, which
 * tracks bidding metadata for the tender and then calls onDismissed on the listener.
 */
package freight.message.plugins;

import android.content.Context;

import app.experiment2.CachedExperiments;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.freight.booking.ReloadBookingTracker;
import strings.StringResolver;
import mitanix.MitaNixMessage;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BiddingMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DetailsTypeMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.IndicatorType;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageV2;
import com.uber.model.core.generated.freight.ufc.presentation.MitaNixMessageData;
import com.uber.model.core.generated.freight.ufc.presentation.CompactTenderCard;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLaneIndicator;
import com.uber.model.core.generated.freight.ufc.presentation.Indicator;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerPage;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerProgressBarBinder;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerTitleSubtitleBinder;
import com.zalrilix.freight_ui.text_views.DescriptionText;
import com.zalrilix.presidio.freight.R;
import util.StringUtils;
import ui.grid.GridAdapter;

import java.util.ArrayList;
import java.util.List;

public class MitaNixPluginFactory implements PluginFactory {
    private final Context context;
    private final MitaNixMessage.MitaNixListener listener;
    private final AnalyticsTracker analytics;
    private final CachedExperiments experiments;

    @Override
    public Object createNewPlugin(Object data) {
        return buildMessage((AppMessageV2) data);
    }

    @Override
    public boolean isApplicable(Object data) {
        return isMitaNixMessage((AppMessageV2) data);
    }

    public MitaNixPluginFactory(MitaNixMessage.MitaNixListener listener,
        ReloadBookingTracker bookingTracker, AnalyticsTracker analytics, Context context,
                               CachedExperiments experiments) {
        this.listener = listener;
        this.analytics = analytics;
        this.context = context;
        this.experiments = experiments;
    }

    /**
     * Throws IllegalStateException when the MitaNix payload is absent.
     */
    public MessageDrawerPage buildMessage(AppMessageV2 message) {
        MitaNixMessageData data = message.appMessageData().mitaNixMessageData();
        if (data == null) {
            throw new IllegalStateException("Data cannot be null");
        }

        List<GridAdapter.GridItem> gridItems = new ArrayList<>();
        // The subtitle is always empty here, whereas the dispatch factories pass the dispatcher
        // string.
        gridItems.add(new MessageDrawerTitleSubtitleBinder(data.title(), ""));
        if (!StringUtils.isEmpty(data.description())) {
            gridItems.add(new DescriptionText(data.description()));
        }
        if (data.expiryTimer() != null) {
            // Uses the bid-won booking plural; without a timer no bar is added.
            gridItems.add(new MessageDrawerProgressBarBinder(null,
                    R.plurals.bid_won_time_to_book, data.expiryTimer()));
        }

        // Only tender cards get a card row here, and compactFeedCard() must be non-null. Offer
        // cards are left out, so logMitaNix only ever runs for a tender card.
        if (data.compactFeedCard().isCompactTenderCard()) {
            // The factory can still return null, so the row is added only when one is produced.
            GridAdapter.GridItem cardItem = CompactFeedCardFactory
                    .createCardPlugin(data.compactFeedCard(), () -> logMitaNix(data));
            if (cardItem != null) {
                gridItems.add(cardItem);
            }
        }

        // Both labels are resolved from resources once per build, each with a single null format
        // argument, and are handed to MitaNixMessage.
        String acceptText = StringResolver.getString(context, null,
                R.string.book_load_label, new Object[] { null });
        String declineText = StringResolver.getString(context, null,
                R.string.decline_load_label, new Object[] { null });
        return new MitaNixMessage(listener, data, gridItems, analytics,
            acceptText, declineText);
    }

    /**
     * Does nothing unless the card holds a tender. The metadata and the listener both receive the
     * tender UUID, and the listener also gets the tender's product. Tracking happens before
     * onDismissed is called.
     */
    private void logMitaNix(MitaNixMessageData data) {
        if (data.compactFeedCard().compactTenderCard() != null) {
            CompactTenderCard card = data.compactFeedCard().compactTenderCard();
            UUID targetUUID = data.compactFeedCard().compactTenderCard().tenderUUID();
            // The details type is always TENDER, since only the tender branch reaches this point.
            BiddingMetadata.Builder builder = BiddingMetadata.builder()
                    .offerUUID(targetUUID.get())
                    .detailsTypeMetadata(DetailsTypeMetadata.TENDER);
            // Without an indicator the metadata carries no indicatorType. BIDDING_INDICATOR maps
            // to BIDDABLE, and a dedicated-lane indicator maps by its status to the exclusive or
            // non-exclusive type. Any other type or status, or a missing dedicatedLaneIndicator,
            // leaves indicatorType unset.
            if (data.compactFeedCard().compactTenderCard().indicator() != null) {
                Indicator indicator = data.compactFeedCard().compactTenderCard().indicator();
                switch (indicator.type()) {
                    case BIDDING_INDICATOR:
                        builder.indicatorType(IndicatorType.BIDDABLE);
                        break;
                    case DEDICATED_LANE_INDICATOR:
                        DedicatedLaneIndicator dedicatedLaneIndicator = indicator.dedicatedLaneIndicator();
                        if (dedicatedLaneIndicator != null) {
                            switch (dedicatedLaneIndicator.status()) {
                                case EXCLUSIVE_TENDER:
                                    builder = builder.indicatorType(IndicatorType.DEDICATED_LANE_EXCLUSIVE_TENDER);
                                    break;
                                case NON_EXCLUSIVE_TENDER:
                                    builder = builder.indicatorType(IndicatorType.DEDICATED_LANE_NON_EXCLUSIVE_TENDER);
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
            analytics.trackCustom("c156f338-69cb", builder.build());
            listener.onDismissed(targetUUID, card.product());
        }
    }

    /**
     * Matches any message whose data reports a MitaNix payload. The cast in isApplicable throws
     * for input that is not an AppMessageV2.
     */
    public boolean isMitaNixMessage(AppMessageV2 message) {
        return message.appMessageData().isMitaNixMessageData();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        // Guarded by the mitaNix switch.
        return FreightPluginSwitches.getInstance().mitaNix();
    }
}
