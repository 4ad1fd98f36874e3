/*
 * Builds the message-drawer page for informational messages: a title row, a description row and up
 * to two buttons. Whether the payload carries an action decides the button behaviour. With an
 * action, the primary button opens its URL and the secondary button dismisses. Without one, the
 * primary button dismisses and the secondary does nothing. The shown, open and dismiss events are
 * each tracked with metadata that holds the message title.
 */
package freight.message.plugins;

import android.content.Intent;
import android.net.Uri;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.zalrilix.freight_ui.text_views.DeprecatedTitleText;
import com.uber.model.core.analytics.generated.platform.analytics.freight.InfoMessageMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageV2;
import com.uber.model.core.generated.freight.ufc.presentation.InfoMessageData;
import com.uber.rib.core.ActivityStarter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.message_drawer.MessageDrawerPage;
import com.zalrilix.freight_ui.text_views.DescriptionText;
import ui.grid.GridAdapter;

import java.util.ArrayList;
import java.util.List;

public class InfoMessagePluginFactory implements PluginFactory {
    private final ActivityStarter router;
    private final AnalyticsTracker analytics;
    private final InfoMessageListener listener;

    @Override
    public Object createNewPlugin(Object data) {
        return buildMessage((AppMessageV2) data);
    }

    @Override
    public boolean isApplicable(Object data) {
        // Casts without checking, so input that is not an AppMessageV2 throws ClassCastException.
        return isInfoMessage((AppMessageV2) data);
    }

    public InfoMessagePluginFactory(ActivityStarter router, AnalyticsTracker analytics, InfoMessageListener listener) {
        this.router = router;
        this.analytics = analytics;
        this.listener = listener;
    }

    /**
     * Throws IllegalStateException when the info payload is absent. The subtitle row is added even
     * when the subtitle is empty.
     */
    public MessageDrawerPage buildMessage(AppMessageV2 message) {
        InfoMessageData data = message.appMessageData().infoMessageData();
        if (data == null) {
            throw new IllegalStateException("InfoMessageData cannot be null");
        }
        List<GridAdapter.GridItem> gridItems = new ArrayList<>();
        gridItems.add(new DeprecatedTitleText(data.title()));
        gridItems.add(new DescriptionText(data.subtitle()));

        return new MessageDrawerPage() {
            @Override
            public List<GridAdapter.GridItem> getItems() {
                return gridItems;
            }

            @Override
            public String getTitle() {
                // With an action whose text is "Learn more", the title is "Learn more" and
                // buttonText becomes the subtitle. Without an action, the title is buttonText and
                // the subtitle is empty, which matches the handlers below, where only one button
                // works.
                return data.action() != null ? data.action().text() : data.buttonText();
            }

            @Override
            public String getSubtitle() {
                return data.action() != null ? data.buttonText() : "";
            }

            @Override
            public void onShown() {
                analytics.trackCustom("8c74f205-865a", buildInfoMetadata(data.title()));
            }

            @Override
            public PageActionListener getListener() {
                return new PageActionListener() {
                    @Override
                    public void onPrimaryButtonClicked() {
                        if (data.action() != null) {
                            openUrl(data.title(), data.action().url());
                        } else {
                            dismissInfo(data.title(), message.messageUUID());
                        }
                    }

                    @Override
                    public void onSecondaryButtonClicked() {
                        // Without an action this button has no effect, since dismissal is already
                        // on the primary button.
                        if (data.action() != null) {
                            dismissInfo(data.title(), message.messageUUID());
                        }
                    }
                };
            }
        };
    }

    public boolean isInfoMessage(AppMessageV2 message) {
        return message.appMessageData().isInfoMessageData();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightPluginSwitches.getInstance().infoMessage();
    }

    /**
     * The activity is started before tracking, so if startActivity throws, the open event is not
     * recorded.
     */
    private void openUrl(String title, String url) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        router.startActivity(i);
        analytics.trackCustom("8a35523c-685f", buildInfoMetadata(title));
    }

    /**
     * The listener is told first, and the dismiss event is tracked afterwards.
     */
    private void dismissInfo(String title, String messageId) {
        listener.onMessageDismissed(messageId);
        analytics.trackCustom("a6d3b6ef-f562", buildInfoMetadata(title));
    }

    private InfoMessageMetadata buildInfoMetadata(String title) {
        return InfoMessageMetadata.builder().title(title).build();
    }

    public interface InfoMessageListener {
        void onMessageDismissed(String messageId);
    }
}
