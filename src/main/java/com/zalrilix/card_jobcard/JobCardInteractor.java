/*
 * Drives one job card in a feed. On construction it records the card's product save state in the
 * shared ProductSaveManager. Once active, it subscribes on the main thread to four presenter
 * streams: card clicks, the save-done stream, footer action types and save-state changes. A card
 * click either hands the job to the listener on the alternative-jobs page or opens job details
 * through the JobDetailsTracker, with a booking channel derived from the page context.
 * Impressions, card clicks and save-done events are logged through trackEvent as JobCardMetadata,
 * while save-state changes are logged with a separate SaveProductActionMetadata.
 */
package com.zalrilix.card_jobcard;

import kotlin.Unit;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.IndicatorType;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobCardMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SaveProductActionMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.BiddingIndicator;
import com.uber.model.core.generated.freight.ufc.presentation.BiddingType;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLaneIndicator;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroupMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.JobCard;
import com.uber.model.core.generated.freight.ufc.presentation.JobCardStatusOrActionUnionType;
import com.uber.model.core.generated.freight.ufc.presentation.JobCardWaypoint;
import com.uber.model.core.generated.freight.ufc.presentation.ProductSaveState;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.zalrilix.analytics.core.AnalyticsTracker;

import app.freight.booking.ReloadBookingTracker;
import app.homefeed.HomeMetadataProvider;
import app.homefeed.RankingAnalyticsMapper;
import app.product2.ProductSaveManager;

import util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jobdetails.JobDetails2;
import jobdetails.JobDetailsTracker;

public class JobCardInteractor extends Interactor<JobCardPresenter, JobCardRouter> {

    private final JobCardPresenter presenter;
    private final Listener listener;
    private final JobCard job;
    private final PageContextV2 pageContext;
    private final AnalyticsTracker analytics;
    /**
     * Receives the job details when a card is clicked on any page other than ALTERNATIVE_JOBS.
     */
    private final JobDetailsTracker bookingClient;
    /**
     * Consulted only when the page context is RELOADS, to choose the booking channel.
     */
    private final ReloadBookingTracker channelProvider;
    /**
     * Shared save-state store: written once in the constructor and read again by every trackEvent
     * call for savedStatus.
     */
    private final ProductSaveManager productSaver;
    /**
     * When present, its type name is added as headerSectionName to both the job card metadata and
     * the save metadata.
     */
    private final Optional<FeedCardGroupMetadata> headerMetadata;
    private final HomeMetadataProvider homeMetadataProvider;

    /**
     * The ReloadBookingTracker arrives as the second parameter but is stored as channelProvider,
     * so callers must keep this argument order.
     */
    public JobCardInteractor(
            JobCardPresenter presenter, ReloadBookingTracker bookingTracker,
            JobCardInteractor.Listener listener,
            JobCard job,
            PageContextV2 pageContext,
            AnalyticsTracker analytics,
            JobDetailsTracker bookingClient,
            ProductSaveManager productSaver,
            Optional<FeedCardGroupMetadata> headerMetadata,
            HomeMetadataProvider homeMetadataProvider
    ) {
        super(presenter);
        this.presenter = presenter;
        this.listener = listener;
        this.job = job;
        this.pageContext = pageContext;
        this.analytics = analytics;
        this.bookingClient = bookingClient;
        this.channelProvider = bookingTracker;
        this.productSaver = productSaver;
        this.headerMetadata = headerMetadata;
        this.homeMetadataProvider = homeMetadataProvider;

        // Runs before didBecomeActive, so the impression logged there already reads this product's
        // save state from the same manager.
        saveProductIfNeeded();
    }

    /**
     * Cards without a save action leave the manager untouched. A null server state is registered
     * as UNSAVED. The false flag and the page context are passed through unchanged.
     */
    private void saveProductIfNeeded() {
        if (job.saveProductAction() != null) {
            productSaver.setSaveState(job.saveProductAction().product(),
                    job.saveProductAction().productSaveState() != null ? job.saveProductAction().productSaveState() : ProductSaveState.UNSAVED, false , pageContext);
        }
    }

    /**
     * Each subscription is bound to this interactor through AutoDispose, so it ends when the
     * interactor deactivates. observeOn moves every handler onto the main thread before it touches
     * the listener or analytics.
     */
    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);

        presenter.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onCardClicked);

        presenter.saveDoneStream()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onDetailsClicked);

        presenter.actionTypeStream()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onActionClicked);

        presenter.productSaveStates()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onSaveStateChanged);

        // Logged after the subscriptions are set up, once for each activation.
        trackImpression();
    }

    /**
     * Logs the click before routing. On ALTERNATIVE_JOBS the listener gets the whole JobCard and
     * no details are opened. On any other page, a JobDetails2 built from the job UUID, product and
     * deadhead start location goes to the tracker with the page context and its booking channel.
     */
    private void onCardClicked(final Unit unit) throws Exception {
        trackEvent("fe4e0f9a-4b5e", job);
        if (this.pageContext.equals(PageContextV2.ALTERNATIVE_JOBS)  )
            listener.onAlternativeJobClicked(job);
        else
            bookingClient.trackJobDetailsOpened(
                    JobDetails2.create(UUID.wrapFrom(job.jobUUID()))
                            .setProduct(job.product())
                            .setDeadheadStartLocation(job.deadheadStartLocation())
                            .build(), this.pageContext, getBookingChannel());
    }

    /**
     * Only logs an event; the save-done stream triggers nothing else here.
     */
    private void onDetailsClicked(final Unit unit) throws Exception {
        trackEvent("76d6dc43-acaa", job);
    }

    private void onActionClicked(final JobCardStatusOrActionUnionType type) throws Exception {
        handleAction(type);
    }

    /**
     * The listener is told before the event is logged. Any state other than SAVED, including
     * UNSAVED, uses the second event name.
     */
    private void onSaveStateChanged(final ProductSaveState state) throws Exception {
        listener.onSaveStateUpdated();
        SaveProductActionMetadata metadata = buildSaveProductMetadata();
        if (state == ProductSaveState.SAVED) {
            analytics.trackCustom("42016220-f15a", metadata);
        } else {
            analytics.trackCustom("9dd43e4a-ef5c", metadata);
        }
    }

    /**
     * Product UUID and type are set only when the card has a product, and the type also needs
     * legacy offer metadata. The type is the toString of its detailsType.
     */
    private SaveProductActionMetadata buildSaveProductMetadata() {
        SaveProductActionMetadata.Builder metadataBuilder = SaveProductActionMetadata.builder()
                .pageContext(this.pageContext);
        if (job.product() != null) {
            metadataBuilder.productUUID(job.product().productUUID().get());
            if (job.product().productMetadata().legacyOfferMetadata() != null) {
                metadataBuilder.productType(job.product().productMetadata().legacyOfferMetadata().detailsType().toString());
            }
        }
        if (headerMetadata.isPresent()) {
            metadataBuilder.headerSectionName(headerMetadata.get().type().toString());
        }
        return metadataBuilder.build();
    }

    /**
     * Maps the page context to a booking channel for job-details tracking. RELOADS defers to the
     * reload tracker, and any page not listed, such as UNKNOWN, yields UNKNOWN. For example, a
     * card clicked on PENDING_OFFERS is tracked with BIDDING.
     */
    private BookingChannel getBookingChannel() {
        switch (this.pageContext) {
            case SEARCH:
                return BookingChannel.SEARCH;
            case SAVED_SEARCH_RESULTS:
                return BookingChannel.SAVED_LANE;
            case PENDING_OFFERS:
                return BookingChannel.BIDDING;
            case RELOADS:
                return channelProvider.getBookingChannel();
            case RECOMMENDATION:
                return BookingChannel.FOR_YOU;
            default:
                return BookingChannel.UNKNOWN;
        }
    }

    @Override
    protected void willResignActive() {
        super.willResignActive();
    }

    private void trackImpression() {
        trackEvent("60542063-6b68", job);
    }

    /**
     * Every callback has an empty default, so a parent overrides only the ones it needs.
     */
    public interface Listener {
        default void onUploadDocument(UUID bookingUUID) {
        }

        default void onSubmitDocs(UUID bookingUUID, ConfirmationModal submitDocsAction) {
        }

        default void onAlternativeJobClicked(JobCard jobCard) {
        }

        default void onSaveStateUpdated() {
        }

        default void onRateFacility(UUID facilityUUID) {
        }
    }

    /**
     * handleAction passes the job's UUID to every UUID callback. SUBMIT_DOCS_ACTION does nothing
     * unless the footer carries a submit-docs action, and any unlisted type is ignored.
     */
    public void handleAction(JobCardStatusOrActionUnionType type) {
        switch (type) {
            case FACILITY_RATING_ACTION:
                listener.onRateFacility(UUID.wrapFrom(job.jobUUID()));
                break;
            case UPLOAD_DOCUMENT_ACTION:
                listener.onUploadDocument(UUID.wrapFrom(job.jobUUID()));
                break;
            case SUBMIT_DOCS_ACTION:
                if (job.footer() != null && job.footer().submitDocsAction() != null) {
                    ConfirmationModal submitDocsAction = job.footer().submitDocsAction().submitdocsConfirmationModal();
                    listener.onSubmitDocs(UUID.wrapFrom(job.jobUUID()), submitDocsAction);
                }
                break;
            default:
                break;
        }
    }
    /**
     * Builds a fresh JobCardMetadata on each call and sends it under the given event name. Nothing
     * is sent at all when the page context is UNKNOWN.
     */
    private void trackEvent(String eventName, JobCard jobCard) {
        if (pageContext == PageContextV2.UNKNOWN) return;
        final JobCardMetadata.Builder metadataBuilder = JobCardMetadata.builder()
                .pageSeenOn(this.pageContext)
                .jobUUID(jobCard.jobUUID().get());
        if (jobCard.parentProductUUID() != null) {
            metadataBuilder.parentProductUUID(jobCard.parentProductUUID().get());
        }
        // Prices and deadhead text are recorded only on SEARCH and RECOMMENDATION pages. Each
        // price needs both its money object and a non-null cents value.
        if (this.pageContext == PageContextV2.SEARCH || this.pageContext == PageContextV2.RECOMMENDATION) {
            if (jobCard.price() != null && jobCard.price().value().cents() != null) {
                metadataBuilder.currentPriceInCents(jobCard.price().value().cents());
            }
            if (jobCard.initialPrice() != null && jobCard.initialPrice().value().cents() != null) {
                metadataBuilder.initialPriceInCents(jobCard.initialPrice().value().cents());
            }
            if (!StringUtils.isEmpty(jobCard.deadheadText())) {
                metadataBuilder.deadheadText(jobCard.deadheadText());
            }
        }
        if (jobCard.offerUUID() != null) {
            metadataBuilder.offerUUID(jobCard.offerUUID().get());
        }
        // A dedicated-lane indicator maps by tender status, and any other status leaves
        // indicatorType unset. A bidding indicator becomes DIRECT_SPOT_BIDDING only for that
        // bidding type; otherwise it is BIDDABLE, even when the bidding details are null.
        if (jobCard.indicator() != null) {
            switch (jobCard.indicator().type()) {
                case DEDICATED_LANE_INDICATOR:
                    if (jobCard.indicator().dedicatedLaneIndicator() != null) {
                        DedicatedLaneIndicator indicator = jobCard.indicator().dedicatedLaneIndicator();
                        switch (indicator.status()) {
                            case EXCLUSIVE_TENDER:
                                metadataBuilder.indicatorType(IndicatorType.DEDICATED_LANE_EXCLUSIVE_TENDER);
                                break;
                            case NON_EXCLUSIVE_TENDER:
                                metadataBuilder.indicatorType(IndicatorType.DEDICATED_LANE_NON_EXCLUSIVE_TENDER);
                                break;
                        }
                    }
                    break;
                case BIDDING_INDICATOR:
                    BiddingIndicator indicator = jobCard.indicator().biddingIndicator();
                    if (indicator != null && indicator.biddingType() != null
                            && indicator.biddingType() == BiddingType.DIRECT_SPOT_BIDDING) {
                        metadataBuilder.indicatorType(IndicatorType.DIRECT_SPOT_BIDDING);
                    } else {
                        metadataBuilder.indicatorType(IndicatorType.BIDDABLE);
                    }
                    break;
                default:
                    break;
            }
        }
        // Each waypoint adds at most one entry to each list, in the form waypointUUID//text. For
        // example, waypoint abc with task text Pickup adds abc//Pickup. Both lists are always set,
        // and they stay empty when no waypoint has text.
        List<String> stopOffTaskTypeTextList = new ArrayList<>();
        List<String> stopOffLegReminderMessageList = new ArrayList<>();
        Iterator<JobCardWaypoint> iterator = jobCard.waypoints().iterator();
        while (iterator.hasNext()) {
            JobCardWaypoint waypoint = iterator.next();
            if (!StringUtils.isEmpty(waypoint.taskTypeText())) {
                stopOffTaskTypeTextList.add(buildWaypointText(UUID.wrapFrom(waypoint.waypointUUID()), waypoint.taskTypeText()));
            }
            if (waypoint.reminderMessage() != null && !StringUtils.isEmpty(waypoint.reminderMessage().reminderMarkdownText())) {
                stopOffLegReminderMessageList
                        .add(buildWaypointText(UUID.wrapFrom(waypoint.waypointUUID()), waypoint.reminderMessage().reminderMarkdownText()));
            }
        }
        metadataBuilder.taskTypeText(stopOffTaskTypeTextList).reminderMessage(stopOffLegReminderMessageList);
        metadataBuilder.rankingAnalytics(RankingAnalyticsMapper.toRankingAnalytics(jobCard.product()));
        metadataBuilder.homeMetadata(homeMetadataProvider.getHomeMetadata());
        if (jobCard.product() != null) {
            // Reads the manager's current state, so it reflects saves made after construction
            // rather than the card's original state.
            metadataBuilder.savedStatus(productSaver.getSaveState(jobCard.product()) == ProductSaveState.SAVED);
        }
        if (headerMetadata.isPresent()) {
            metadataBuilder.headerSectionName(headerMetadata.get().type().toString());
        }

        analytics.trackCustom(eventName, metadataBuilder.build());
    }
    /**
     * Joins the raw UUID string and the text with a double slash.
     */
    private String buildWaypointText(UUID waypointUUID, String text) {
        return waypointUUID.get() + "//" + text;
    }
}
