/*
 * Turns a load offer message, carried as a V3 load event payload, into a drawer page with book and
 * decline labels. isApplicable selects messages with that payload, and createNewPlugin builds the
 * page. The page holds a title row, an optional subtitle, an availability status line when the
 * payload reports one, and a card made by CompactFeedCardFactory. Tapping the card books the offer
 * through the listener only when availability is true, and the page action reports dismissal. Both
 * labels are resolved once in the constructor, and the context is not kept afterwards.
 */
package freight.message.plugins;

import android.content.Context;

import androidx.annotation.NonNull;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import strings.StringResolver;
import util.StringUtils;
import com.google.common.base.Optional;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerPage;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerTitleSubtitleBinder;
import com.zalrilix.freight_ui.text_views.StatusDescriptionText;
import com.zalrilix.freight_ui.text_views.DescriptionText;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageData;
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageV2;
import com.uber.model.core.generated.freight.ufc.presentation.CompactOfferCard;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.LoadEventMessageDataV3;
import com.zalrilix.presidio.freight.R;
import ui.grid.GridAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the message drawer page for load offer messages.
 */
public class LoadOfferPlugin implements PluginFactory<AppMessageV2, MessageDrawerPage> {

    // Callbacks for booking an offer and message dismissal
    public interface OfferListener {
        /**
         * Receives the offer card's UUID and whether the feed card was an offer or a job.
         */
        void onOfferBooked(@NonNull UUID offerUUID, @NonNull DetailsType detailsType);

        void onMessageDismissed(@NonNull String messageUUID);
    }

    @NonNull
    private final OfferListener listener;

    @NonNull
    private final AnalyticsTracker analytics;

    /**
     * Resolved once in the constructor and used as the title of every page this instance builds.
     */
    private final String bookLabel;

    /**
     * Resolved once in the constructor and used as every page's subtitle.
     */
    private final String declineLabel;


    @Override
    public MessageDrawerPage createNewPlugin(AppMessageV2 appMessage) {
        return createMessageDrawer(appMessage);
    }

    @Override
    public boolean isApplicable(AppMessageV2 appMessage) {
        return isLoadOfferMessage(appMessage);
    }

    @NonNull
    @Override
    public PluginSwitch pluginSwitch() {
        // Gated by the loadEventV3 switch, matching the V3 payload this plugin reads.
        return FreightPluginSwitches.getInstance().loadEventV3();
    }

    public LoadOfferPlugin(@NonNull OfferListener listener,
                           @NonNull AnalyticsTracker analytics,
                           @NonNull Context context) {
        this.listener = listener;
        this.analytics = analytics;

        // Resolving the labels here means every page from this instance reuses the same two
        // strings.
        bookLabel = StringResolver.getString(context, null, R.string.book_load_label, new Object[]{null});
        declineLabel = StringResolver.getString(context, null, R.string.decline_load_label, new Object[]{null});
    }

    /**
     * Rows are added in display order, and the returned page captures the items list.
     */
    public MessageDrawerPage createMessageDrawer(AppMessageV2 appMessage) {
        final AppMessageData appMessageData = appMessage.appMessageData();
        final List<GridAdapter.GridItem> items = new ArrayList<>();
        final LoadEventMessageDataV3 data = appMessageData.loadEventMessageDataV3();

        if (data == null) {
            throw new IllegalStateException("Data cannot be null");
        }

        // Title row which displays the title/main header for the message and driver name
        items.add(new MessageDrawerTitleSubtitleBinder(data.title(), data.driverName()));
        if (!StringUtils.isEmpty(data.subtitle())) {
            items.add(new DescriptionText(data.subtitle()));
        }

        // Add the availability message
        final Optional<Boolean> hasSubmitted;
        // The nullable availability flag is wrapped in an Optional that the card's click handler
        // captures. The tap later sees the same true, false or absent value that decided the
        // status row.
        if (data.isAvailable() != null) {
            hasSubmitted = Optional.of(data.isAvailable());
        } else {
            hasSubmitted = Optional.absent();
        }
        if (hasSubmitted.isPresent()) {
            // The status text is the payload's description, not a resource string.
            items.add(new StatusDescriptionText(data.description(),
                    hasSubmitted.get()));

            // Analytics for offer availability
            if (hasSubmitted.get()) {
                // Exactly one of the two availability events fires per page build, and only when
                // availability is present.
                analytics.trackCustom("97c05829-ed06");
            } else {
                analytics.trackCustom("5bf7a29b-c960");
            }
        }

        // Add the job/offer card
        CompactOfferCard offerCard = data.compactFeedCard().compactOfferCard();
        // A missing offer card aborts the build, because the click handler needs the card's
        // offerUUID.
        if(offerCard == null) {
            throw new IllegalStateException("CompactOfferCard cannot be null");
        }
        // Chooses OFFER when the feed card reports itself as an offer card and JOB otherwise. The
        // result is passed unchanged to onOfferBooked.
        DetailsType detailsType = data.compactFeedCard().isCompactOfferCard() ?
                DetailsType.OFFER : DetailsType.JOB;

        // The factory may return null. In that case the page has no card row, so the user has
        // nothing to tap to book.
        final GridAdapter.GridItem cardItem = CompactFeedCardFactory.createCardPlugin(data.compactFeedCard(), () -> {

        onOfferCardClicked(hasSubmitted, offerCard, detailsType);
        });
        if (cardItem != null) {
            items.add(cardItem);
        }

        return new MessageDrawerPage() {
            @Override
            public List<GridAdapter.GridItem> getItems() {
                return items;
            }

            @Override
            public String getTitle() {
                // The book label fills the page's title slot.
                return bookLabel;
            }

            @Override
            public String getSubtitle() {
                // The decline label fills the page's subtitle slot.
                return declineLabel;
            }

            private void dismissMessage(final AppMessageV2 appMessage) {
                listener.onMessageDismissed(appMessage.messageUUID());
            }

            @Override
            public PageActionListener getListener() {
                // Reports this page's message UUID as dismissed.
                return () -> {
                    dismissMessage(appMessage);
                };
            }
        };
    }

    private void onOfferCardClicked(Optional<Boolean> hasSubmitted,
                                    CompactOfferCard offerCard,
                                    DetailsType detailsType) {
        // Books only when availability was present and true. For example, a null isAvailable
        // becomes Optional.absent(), so the tap makes no call.
        if (hasSubmitted.isPresent() && hasSubmitted.get()) {
            listener.onOfferBooked(UUID.wrapFrom(offerCard.offerUUID()), detailsType);
        }
    }

    /**
     * Matches on the V3 payload flag only.
     */
    public boolean isLoadOfferMessage(AppMessageV2 appMessage) {
        final AppMessageData appMessageData = appMessage.appMessageData();
        return appMessageData.isLoadEventMessageDataV3();
    }
}
