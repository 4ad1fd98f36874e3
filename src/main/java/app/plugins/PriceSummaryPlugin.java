/*
 * Turns the price-summary part of a ProductDetailCard into grid rows: a price and summary row
 * first, then an optional indicator row, then an optional description row. Taps on those rows are
 * forwarded to the host through PriceSummaryCallbacks. Each build also records analytics with
 * metadata from buildMetadata, once right away and once after a three-second timer. When the card
 * has a bidding indicator and the carrier-bidding experiment is on, it records one more event. The
 * host finds the plugin through isApplicable and pluginSwitch, and gets the rows from
 * createNewPlugin.
 */
package app.plugins;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BidAwardStatusType;
import com.uber.model.core.analytics.generated.platform.analytics.freight.IndicatorType;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobDetailsSummaryCardMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.BiddingIndicator;
import com.uber.model.core.generated.freight.ufc.presentation.BiddingIndicatorStatus;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLaneIndicator;
import com.uber.model.core.generated.freight.ufc.presentation.Indicator;
import com.uber.model.core.generated.freight.ufc.presentation.LearnMoreAction;
import com.uber.model.core.generated.freight.ufc.presentation.PriceSummaryCard;
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.job_details.IndicatorViewFactory;
import com.zalrilix.freight_ui.job_details.PriceAndSummaryViewFactory;
import com.zalrilix.freight_ui.text_views.DescriptionText;
import freight.parameters.FreightParameters;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import jobdetails.JobDetails2;
import com.zalrilix.presidio.freight.R;
import util.StringUtils;
import ui.grid.GridAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PriceSummaryPlugin implements PluginFactory {

    /**
     * Delay, in seconds, before the delayed analytics event that follows each build.
     */
    private static final Long delaySeconds = 3L;

    private final PriceSummaryCallbacks callbacks;
    private final AnalyticsTracker analytics;
    private final JobDetails2 jobContext;
    private final FreightParameters experiments;

    /**
     * The cast throws ClassCastException for anything other than a ProductDetailCard. The same
     * holds for isApplicable.
     */
    @Override
    public Object createNewPlugin(Object o) {
        return buildPlugins((ProductDetailCard) o);
    }

    @Override
    public boolean isApplicable(Object o) {
        return isSupported((ProductDetailCard) o);
    }

    /**
     * Reads all four collaborators once, at construction. jobContext comes from getCommitmentStore
     * and supplies the job UUID used in the analytics metadata.
     */
    public PriceSummaryPlugin(PriceSummaryDependencies dependencies) {
        this.experiments = dependencies.freightParameters();
        this.callbacks = dependencies.priceSummaryCallbacks();
        this.jobContext = dependencies.getCommitmentStore();
        this.analytics = dependencies.presidioAnalytics();
    }

    /**
     * Throws IllegalStateException when the card has no priceSummaryCard, so callers should only
     * reach this after isSupported has returned true. Rows are added in a fixed order, and the
     * price row is always present.
     */
    public List<GridAdapter.GridItem> buildPlugins(ProductDetailCard productDetailCard) {
        PriceSummaryCard priceSummaryCard = productDetailCard.priceSummaryCard();
        if (priceSummaryCard == null) {
            throw new IllegalStateException("Price Summary Card should not be null");
        }
        List<GridAdapter.GridItem> rows = new ArrayList<>();

        // The builder starts from the price text, or null when there is no price. The styled price
        // is added only in that same non-null case.
        PriceAndSummaryViewFactory.Builder priceAndSummaryCardBuilder = new PriceAndSummaryViewFactory.Builder(
                priceSummaryCard.price() != null ? priceSummaryCard.price().text() : null);

        if (priceSummaryCard.price() != null) {
            priceAndSummaryCardBuilder.withStyledPrice(priceSummaryCard.price().styledText());
        }

        if (priceSummaryCard.waypointTypesInfo() != null) {
            priceAndSummaryCardBuilder.withMultistopSummary(priceSummaryCard.waypointTypesInfo());
        }

        if (priceSummaryCard.initialPrice() != null) {
            priceAndSummaryCardBuilder
                    .withStrikethroughText(priceSummaryCard.initialPrice().text());
        }
        // When see-earnings text is present, a tap on it is routed through onSeeEarningsTapped to
        // callbacks.onSeeEarningsTapped.
        if (priceSummaryCard.seeEarningsText() != null) {
            priceAndSummaryCardBuilder
                    .withSeeEarningsText(priceSummaryCard.seeEarningsText())
                    .withSeeEarningsListener(this::onSeeEarningsTapped)
                    .build();
        }

        rows.add(priceAndSummaryCardBuilder.build());

        // Only one indicator row is added. A bidding indicator is checked first, then a text
        // indicator, then a dedicated-lane indicator. Any other kind of indicator adds no row.
        if (priceSummaryCard.indicator() != null) {
            if (priceSummaryCard.indicator().isBiddingIndicator()) {
                // With the experiment's cached value true, the row shows the card's own learn-more
                // text, and a tap reports the learn-more action. With it false, the row shows the
                // fixed uf_learn_more string, and a tap goes to onIndicatorTapped.
                if (experiments.getCarrierBiddingDifferentiation().getCachedValue()) {
                    rows.add(new IndicatorViewFactory(priceSummaryCard.indicator(),
                            priceSummaryCard.learnMoreAction() != null ? priceSummaryCard.learnMoreAction().learnMoreText() : null,
                            (indicator) -> onBiddingIndicatorTapped(priceSummaryCard, indicator)));

                    // This event fires only on the experiment branch, in addition to the two
                    // events that every build sends.
                    analytics.trackCustom("fb4f904a-bfd9", buildMetadata(priceSummaryCard));
                } else {
                    rows.add(new IndicatorViewFactory(priceSummaryCard.indicator(),
                            R.string.uf_learn_more,
                            callbacks::onIndicatorTapped));
                }
            } else if (priceSummaryCard.indicator().isTextIndicator()) {
                // A text indicator gets no learn-more text, and a tap goes straight to
                // onIndicatorTapped.
                rows.add(new IndicatorViewFactory(priceSummaryCard.indicator(), null, callbacks::onIndicatorTapped));
            } else if (priceSummaryCard.indicator().isDedicatedLaneIndicator()) {
                rows.add(new IndicatorViewFactory(priceSummaryCard.indicator(),
                        priceSummaryCard.learnMoreAction() != null ? priceSummaryCard.learnMoreAction().learnMoreText() : null,
                        (indicator) -> onDedicatedLaneIndicatorTapped(priceSummaryCard, indicator)));
            }
        }

        // StringUtils.isEmpty keeps a null or empty description from producing a row.
        if (!StringUtils.isEmpty(priceSummaryCard.description())) {
            rows.add(new DescriptionText(priceSummaryCard.description()));
        }
        // Fires on every build, whatever indicator the card has.
        analytics.trackCustom("a0f636f7-a671", buildMetadata(priceSummaryCard));

        // Sends a further analytics event once the delay has passed.
        Observable.timer(delaySeconds, TimeUnit.SECONDS)
                .observeOn(Schedulers.computation())
                .subscribe((d) -> onDelayElapsed(priceSummaryCard, d));

        // The rows are returned before the timer fires. Every build starts its own timer and does
        // not keep the subscription, so building twice sends the delayed event twice.
        return rows;
    }

    private void onSeeEarningsTapped() {
        callbacks.onSeeEarningsTapped();
    }

    /**
     * Passes the card's learnMoreAction, which can be null, together with the tapped indicator.
     */
    private void onBiddingIndicatorTapped(PriceSummaryCard summaryCard, Indicator indicator) {
        callbacks.onLearnMoreTapped(indicator, summaryCard.learnMoreAction());
    }

    /**
     * Behaves the same as the bidding handler. A separate method keeps the dedicated-lane tap path
     * apart.
     */
    private void onDedicatedLaneIndicatorTapped(PriceSummaryCard summaryCard, Indicator indicator) {
        callbacks.onLearnMoreTapped(indicator, summaryCard.learnMoreAction());
    }

    /**
     * The second parameter is the value the timer emits, and it is unused. Only the card's
     * metadata is sent.
     */
    private void onDelayElapsed(PriceSummaryCard summaryCard, Long ignored) throws Exception {
        analytics.trackCustom("87835cdd-5669", buildMetadata(summaryCard));
    }

    public boolean isSupported(ProductDetailCard productDetailCard) {
        return productDetailCard.isPriceSummaryCard();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return CardSwitches.create().priceSummaryCard();
    }

    /**
     * Worked examples: a bidding indicator with status BID_WON gives BIDDABLE and
     * ADJUST_BID_WON_AWARD. COUNTERED or COUNTERED_AT_BID_PRICE gives BIDDABLE and
     * ADJUST_COUNTER_OFFER_AWARD. Any other bidding status gives BIDDABLE only. The description
     * becomes bidAwardMessage only on the bidding path.
     */
    private JobDetailsSummaryCardMetadata buildMetadata(PriceSummaryCard priceSummaryCard) {
        JobDetailsSummaryCardMetadata.Builder builder = JobDetailsSummaryCardMetadata.builder();

        if (priceSummaryCard.indicator() != null) {
            if (priceSummaryCard.indicator().biddingIndicator() != null) {
                builder = builder.indicatorType(IndicatorType.BIDDABLE);

                BiddingIndicator biddingIndicator = priceSummaryCard.indicator().biddingIndicator();
                if (biddingIndicator.status() == BiddingIndicatorStatus.BID_WON) {
                    builder = builder.bidAwardStatusType(BidAwardStatusType.ADJUST_BID_WON_AWARD);
                } else if (biddingIndicator.status() == BiddingIndicatorStatus.COUNTERED || biddingIndicator.status() == BiddingIndicatorStatus.COUNTERED_AT_BID_PRICE) {
                    builder = builder.bidAwardStatusType(BidAwardStatusType.ADJUST_COUNTER_OFFER_AWARD);
                }

                if (priceSummaryCard.description() != null) {
                    builder = builder.bidAwardMessage(priceSummaryCard.description());
                }
            }

            // This check runs after the bidding check, so if an indicator carried both kinds, the
            // dedicated-lane type would be set last. EXCLUSIVE_TENDER and NON_EXCLUSIVE_TENDER
            // each map to their own type, and any other status leaves the type as it was.
            if (priceSummaryCard.indicator().dedicatedLaneIndicator() != null) {
                DedicatedLaneIndicator dedicatedLaneIndicator = priceSummaryCard.indicator().dedicatedLaneIndicator();
                switch (dedicatedLaneIndicator.status()) {
                    case EXCLUSIVE_TENDER:
                        builder = builder.indicatorType(IndicatorType.DEDICATED_LANE_EXCLUSIVE_TENDER);
                        break;
                    case NON_EXCLUSIVE_TENDER:
                        builder = builder.indicatorType(IndicatorType.DEDICATED_LANE_NON_EXCLUSIVE_TENDER);
                }
            }
        }

        // Prices are reported in cents, or null when that price is absent. earningsAvailable is
        // true exactly when see-earnings text exists. The UUID is read with get(), so it must be
        // present.
        return builder
                .jobUUID(jobContext.getUuid().get())
                .currentPriceInCents(priceSummaryCard.price() == null ? null : priceSummaryCard.price().value().cents())
                .initialPriceInCents(priceSummaryCard.initialPrice() == null ? null : priceSummaryCard.initialPrice().value().cents())
                .earningsAvailable(priceSummaryCard.seeEarningsText() != null)
                .build();
    }

    /**
     * Implemented by the host to handle taps. onLearnMoreTapped serves both the bidding and the
     * dedicated-lane indicators.
     */
    public interface PriceSummaryCallbacks {

        void onIndicatorTapped(Indicator indicator);

        void onLearnMoreTapped(Indicator indicator, LearnMoreAction learnMoreAction);

        void onSeeEarningsTapped();
    }

    /**
     * Supplies everything the constructor needs. The plugin keeps each returned object for its
     * whole lifetime.
     */
    public interface PriceSummaryDependencies {
        FreightParameters freightParameters();

        PriceSummaryCallbacks priceSummaryCallbacks();

        JobDetails2 getCommitmentStore();

        AnalyticsTracker presidioAnalytics();
    }
}
