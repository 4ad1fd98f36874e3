/*
 * Renders the no-bundle-options content of a product detail card as a header with a subtitle,
 * followed by a section divider. An overlapping-bundles event is logged when the header's action
 * fires. The job UUID is read from the commitment store once, in the constructor, and reused in
 * every event, so later changes to the store's UUID are not reflected. Entry points cast to
 * ProductDetailCard and delegate to canHandle and buildItems.
 */
package app.plugins;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.fields.HeaderSubtitleFieldBinder;
import divider.DividerItemBinder;
import divider.DividerType;
import jobdetails.JobDetails2;
import ui.grid.GridAdapter.GridItem;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.uber.model.core.analytics.generated.platform.analytics.freight.OverlappingBundlesMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.NoBundleOptionsCard;
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;

import java.util.ArrayList;
import java.util.List;

public class NoBundleOptionsCardPlugin implements PluginFactory {
    private final AnalyticsTracker analytics;
    /**
     * Captured at construction and sent as jobUUID in the overlapping-bundles metadata.
     */
    private UUID jobUuid;

    public interface NoBundleOptionsDependencies {
        JobDetails2 getCommitmentStore();

        AnalyticsTracker presidioAnalytics();
    }

    @Override
    public Object createNewPlugin(Object card) {
        return buildItems((ProductDetailCard) card);
    }

    @Override
    public boolean isApplicable(Object card) {
        return canHandle((ProductDetailCard) card);
    }

    public NoBundleOptionsCardPlugin(NoBundleOptionsDependencies dependencies) {
        this.analytics = dependencies.presidioAnalytics();
        this.jobUuid = dependencies.getCommitmentStore().getUuid();
    }

    /**
     * Adds nothing when the no-bundle-options content is absent; otherwise adds exactly two items,
     * in this order.
     */
    public List<GridItem> buildItems(ProductDetailCard productDetailCard) {
        List<GridItem> items = new ArrayList<>();
        if (productDetailCard.noBundleOptionsCard() != null) {
            NoBundleOptionsCard card = productDetailCard.noBundleOptionsCard();

            items.add(new HeaderSubtitleFieldBinder(card.title(), card.description(), () -> onActionClicked()));
            items.add(new DividerItemBinder(DividerType.section()));
        }
        return items;
    }

    /**
     * Action handler for the header item; its only effect is the analytics event.
     */
    private void onActionClicked() {
        trackOverlappingBundles();
    }

    private void trackOverlappingBundles() {
        // Builds new metadata for each event, holding only the job UUID captured at construction.
        this.analytics.trackCustom("8b569baa-df94", OverlappingBundlesMetadata.builder()
                .jobUUID(this.jobUuid.get())
                .build());
    }

    public boolean canHandle(ProductDetailCard card) {
        return card.isNoBundleOptionsCard();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return CardSwitches.create().noBundlesCard();
    }
}
