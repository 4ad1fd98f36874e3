/*
 * Builds grid items for a freight message card: one MessageCardItem followed by a section divider,
 * or nothing when the card or its view model is missing. When the primary action carries a web
 * view URL, tapping the message passes that URL and a page context to the injected
 * MessageCardActions. It is gated by MessageCardFeatureSwitches rather than the card switches, and
 * its isApplicable and createNewPlugin cast to MiviTraCard.
 */
package app.freight.lannera;

import app.mivitra.MiviTraPluginFactory.MiviTraDependencies;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.FreightMessageCard;
import com.uber.model.core.generated.freight.ufc.presentation.MiviTraCard;
import com.zalrilix.analytics.core.AnalyticsTracker;
import freight.messagecard.MessageCardItem;

import divider.DividerItemBinder;
import divider.DividerType;

import ui.grid.GridAdapter;

import java.util.ArrayList;
import java.util.List;

public class FreightMessageCardPlugin implements PluginFactory {

    private final MessageCardActions actions;
    private final AnalyticsTracker analytics;

    public FreightMessageCardPlugin(MiviTraDependencies deps) {
        this.actions = deps.getMessageCardActions();
        this.analytics = deps.getAnalytics();
    }

    public List<GridAdapter.GridItem<?>> buildItems(MiviTraCard miviTra) {
        final List<GridAdapter.GridItem<?>> items = new ArrayList<>();

        FreightMessageCard freightMessageCard = miviTra.freightMessageCard();
        // Both the card and its view model must be present; otherwise the empty list is returned,
        // with no divider either.
        if (freightMessageCard != null && freightMessageCard.messageCardViewModel() != null) {
            MessageCardItem messageCardFactory = new MessageCardItem(freightMessageCard,
                    analytics,
                    PageContextV2.JOB_EARNINGS);
            // Each step of the action chain is null-checked before url() is read. If any step is
            // missing, the item is still added, only without a click listener.
            if (freightMessageCard.primaryAction() != null
                    && freightMessageCard.primaryAction().webViewAction() != null
                        && freightMessageCard.primaryAction().webViewAction().url() != null) {
                String url = freightMessageCard.primaryAction().webViewAction().url();
                // The url is captured once here, while the page context is supplied by the item
                // each time the message is clicked.
                messageCardFactory.setMessageClickListener(pageContext -> openUrl(url, pageContext));
            }
            items.add(messageCardFactory);

            items.add(new DividerItemBinder(DividerType.section()));
        }

        return items;
    }

    private void openUrl(String url, PageContextV2 pageContext) {
        actions.openUrl(url, pageContext);
    }

    public boolean supports(MiviTraCard miviTraCard) {
        return miviTraCard.isFreightMessageCard();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        // Uses the job earnings message switch, not lanneRaSwitch.
        return MessageCardFeatureSwitches.getInstance().miviTraMessageSwitch();
    }

    @Override
    public boolean isApplicable(Object o) {
        return supports((MiviTraCard) o);
    }

    @Override
    public Object createNewPlugin(Object viewModel) {
        return buildItems((MiviTraCard) viewModel);
    }

    /**
     * Receives the URL and page context of a tapped message.
     */
    public interface MessageCardActions {
        void openUrl(String url, PageContextV2 context);
    }
}
