/*
 * Turns an upsell feed card model into grid items: a card renderer followed by a module divider.
 * isApplicable and supports accept only the upsell card model, and buildPlugins casts to it
 * without checking, so other models must be filtered out first. The renderer depends on whether
 * the card's action is the bundle protection education action, and both renderers route taps to
 * the injected action handler. The analytics tracker is read once at construction, while the page
 * context, request id and action handler are fetched from the dependencies at build or tap time.
 */
package app.freight.feedcards;

import app.freight.feed.FeedCardModel;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.session2.RequestIdHolder;
import com.uber.freightui.upsellcard.SmallImageUpsellCardRenderer;
import com.uber.freightui.upsellcard.UpsellCardRenderer;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.UpsellCardV2;
import com.zalrilix.analytics.core.AnalyticsTracker;
import divider.DividerItemBinder;
import divider.DividerType;
import freight.flags.FreightFlags;
import ui.grid.GridAdapter;

import java.util.ArrayList;
import java.util.List;

public class UpsellCardPlugin implements PluginFactory {

    private final Dependencies dependencies;
    private final AnalyticsTracker analytics;

    @Override
    public Object createNewPlugin(Object model) {
       // The cast to FeedCardModel means a model of any other type throws ClassCastException here.
       return  buildPlugins((FeedCardModel)model);
    }

    @Override
    public boolean isApplicable(Object model) {
        // The cast throws for a non-FeedCardModel argument before supports can return false.
        return supports((FeedCardModel) model);
    }

    public interface Dependencies {
        RequestIdHolder displayConfig();
        PageContextV2 pageContext();
        AnalyticsTracker presidioAnalytics();
        UpsellActionHandler actionHandler();
    }

    public interface UpsellActionHandler {
        void handleUpsell(UpsellCardV2 upsellCardV2);
    }

    public UpsellCardPlugin(Dependencies dependencies) {
        this.dependencies = dependencies;
        this.analytics = dependencies.presidioAnalytics();
    }

    /**
     * Always returns exactly two items, the chosen renderer first and the divider second.
     */
    public List<GridAdapter.GridItem<?>> buildPlugins(FeedCardModel feedCardModel) {

        List<GridAdapter.GridItem<?>> items = new ArrayList<>();

        // Throws ClassCastException for any FeedCardModel other than the upsell card model.
        UpsellCardV2 upsellCardV2 = ((FeedCardModel.UpsellCardModel) feedCardModel).getUpsellCard();

        // A card with no action falls through to the regular renderer rather than the small-image
        // one.
        if (upsellCardV2.upsellCardAction() != null && upsellCardV2.upsellCardAction().isBundleProtectionEducationAction()) {
            items.add(new SmallImageUpsellCardRenderer(
                    upsellCardV2,
                    dependencies.pageContext(),
                    analytics,
                    dependencies.displayConfig().getRequestId(),
                    () -> onBundleProtectionTapped(upsellCardV2))
            );
        } else {
            items.add(new UpsellCardRenderer(
                    upsellCardV2,
                    dependencies.pageContext(),
                    analytics,
                    dependencies.displayConfig().getRequestId(),
                    () -> onUpsellTapped(upsellCardV2))
            );
        }

        items.add(new DividerItemBinder(DividerType.module()));
        return items;
    }

    /**
     * The handler is looked up when the tap happens, so whichever handler the dependencies return
     * at that moment receives the card.
     */
    private void onBundleProtectionTapped(UpsellCardV2 upsellCardV2) {
        dependencies.actionHandler().handleUpsell(upsellCardV2);
    }

    private void onUpsellTapped(UpsellCardV2 upsellCardV2) {
        dependencies.actionHandler().handleUpsell(upsellCardV2);
    }

    public boolean supports(FeedCardModel feedCardModel) {
        // instanceof is false for null, so a null model is reported as unsupported.
        return feedCardModel instanceof FeedCardModel.UpsellCardModel;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        // Builds a new flags object on every call and returns its upsell card switch.
        return FreightFlags.create().upsellCardV2Flag();
    }
}
