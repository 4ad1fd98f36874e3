/*
 * Turns a permission change message into a drawer page showing a title, a description and two
 * permission flags: whether prices can be seen and whether loads can be booked. isApplicable
 * selects messages with the V2 permission change payload, and createNewPlugin builds the page.
 * Building the page records one analytics event. The page action records another event and then
 * reports dismissal to the listener.
 */
package freight.message.plugins;

import androidx.annotation.NonNull;

import com.zalrilix.freight_ui.text_views.DeprecatedTitleText;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerPage;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerPermissionsBinder;
import com.zalrilix.freight_ui.text_views.DescriptionText;
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageData;
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageV2;
import com.uber.model.core.generated.freight.ufc.presentation.PermissionChangeMessageDataV2;
import ui.grid.GridAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Plugin for showing permission changes to a driver.
 */
public class PermissionChangePlugin implements PluginFactory<AppMessageV2, MessageDrawerPage> {

    // Callback for message dismissal
    public interface PermissionListener {
        /**
         * Called with the message's UUID string when the page action runs.
         */
        void onMessageDismissed(@NonNull String messageUUID);
    }

    @NonNull
    private final PermissionChangePlugin.PermissionListener listener;

    @NonNull
    private final AnalyticsTracker analytics;

    @Override
    public MessageDrawerPage createNewPlugin(AppMessageV2 appMessage) {
        return createMessageDrawer(appMessage);
    }

    @Override
    public boolean isApplicable(AppMessageV2 appMessage) {
        return isPermissionChangeMessage(appMessage);
    }

    @NonNull
    @Override
    public PluginSwitch pluginSwitch() {
        return FreightPluginSwitches.getInstance().permissionChange();
    }

    public PermissionChangePlugin(@NonNull PermissionChangePlugin.PermissionListener listener,
                        @NonNull AnalyticsTracker analytics) {
        this.listener = listener;
        this.analytics = analytics;
    }

    /**
     * All three rows are added unconditionally, so an empty title or description still gets a row.
     */
    public MessageDrawerPage createMessageDrawer(AppMessageV2 appMessage) {
        final AppMessageData appMessageData = appMessage.appMessageData();
        final List<GridAdapter.GridItem> items = new ArrayList<>();
        final PermissionChangeMessageDataV2 data = appMessageData.permissionChangeMessageDataV2();

        if (data == null) {
            throw new IllegalStateException("Data cannot be null");
        }

        // Title, description and the driver's permissions
        items.add(new DeprecatedTitleText(data.title()));
        items.add(new DescriptionText(data.description()));
        // Both flags are read from driverPermissions and passed in the order can-see-price, then
        // can-book-load.
        items.add(new MessageDrawerPermissionsBinder(data.driverPermissions().canSeePrice(), data.driverPermissions().canBookLoad()));

        final MessageDrawerPage drawer = new MessageDrawerPage() {
            @Override
            public List<GridAdapter.GridItem> getItems() {
                return items;
            }

            @Override
            public PageActionListener getListener() {
                return () -> dismissMessage(appMessage);
            }

            private void dismissMessage(final AppMessageV2 appMessage) {
                // The dismissal event is tracked before the listener is notified.
                analytics.trackCustom("5980af1d-fdb9");
                listener.onMessageDismissed(appMessage.messageUUID());
            }
        };
        // Tracked once per page build, after the page object is created, not when the page is
        // displayed.
        analytics.trackCustom("f540a6ab-99cd");
        return drawer;

    }

    /**
     * Matches on the V2 permission change payload flag only.
     */
    public boolean isPermissionChangeMessage(AppMessageV2 appMessage) {
        final AppMessageData appMessageData = appMessage.appMessageData();
        return appMessageData.isPermissionChangeMessageDataV2();
    }
}
