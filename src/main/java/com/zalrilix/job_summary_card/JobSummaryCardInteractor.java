/*
 * Renders a job summary card as a grid item whose view is a nested RecyclerView fed by a
 * GridAdapter that this object owns. The constructor precomputes waypoint rows once. Each bind
 * pads non-compact cards and attaches the adapter, but the rowsAdded flag lets only the first bind
 * append rows. Waypoint click streams are subscribed again on every bind, and for the JOB details
 * type the card is tracked at bind time and again by timer. Indicator, learn-more, earnings and
 * waypoint taps are forwarded to JobSummaryCardListener together with data from the card.
 */
package com.zalrilix.job_summary_card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.IndicatorType;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobDetailsSummaryCardMetadata;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLaneIndicator;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.Indicator;
import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryCard;
import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryWaypoint;
import com.uber.model.core.generated.freight.ufc.presentation.LearnMoreAction;
import com.uber.rib.core.Presenter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.divider.info_pair_divider.InfoPairDividerItem;
import com.zalrilix.freight_ui.job_details.IndicatorViewFactory;
import com.zalrilix.freight_ui.job_details.PriceAndSummaryViewFactory;
import com.zalrilix.freight_ui.text_views.DescriptionText;
import com.zalrilix.freight_ui.waypoint_details_row.WaypointDetailsRowItem;

import ui.grid.GridAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jobdetails.JobDetails2;

import com.zalrilix.presidio.freight.R;

import util.StringUtils;

public class JobSummaryCardInteractor extends Presenter implements GridAdapter.GridItem,
        IndicatorViewFactory.IndicatorItemButtonListener,
        PriceAndSummaryViewFactory.SeeEarningsClickListener {

    /**
     * When false, each bind adds a bottom padding of the 3x spacing unit.
     */
    private final boolean compact;
    /**
     * Built once, so every bind re-subscribes to these same row instances and never rebuilds them.
     */
    private final List<WaypointDetailsRowItem> waypointRows;
    private final GridAdapter adapter;
    private final JobDetails2 detailsProvider;
    private final JobSummaryCard card;
    private final JobSummaryCardListener listener;
    private final AnalyticsTracker analytics;
    /**
     * Set on the first populateView and never cleared, so the adapter keeps its first set of rows
     * for the life of this object.
     */
    private boolean rowsAdded;

    public JobSummaryCardInteractor(
            JobSummaryCard card,
            JobSummaryCardListener listener,
            AnalyticsTracker analytics,
            boolean compact,
            JobDetails2 detailsProvider,
            GridAdapter adapter) {
        this.compact = compact;
        this.detailsProvider = detailsProvider;
        this.card = card;
        this.listener = listener;
        this.analytics = analytics;
        this.adapter = adapter;

        // Whether the card has deadhead text changes the value given to the first waypoint row.
        waypointRows = buildWaypointRows(card.waypoints(), card.deadheadText() != null);
    }

    @Override
    public View createView(ViewGroup parent) {
        return inflateView(parent);
    }

    @Override
    public void bindView(View view, ViewHolderScope viewHolderScope) {
        populateView((JobSummaryCardView) view, viewHolderScope);
    }

    public JobSummaryCardView inflateView(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView that hosts the card attaches the inflated
        // view itself.
        return (JobSummaryCardView)
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.job_summary_card, parent, false);
    }

    /**
     * Appends rows to this interactor's adapter in display order on the first bind only:
     * price/summary, indicator, description, deadhead, waypoints. Later binds reuse those rows.
     */
    public void populateView(JobSummaryCardView view, ViewHolderScope viewHolderScope) {
        if (!compact) {
            view.setPadding(
                    0,
                    0,
                    0,
                    (int) view.getContext()
                            .getResources()
                            .getDimension(R.dimen.ui__spacing_unit_3x));
        }

        view.bindAdapter(adapter);
        // The flag is read before it is set, so every check below sees whether this is the first
        // bind.
        boolean addRows = !rowsAdded;
        rowsAdded = true;

        // waypointTypesInfo takes precedence over seeEarningsText, so at most one price row is
        // added; a card with neither gets none. The price text passed in is null when the card has
        // no price.
        if (addRows && card.waypointTypesInfo() != null) {
            PriceAndSummaryViewFactory.Builder priceAndSummaryBuilder =
                    new PriceAndSummaryViewFactory.Builder(card.price() != null ? card.price().text() : null)
                            .withMultistopSummary(card.waypointTypesInfo());
            // A present initial price is shown struck through, and the current price is then
            // colored with the positive text attribute.
            if (card.initialPrice() != null) {
                priceAndSummaryBuilder.withStrikethroughText(card.initialPrice().text())
                        .withPriceColor(R.attr.textPositive);
            }
            adapter.addItem(priceAndSummaryBuilder.build());
        } else if (addRows && card.seeEarningsText() != null) {
            PriceAndSummaryViewFactory viewFactory = new PriceAndSummaryViewFactory.Builder(card.price() != null ?
                    card.price().text() : null)
                    .withSeeEarningsText(card.seeEarningsText())
                    .withSeeEarningsListener(this)
                    .build();
            adapter.addItem(viewFactory);
        }

        if (addRows && card.indicator() != null) {
            // The checks run in a fixed order: a bidding indicator gets a localized learn-more
            // label with this object as its listener, a text indicator gets no button label, and a
            // dedicated-lane indicator takes its label from learnMoreAction (null when that is
            // absent) with clicks routed to onLearnMoreClicked. An indicator that matches none of
            // these adds no row.
            if (card.indicator().isBiddingIndicator()) {
                adapter.addItem(
                        new IndicatorViewFactory(
                                card.indicator(),
                                view.getContext().getString(R.string.uf_learn_more),
                                this));
            } else if (card.indicator().isTextIndicator()) {
                adapter.addItem(new IndicatorViewFactory(card.indicator(), null, this));
            } else if (card.indicator().isDedicatedLaneIndicator()) {
                adapter.addItem(
                        new IndicatorViewFactory(card.indicator(),
                                card.learnMoreAction() != null
                                        ? card.learnMoreAction().learnMoreText()
                                        : null,
                                indicator -> this.onLearnMoreClicked(indicator)
                        )
                );
            }
        }

        if (addRows && !StringUtils.isEmpty(card.description())) {
            adapter.addItem(new DescriptionText(card.description()));
        }

        if (addRows && card.deadheadText() != null) {
            String deadheadLabel = view.getContext().getString(R.string.deadhead_label);
            adapter.addItem(new InfoPairDividerItem(
                    card.deadheadText(), deadheadLabel, R.dimen.ui__spacing_unit_1x));
        }

        // These subscriptions are scoped to viewHolderScope rather than to this object, so they
        // are made on every bind, even when no rows are added.
        for (WaypointDetailsRowItem waypointRow : waypointRows) {
            waypointRow.waypointClicks()
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(viewHolderScope))
                    .subscribe(waypoint -> this.onWaypointClicked(waypoint));
        }

        // Waypoint rows go last, after every other row added above.
        if (addRows) {
            adapter.addAll(waypointRows);
        }

        // Only the JOB details type is tracked; the timer below is still started for other types,
        // but its tick checks the type again.
        if (isJobType()) {
            analytics.trackCustom(
                    "a0f636f7-a671", buildMetadata());
        }

        // Tracks the card a second time three seconds after binding
        Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe(tick -> this.onTimerTick(tick));
    }

    private void onLearnMoreClicked(Indicator indicator) {
        // Passes the card's learnMoreAction, which may be null.
        listener.onIndicatorLearnMore(indicator, card.learnMoreAction());
    }

    private void onWaypointClicked(JobSummaryWaypoint waypoint) throws Exception {
        listener.onWaypointTapped(waypoint, card.jobUUID());
    }

    private void onTimerTick(Long tick) throws Exception {
        // The type is checked again at tick time, and the metadata is rebuilt from the card at
        // that moment.
        if (isJobType()) {
            analytics.trackCustom(
                    "87835cdd-5669", buildMetadata());
        }
    }


    @Override
    public void onIndicatorItemButtonClicked(Indicator indicator) {
        listener.onIndicatorClicked(indicator);
    }

    private boolean isJobType() {
        return detailsProvider.getDetailsType() == DetailsType.JOB;
    }

    private JobDetailsSummaryCardMetadata buildMetadata() {
        // When a card has both a bidding and a dedicated-lane indicator, the dedicated-lane value
        // is set later and wins. A dedicated-lane status other than the two listed leaves the type
        // as it was.
        JobDetailsSummaryCardMetadata.Builder builder = JobDetailsSummaryCardMetadata.builder();
        if (card.indicator() != null) {
            if (card.indicator().biddingIndicator() != null) {
                builder = builder.indicatorType(IndicatorType.BIDDABLE);
            }
            if (card.indicator().dedicatedLaneIndicator() != null) {
                DedicatedLaneIndicator dedicatedLaneIndicator = card.indicator().dedicatedLaneIndicator();
                switch (dedicatedLaneIndicator.status()) {
                    case EXCLUSIVE_TENDER:
                        builder = builder.indicatorType(IndicatorType.DEDICATED_LANE_EXCLUSIVE_TENDER);
                        break;

                    case NON_EXCLUSIVE_TENDER:
                        builder = builder.indicatorType(IndicatorType.DEDICATED_LANE_NON_EXCLUSIVE_TENDER);
                        break;
                }
            }
        }
        List<String> textKeys = new ArrayList<>();
        List<String> subHeaderKeys = new ArrayList<>();
        List<String> remindKeys = new ArrayList<>();
        // Each key has the form "waypointUUID//text". For example, a waypoint with UUID w1 and
        // task text Pickup gives "w1//Pickup". Subheaders are skipped when the list is null, and a
        // reminder is added only when its markdown text is non-empty.
        for (JobSummaryWaypoint waypoint : card.waypoints()) {
            textKeys.add(buildWaypointKey(waypoint.waypointUUID(), waypoint.taskTypeText()));
            if (waypoint.taskTypeSubheaders() != null) {
                for (String subHeader : waypoint.taskTypeSubheaders()) {
                    subHeaderKeys.add(buildWaypointKey(waypoint.waypointUUID(), subHeader));
                }
            }

            if (waypoint.reminderMessage() != null
                    && !StringUtils.isEmpty(waypoint.reminderMessage().reminderMarkdownText())) {
                remindKeys.add(buildWaypointKey(waypoint.waypointUUID(), waypoint.reminderMessage().reminderMarkdownText()));
            }
        }
        builder.taskTypeText(textKeys)
                .taskTypeSubheaders(subHeaderKeys)
                .reminderMessage(remindKeys);

        return builder
                .jobUUID(detailsProvider.getUuid().get())
                .deadhead(card.deadheadText())
                .currentPriceInCents(card.price() == null ? null : card.price().value().cents())
                .initialPriceInCents(card.initialPrice() != null ? card.initialPrice().value().cents() : null)
                .earningsAvailable(card.seeEarningsText() != null)
                .build();
    }

    private String buildWaypointKey(UUID waypointUUID, String text) {
        return waypointUUID.get() + "//" + text;
    }

    @Override
    public void onSeeEarningsButtonClicked() {
        listener.onEarningsRequested();
    }

    /**
     * The value each row gets depends on its position: the first row gets 0 with deadhead or 3
     * without, the last gets 2, and any others get 1. Example: four waypoints with deadhead give
     * 0, 1, 1, 2. A single waypoint takes only the first branch, and an empty list gives no rows.
     */
    private List<WaypointDetailsRowItem> buildWaypointRows(
            List<JobSummaryWaypoint> waypoints, boolean hasDeadhead) {
        List<WaypointDetailsRowItem> rows = new ArrayList<>();
        for (int i = 0; i < waypoints.size(); i++) {
            JobSummaryWaypoint waypoint = waypoints.get(i);

            if (i == 0) {
                rows.add(new WaypointDetailsRowItem(waypoint, hasDeadhead ? 0 : 3));
            } else if (i == waypoints.size() - 1) {
                rows.add(new WaypointDetailsRowItem(waypoint, 2));
            } else {
                rows.add(new WaypointDetailsRowItem(waypoint, 1));
            }
        }

        return rows;
    }

    public interface JobSummaryCardListener {

        void onIndicatorClicked(Indicator indicator);

        /**
         * Has an empty default body, so implementers that do not handle dedicated-lane learn-more
         * taps can leave it out.
         */
        default void onIndicatorLearnMore(Indicator indicator, LearnMoreAction learnMoreAction) {

        }

        void onWaypointTapped(JobSummaryWaypoint waypoint, UUID jobUUID);

        void onEarningsRequested();
    }
}
