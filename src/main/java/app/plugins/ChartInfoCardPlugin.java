/*
 * Turns a product detail card carrying a chart info card into grid rows. The rows are a padded
 * title, an optional markdown subtitle and, when a load-schedule distribution chart is present, a
 * pill row plus a bar-chart adapter, closed by a section divider. Each chart tab gets its own
 * pill. Choosing a pill rebinds the shared adapter to that tab's bar charts and deselects the
 * other pills. The chosen pill and tab live in instance fields that every build resets. Analytics
 * events go out on each build, on chart impressions and on every pill selection callback, each
 * carrying page context and product UUID.
 */
package app.plugins;

import com.uber.barchart.BarChartListAdapter;
import com.uber.freightui.core.base.Padding;
import com.uber.freightui.pills.FilterPillModel;
import com.uber.freightui.pills.PillList;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DedicatedLaneMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.BarChartTab;
import com.uber.model.core.generated.freight.ufc.presentation.ChartInfoCard;
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;
import com.zalrilix.analytics.core.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import divider.DividerItemBinder;
import divider.DividerType;
import ui.grid.GridAdapter.GridItem;
import jobdetails.JobDetails2;
import freight.text.SecondaryMarkdownTextItem;
import com.zalrilix.presidio.freight.R;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.list.TitleCard2;

/**
 * Converter {@link PluginFactory} responsible for building {@link GridItem}s
 * from a {@link ChartInfoCard}.
 */
public class ChartInfoCardPlugin implements PluginFactory<ProductDetailCard, List<GridItem>> {
    private final AnalyticsTracker analytics;
    private final PageContextV2 pageContext;
    private final JobDetails2 uuidProvider;
    /**
     * Pill treated as current; onTabSelected re-selects it when the user tries to deselect it, so
     * the chart keeps a chosen tab.
     */
    private FilterPillModel selectedPill = null;
    /**
     * Tab whose bar charts the adapter shows; stays null when the chart has no tabs, and
     * bindBarCharts then does nothing.
     */
    private BarChartTab selectedTab = null;

    @Override
    public PluginSwitch pluginSwitch() {
        return CardSwitches.create().chartInfoCard();
    }

    @Override
    public boolean isApplicable(ProductDetailCard detailCard) {
        return isChartCard(detailCard);
    }

    @Override
    public List<GridItem> createNewPlugin(ProductDetailCard detailCard) {
        return buildCards(detailCard);
    }

    /**
     * Build {@link GridItem}s for the {@link ProductDetailCard}
     */
    public List<GridItem> buildCards(ProductDetailCard detailCard) {
        // A detail card without a chart info card fails here, so callers are expected to check
        // isApplicable first.
        ChartInfoCard card = detailCard.chartInfoCard();
        if (card == null) {
            throw new IllegalStateException("Chart info card should not be null");
        }
        // Tracked each time the card is built.
        analytics.trackCustom("57ebb604-eb26",
                metadataBuilder().build()
        );

        // Rows are added in display order: title, subtitle, pills, chart, divider.
        List<GridItem> grid = new ArrayList<>();

        // Title
        TitleCard2 titleCard = new TitleCard2(card.title());
        titleCard.setPadding(Padding.verticalPadding());
        grid.add(titleCard);

        if (card.subtitle() != null) {
            // Subtitle
            grid.add(new SecondaryMarkdownTextItem(
                    card.subtitle().get(),
                    R.style.Platform_TextStyle_ParagraphSmall));
        }

        // Without a distribution chart the grid is just title, optional subtitle and divider.
        if (card.chartData().loadScheduleDistributionChart() != null) {
            List<BarChartTab> barChartTabs = card.chartData().loadScheduleDistributionChart().tabbedChart().tabs();
            // The adapter starts empty and bindBarCharts fills it; every pill listener captures
            // this same instance, so a selection updates the row already placed in the grid.
            BarChartListAdapter barChartListAdapter = new BarChartListAdapter(Collections.emptyList());

            barChartListAdapter.setImpressionListener(this::trackChartRefresh);

            List<FilterPillModel> filterPills = new ArrayList<>();
            // Reset so a previous build's selection does not carry over; with an empty tab list
            // both stay null and the adapter stays empty.
            selectedTab = null;
            selectedPill = null;
            // One pill per tab; the first tab starts selected
            for (BarChartTab barChartTab : barChartTabs) {
                // For tabs A, B, C, A's pill is created selected and A and its pill become the
                // current tab and pill.
                boolean isFirst = barChartTab.equals(barChartTabs.get(0));

                FilterPillModel filterPill = new FilterPillModel(barChartTab.tabTitle(), isFirst, true, null);

                if (isFirst) {
                    selectedTab = barChartTab;
                    selectedPill = filterPill;
                }

                // The listener captures filterPills while it is still being filled; by the time a
                // user taps a pill, the list holds every pill of this build.
                filterPill.setSelectionListener(
                        isSelected -> onTabSelected(barChartTabs, barChartTab, filterPill, barChartListAdapter, filterPills, isSelected));

                filterPills.add(filterPill);
            }

            // Shows the first tab's charts before any tap; with no tabs nothing is bound.
            bindBarCharts(barChartListAdapter, selectedTab);

            PillList filters = new PillList(filterPills, 1);
            grid.add(filters);
            grid.add(barChartListAdapter);
        }

        grid.add(new DividerItemBinder(DividerType.section()));
        return grid;
    }

    /**
     * Impression callback of the adapter; it sends the base metadata with no rank index.
     */
    private void trackChartRefresh() {
        analytics.trackCustom("6c2aa118-6bb0",
                metadataBuilder().build()
        );
    }

    /**
     * Logs the tab's position in the tab list as rank index, then either makes this tab current or
     * blocks deselecting the current one. Example: tabs A, B, C with A current; a tap that selects
     * B makes B current, rebinds the charts to B and deselects A and C; a later callback
     * deselecting B re-selects it because B is selectedPill.
     */
    private void onTabSelected(List<BarChartTab> barChartTabs, BarChartTab barChartTab, FilterPillModel filterPill, BarChartListAdapter barChartListAdapter, List<FilterPillModel> filterPills,
            boolean isSelected) {
        // Track every highlight change of a tab pill
        analytics.trackCustom("2b160faf-5481",
                metadataBuilder()
                        .rankIndex(barChartTabs.indexOf(barChartTab))
                        .build()
        );

        if (isSelected) {
            selectedPill = filterPill;
            selectedTab = barChartTab;
            bindBarCharts(barChartListAdapter, selectedTab);
            //update isHighlighted for the rest of elements in the list
            for (FilterPillModel pill : filterPills) {
                if (!filterPill.equals(pill)) {
                    pill.setSelected(false);
                }
            }
        } else {
            // Deselecting a pill that is not current is left as it is.
            if (filterPill.equals(selectedPill)) {
                filterPill.setSelected(true);
            }
        }
    }

    /**
     * Returns a fresh builder on every call with page context and product UUID set, so callers can
     * add fields such as rankIndex without affecting other events.
     */
    private DedicatedLaneMetadata.Builder metadataBuilder() {
        return DedicatedLaneMetadata.builder()
                .pageSeenOn(pageContext)
                .productUUID(uuidProvider.productOrJobUuid().get());
    }

    /**
     * Guards the no-tab case, where selectedTab is still null.
     */
    private static void bindBarCharts(BarChartListAdapter barChartListAdapter, BarChartTab tab) {
        if (tab == null) {
            return;
        }
        barChartListAdapter.setBarCharts(tab.barCharts());
    }

    /**
     * Dependencies are read once here and kept in final fields for every later build.
     */
    public ChartInfoCardPlugin(final ChartInfoCardPlugin.ChartInfoCardDependencies dependencies) {
        this.analytics = dependencies.presidioAnalytics();
        this.uuidProvider = dependencies.getCommitmentStore();
        this.pageContext = dependencies.getPageContext();
    }

    public boolean isChartCard(final ProductDetailCard productDetailCard) {
        return productDetailCard.isChartInfoCard();
    }

    /**
     * Dependencies required by {@link ChartInfoCardPlugin}.
     */
    public interface ChartInfoCardDependencies {
        PageContextV2 getPageContext();

        JobDetails2 getCommitmentStore();

        AnalyticsTracker presidioAnalytics();
    }


}
