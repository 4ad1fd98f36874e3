/*
 * Builds the message-drawer page for version-2 dispatch request messages. isApplicable selects
 * messages whose data holds the V2 dispatch payload, and createNewPlugin casts them and passes
 * them to buildMessage. The page's items, title and primary action are fixed at build time.
 * Tapping the job row and pressing the primary button reach the listener through two different
 * acceptJob methods, so they call different listener methods with different events.
 */
package freight.message.plugins;

import app.plugins.ReloadsPlugin;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import util.StringUtils;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageData;
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageV2;
import com.uber.model.core.generated.freight.ufc.presentation.CompactJobCard;
import com.uber.model.core.generated.freight.ufc.presentation.DispatchRequestMessageDataV2;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerPage;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerProgressBarBinder;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerTitleSubtitleBinder;
import com.zalrilix.freight_ui.row_card.GrayRowCardBinder;
import com.zalrilix.freight_ui.text_views.DescriptionText;
import com.zalrilix.presidio.freight.R;
import ui.grid.GridAdapter;

import java.util.ArrayList;
import java.util.List;

public class DispatchRequestV2PluginFactory implements PluginFactory {
    private DispatchRequestV2Listener listener;
    private final AnalyticsTracker analytics;

    @Override
    public Object createNewPlugin(Object data) {
        return buildMessage((AppMessageV2) data);
    }

    @Override
    public boolean isApplicable(Object data) {
        return isDispatchRequestV2Message((AppMessageV2) data);
    }

    public interface DispatchRequestV2Listener {
        void onJobSelected(UUID jobId, String messageId);
        void onJobAccepted(UUID jobId, String messageId);
    }

    public DispatchRequestV2PluginFactory(DispatchRequestV2Listener listener, AnalyticsTracker analytics) {
        this.listener = listener;
        this.analytics = analytics;
    }

    /**
     * Throws IllegalStateException when the V2 payload is absent. compactJobCard() is dereferenced
     * without a check, so it must be non-null.
     */
    public MessageDrawerPage buildMessage(AppMessageV2 message) {
        AppMessageData data = message.appMessageData();
        List<GridAdapter.GridItem> gridItems = new ArrayList<>();
        DispatchRequestMessageDataV2 dispatchRequestMessageData = data.dispatchRequestMessageDataV2();
        if (dispatchRequestMessageData == null) {
            throw new IllegalStateException("Data cannot be null");
        }
        gridItems.add(new MessageDrawerTitleSubtitleBinder(dispatchRequestMessageData.title(), dispatchRequestMessageData.dispatcherString()));

        if (!StringUtils.isEmpty(dispatchRequestMessageData.description())) {
            gridItems.add(new DescriptionText(dispatchRequestMessageData.description()));
        }

        // The countdown bar is always added, using the decline-time plural and the payload's offer
        // expiry timer.
        gridItems.add(new MessageDrawerProgressBarBinder(null, R.plurals.offer_job_time_to_decline, dispatchRequestMessageData.offerExpiryTimer()));

        CompactJobCard job = dispatchRequestMessageData.compactJobCard();
        // This lambda is inside buildMessage itself, so it binds to the outer acceptJob, and a row
        // tap calls onJobSelected.
        gridItems.add(new GrayRowCardBinder(ReloadsPlugin.priceOrStops(job.price(), job.stopsInfo()),
                job.numOfStopsText(), ReloadsPlugin.routeText(job.sourceLocationText(), job.destinationLocationText()), ReloadsPlugin.deadheadText(job.deadheadTimeText(), job.deadheadDistanceText()),
                () -> acceptJob(job, message)));

        return new MessageDrawerPage() {
            @Override
            public List<GridAdapter.GridItem> getItems() {
                return gridItems;
            }

            @Override
            public String getTitle() {
                return dispatchRequestMessageData.buttonText();
            }

            @Override
            public PageActionListener getListener() {
                // Inside the anonymous page, acceptJob resolves to the page's own private method,
                // so the primary button calls onJobAccepted rather than onJobSelected.
                return () -> acceptJob(job, message);
            }

            private void acceptJob(CompactJobCard job, AppMessageV2 message) {
                analytics.trackCustom("56db42c3-0606");
                listener.onJobAccepted(UUID.wrapFrom(job.jobUUID()), message.messageUUID());
            }
        };
    }

    /**
     * Row-tap handler: tracks its own event, then passes the job UUID, wrapped as UUID, and the
     * message UUID to onJobSelected.
     */
    private void acceptJob(CompactJobCard job, AppMessageV2 message) {
        analytics.trackCustom("df25d9ff-9db4");
        listener.onJobSelected(UUID.wrapFrom(job.jobUUID()), message.messageUUID());
    }

    public boolean isDispatchRequestV2Message(AppMessageV2 message) {
        return message.appMessageData().isDispatchRequestMessageDataV2();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        // Uses the dispatchRequest switch; the V3 factory uses dispatchOfferRequest instead.
        return FreightPluginSwitches.getInstance().dispatchRequest();
    }
}
