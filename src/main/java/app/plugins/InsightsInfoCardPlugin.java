/*
 * Turns an insights list card into grid rows: an optional title, an optional description, one
 * insight row per text-icon card framed by padding, and a section divider. The insight titles are
 * collected once and shared by two analytics events, one sent when the rows are built and one when
 * the title row reports an impression. Both events carry metadata from buildInsightsMetadata,
 * which adds product UUID, product type, page context and title type. Without an insights card the
 * list is empty and nothing is tracked.
 */
package app.plugins;

import com.uber.freightui.info_field.InsightInfoCardItem;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingInsightsCardMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;
import com.uber.model.core.generated.freight.ufc.presentation.TextIconCard;
import com.uber.model.core.generated.freight.ufc.presentation.TextIconListCard;
import com.uber.model.core.generated.freight.ufc.presentation.TitleType;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.text_views.StyledText;

import java.util.ArrayList;
import java.util.List;

import divider.DividerItemBinder;
import divider.DividerType;
import ui.grid.GridAdapter.GridItem;
import jobdetails.JobDetails2;
import app.spacing.Padding1xBinder;
import com.zalrilix.presidio.freight.R;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.list.TitleCard2;
import util.StringUtils;

/**
 * Plugin factory that converts a {@link ProductDetailCard} to a list of grid cards. (Not scoped
 * router) Displays the insights card for this product.
 */
public class InsightsInfoCardPlugin implements PluginFactory<ProductDetailCard, List<GridItem>> {
    private final AnalyticsTracker analytics;
    private final PageContextV2 pageContext;
    private final JobDetails2 uuidProvider;

    @Override
    public PluginSwitch pluginSwitch() {
        return CardSwitches.create().insightsInfoCard();
    }

    @Override
    public boolean isApplicable(ProductDetailCard detailCard) {
        return isInsightsInfoCard(detailCard);
    }

    @Override
    public List<GridItem> createNewPlugin(ProductDetailCard detailCard) {
        return buildCards(detailCard);
    }

    public InsightsInfoCardPlugin(final InsightsInfoCardPlugin.InsightsInfoCardDependencies dependencies) {
        this.uuidProvider = dependencies.getCommitmentStore();
        this.pageContext = dependencies.getPageContext();
        this.analytics = dependencies.presidioAnalytics();
    }

    /**
     * Build {@link GridItem}s for the {@link ProductDetailCard}
     */
    public List<GridItem> buildCards(ProductDetailCard detailCard) {
        List<GridItem> grid = new ArrayList<>();
        if (detailCard.insightsInfoCard() != null) {
            TextIconListCard insightsInfoCard = detailCard.insightsInfoCard();
            // Extracted before the rows so the impression listener and the build event share one
            // list, in the same order as textIconCards.
            List<String> insightValues = extractTitles(insightsInfoCard.textIconCards());
            if (!StringUtils.isEmpty(insightsInfoCard.title())) {
                TitleCard2 titleCard = new TitleCard2(insightsInfoCard.title());
                // The listener exists only on a title row, so a card with an empty title never
                // sends the impression event.
                titleCard.setImpressionListener(() -> trackInsightsTitle(insightValues, insightsInfoCard));
                grid.add(titleCard);
            }

            if (!StringUtils.isEmpty(insightsInfoCard.description())) {
                grid.add(new StyledText(insightsInfoCard.description(), R.style.Platform_TextStyle_ParagraphSmall));
            }

            // Leading padding appears only with at least one insight, while the trailing padding
            // is always added, so an empty list gives one padding before the divider.
            if (insightsInfoCard.textIconCards().size() > 0) {
                grid.add(new Padding1xBinder());
            }

            for (TextIconCard textIconCard : insightsInfoCard.textIconCards()) {
                grid.add(new InsightInfoCardItem(textIconCard.styledIcon(),
                        textIconCard.icon(),
                        textIconCard.title(),
                        textIconCard.subtitle()));
            }

            grid.add(new Padding1xBinder());
            grid.add(new DividerItemBinder(DividerType.section()));

            // Build-time event, sent once per build that found an insights card.
            analytics.trackCustom("daf839a3-d25e",
                    buildInsightsMetadata(insightValues, insightsInfoCard.titleType()));
        }

        return grid;
    }

    /**
     * Impression event for the title row, with the same metadata shape as the build event.
     */
    private void trackInsightsTitle(List<String> insightValues, TextIconListCard insightsInfoCard) {
        analytics.trackCustom("d78d6d85-6309",
                buildInsightsMetadata(insightValues, insightsInfoCard.titleType()));
    }

    public boolean isInsightsInfoCard(final ProductDetailCard productDetailCard) {
        return productDetailCard.isInsightsInfoCard();
    }

    /**
     * Dependencies required by {@link InsightsInfoCardPlugin}.
     */
    public interface InsightsInfoCardDependencies {
        PageContextV2 getPageContext();

        JobDetails2 getCommitmentStore();

        AnalyticsTracker presidioAnalytics();
    }

    /**
     * The UUID comes from the store's product when one exists, otherwise from the store's own
     * UUID; a null title type becomes a null field rather than its name.
     */
    private BookingInsightsCardMetadata buildInsightsMetadata(List<String> insightTitles, TitleType titleType) {
        return BookingInsightsCardMetadata.builder()
                .productUUID(uuidProvider.getProduct() != null ? uuidProvider.getProduct()
                        .productUUID()
                        .get() : uuidProvider.getUuid().get())
                .productType(uuidProvider.getDetailsType().name())
                .pageContext(pageContext)
                .insightTextList(insightTitles)
                .titleType(titleType == null ? null : titleType.name())
                .build();
    }

    /**
     * Copies titles in list order, keeping duplicates and null titles as they are.
     */
    private List<String> extractTitles(List<TextIconCard> textIconCardList) {
        List<String> titles = new ArrayList<>();
        for (TextIconCard textIconCard : textIconCardList) {
            titles.add(textIconCard.title());
        }
        return titles;
    }

}
