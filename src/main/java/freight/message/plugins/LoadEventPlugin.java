/*
 * Turns a load event message into a drawer page. isApplicable picks messages that carry the V2
 * load event payload, and createNewPlugin builds the page from that payload. The page shows a
 * title row, an optional subtitle, an availability status line when the payload reports one, and a
 * job card. Tapping the card reports the selected load to the listener only when the load is
 * marked available. The page action reports dismissal with the message UUID. The listener, context
 * and tracker are set once in the constructor and shared by every page this instance builds.
 */
package freight.message.plugins;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.plugins.ReloadsPlugin;
import app.product.ProductKind;
import app.product.ProductTypeMapper;
import strings.StringResolver;
import util.StringUtils;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerPage;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerTitleSubtitleBinder;
import com.zalrilix.freight_ui.row_card.GrayRowCardBinder;
import com.zalrilix.freight_ui.text_views.StatusDescriptionText;
import com.zalrilix.freight_ui.text_views.DescriptionText;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageData;
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageV2;
import com.uber.model.core.generated.freight.ufc.presentation.CompactJobCard;
import com.uber.model.core.generated.freight.ufc.presentation.LoadEventMessageDataV2;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.zalrilix.presidio.freight.R;
import ui.grid.GridAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the message drawer page for load event messages.
 */
public class LoadEventPlugin implements PluginFactory<AppMessageV2, MessageDrawerPage> {

    // Callbacks for load selection and message dismissal
    public interface LoadEventListener {
        /**
         * Receives the offer product's UUID together with the product, or else the card's job UUID
         * with a null product, as chosen in onJobCardClicked.
         */
        void onLoadSelected(@NonNull UUID jobUUID, @Nullable Product product);

        /**
         * Called from the page action with the message's UUID string.
         */
        void onMessageDismissed(@NonNull String messageUUID);
    }

    @NonNull
    private final LoadEventPlugin.LoadEventListener listener;

    @NonNull
    private final Context context;

    @NonNull
    private final AnalyticsTracker analytics;

    /**
     * Delegates to createMessageDrawer, which throws when the V2 load event payload comes back
     * null, so isApplicable is the matching guard.
     */
    @Override
    public MessageDrawerPage createNewPlugin(AppMessageV2 appMessage) {
        return createMessageDrawer(appMessage);
    }

    @Override
    public boolean isApplicable(AppMessageV2 appMessage) {
        return isLoadEventMessage(appMessage);
    }

    @NonNull
    @Override
    public PluginSwitch pluginSwitch() {
        // The switch comes from the shared FreightPluginSwitches singleton, so every instance of
        // this plugin is gated by the same switch.
        return FreightPluginSwitches.getInstance().loadEvent();
    }

    public LoadEventPlugin(@NonNull LoadEventListener listener,
                           @NonNull Context context,
                           @NonNull AnalyticsTracker analytics) {
        this.context = context;
        this.listener = listener;
        this.analytics = analytics;
    }

    /**
     * Rows are added in display order, and the returned page captures the items list. Later calls
     * to getItems therefore return this same list.
     */
    public MessageDrawerPage createMessageDrawer(AppMessageV2 appMessage) {
        final AppMessageData appMessageData = appMessage.appMessageData();
        final List<GridAdapter.GridItem> items = new ArrayList<>();
        final LoadEventMessageDataV2 data = appMessageData.loadEventMessageDataV2();

        // Fails fast instead of building a page with no content.
        if (data == null) {
            throw new IllegalStateException("Data cannot be null");
        }

        // Title row which displays the title/main header for the message and driver name
        items.add(new MessageDrawerTitleSubtitleBinder(data.title(), data.driverName()));
        // The subtitle row is added only when the subtitle is non-empty, so with no subtitle the
        // title row is followed directly by the status row or the card.
        if (!StringUtils.isEmpty(data.subtitle())) {
            items.add(new DescriptionText(data.subtitle()));
        }

        // Add the "Job Available"/"Job unavailable" message
        if (data.isLoadAvailable() != null) {
            // The availability flag is a nullable Boolean, and null means no status row and no
            // analytics event. A true flag resolves job_available and false resolves
            // job_not_available.
            String label = StringResolver.getString(context,
                    null,
                    data.isLoadAvailable() ? R.string.job_available
                            : R.string.job_not_available,
                    new Object[]{null});
            // The status row gets both the resolved label and the same boolean flag.
            items.add(new StatusDescriptionText(label,
                    data.isLoadAvailable()));

            // Analytics for load availability
            if (data.isLoadAvailable()) {
                // Exactly one of the two availability events fires each time a page is built, not
                // each time it is displayed.
                analytics.trackCustom("874c3ca7-93a4");
            } else {
                analytics.trackCustom("b5d835dd-abc4");
            }

        }

        // Add the job card
        CompactJobCard reloadJobCard = data.reloadJobCard();
        // The card's text pieces are formatted by the ReloadsPlugin helpers. The click lambda
        // captures the payload and the card, so availability is checked again at tap time.
        items.add(new GrayRowCardBinder(ReloadsPlugin.priceOrStops(reloadJobCard.price(), reloadJobCard.stopsInfo()), reloadJobCard.numOfStopsText(),
                ReloadsPlugin.routeText(reloadJobCard.sourceLocationText(), reloadJobCard.destinationLocationText()),
                ReloadsPlugin.deadheadText(reloadJobCard.deadheadTimeText(), reloadJobCard.deadheadDistanceText()),
                () -> onJobCardClicked(data, reloadJobCard)));

        // The anonymous page closes over items, data and appMessage from this call, so each page
        // stays tied to its own message.
        return new MessageDrawerPage() {
            @Override
            public List<GridAdapter.GridItem> getItems() {
                return items;
            }

            @Override
            public String getTitle() {
                // The action button's label is the payload's buttonText.
                return data.buttonText();
            }

            private void dismissMessage(final AppMessageV2 appMessage) {
                listener.onMessageDismissed(appMessage.messageUUID());
            }

            @Override
            public PageActionListener getListener() {
                // Each call returns a new lambda, and running it reports this page's message UUID
                // as dismissed.
                return () -> dismissMessage(appMessage);
            }
        };
    }

    /**
     * Does nothing unless availability is present and true, so taps on an unavailable or unknown
     * load are ignored. If the product maps to OFFER and the product is non-null, the listener
     * gets the product UUID and the product. In every other case it gets the card's jobUUID and a
     * null product.
     */
    private void onJobCardClicked(LoadEventMessageDataV2 eventDetailData, CompactJobCard reloadJobCard) {
        if (eventDetailData != null && eventDetailData.isLoadAvailable() != null && eventDetailData.isLoadAvailable()) {
            if (ProductTypeMapper.toKind(reloadJobCard.product()) == ProductKind.OFFER && reloadJobCard.product() != null) {
                listener.onLoadSelected(UUID.wrapFrom(reloadJobCard.product().productUUID()), reloadJobCard.product());
            } else {
                listener.onLoadSelected(UUID.wrapFrom(reloadJobCard.jobUUID()), null);
            }
        }
    }

    /**
     * Checks only the payload kind flag and does not read the payload itself.
     */
    public boolean isLoadEventMessage(AppMessageV2 appMessage) {
        final AppMessageData appMessageData = appMessage.appMessageData();
        return appMessageData.isLoadEventMessageDataV2();
    }
}
