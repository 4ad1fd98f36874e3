/*
 * Turns an alert-card feed entry into a single grid item. isApplicable accepts only AlertCardModel
 * instances. createNewPlugin reads the alert's message text and icon and pairs them with the
 * analytics tracker from the dependencies. pluginSwitch ties the plugin to the alert-card flag.
 */
package app.freight.feedcards;

import app.freight.feed.FeedCardModel;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.freightui.alertcard.AlertCardItem;
import com.uber.model.core.generated.freight.ufc.presentation.AlertCard;
import com.zalrilix.analytics.core.AnalyticsTracker;
import freight.flags.FreightFlags;
import java.util.List;
import com.google.common.collect.ImmutableList;
import ui.grid.GridAdapter;

public class AlertCardPlugin implements PluginFactory<FeedCardModel, List<GridAdapter.GridItem<?>>> {

    private final AlertCardDependencies dependencies;

    public AlertCardPlugin(AlertCardDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public List<GridAdapter.GridItem<?>> createNewPlugin(FeedCardModel cardModel) {
        // The unchecked cast relies on callers having passed this model through isApplicable
        // first; any other FeedCardModel subtype throws ClassCastException here.
        FeedCardModel.AlertCardModel alertCardModel = (FeedCardModel.AlertCardModel) cardModel;
        AlertCard alertCard = alertCardModel.getAlertCard();
        AlertCardItem alertCardItem = new AlertCardItem(
                alertCard.alertMessageText(),
                alertCard.icon(),
                dependencies.presidioAnalytics());
        // No divider follows the alert item, so the next card sits directly below it.
        return ImmutableList.of(alertCardItem);
    }

    @Override
    public boolean isApplicable(FeedCardModel cardModel) {
        return cardModel instanceof FeedCardModel.AlertCardModel;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFlags.create().alertCardFlag();
    }

    public interface AlertCardDependencies {
        AnalyticsTracker presidioAnalytics();
    }
}
