/*
 * Connects the offer-job footer buttons to the job's offer, bidding and confirmation flows. When
 * it becomes active, the presenter copies texts and enabled states from the OfferJobAction into
 * the view and subscribes to five event streams. A primary click leads to one of three things: a
 * step flow, a pending-appointment child, or the single confirmation modal, which may be skipped
 * straight to the listener. A secondary click attaches the bidding modal. Child ribs report back
 * through the three listener callbacks implemented here, and each callback detaches its own child
 * before acting. The job is reported as offered only through
 * OfferJobActionListener.onOfferJobAction.
 */
package com.zalrilix.freight.cta_offerjob;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.bidding_modal.BiddingModalInteractor;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BiddingMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingUrgencyIndicatorMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.OfferJobAction;
import com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmationPresenter;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.uber.stepflow.StepFlowInteractor;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import app.experiment2.CachedExperiments;
import app.homefeed.HomeMetadataProvider;
import app.homefeed.ProductProvider;
import app.homefeed.RankingAnalyticsMapper;
import confirmation.cards.ConfirmationModalMapper;
import documents.DocumentsView;
import freight.parameters.FreightParameters;

public class OfferJobActionPresenter extends Interactor<OfferJobActionView, OfferJobActionRouter>
        implements BiddingModalInteractor.BiddingModalListener,
        PendingAppointmentConfirmationPresenter.PendingAppointmentListener,
        StepFlowInteractor.Listener {
    /**
     * Server-supplied action model read on activation and on every click; it is never reassigned,
     * so every text, modal, step flow and bid action shown comes from this one instance.
     */
    private final OfferJobAction offerJobAction;
    private final OfferJobActionListener listener;
    private final PageContextV2 pageContext;
    private final AnalyticsTracker analyticsClient;
    private final DocumentsView bidFeatures;
    private final CachedExperiments jobFlowSource;
    private final ProductProvider rankingProvider;
    private final HomeMetadataProvider homeMetadataProvider;
    private final FreightParameters featureFlags;

    /**
     * Only stores dependencies; no view or router work happens until didBecomeActive, because the
     * router is only usable once the interactor is attached.
     */
    public OfferJobActionPresenter(OfferJobAction offerJobAction, OfferJobActionView view,
                                   OfferJobActionListener listener, PageContextV2 pageContext,
                                   AnalyticsTracker analyticsClient, DocumentsView bidFeatures,
                                   CachedExperiments jobFlowSource, ProductProvider rankingProvider,
                                   HomeMetadataProvider homeMetadataProvider, FreightParameters featureFlags) {
        super(view);
        this.offerJobAction = offerJobAction;
        this.listener = listener;
        this.pageContext = pageContext;
        this.analyticsClient = analyticsClient;
        this.bidFeatures = bidFeatures;
        this.jobFlowSource = jobFlowSource;
        this.rankingProvider = rankingProvider;
        this.homeMetadataProvider = homeMetadataProvider;
        this.featureFlags = featureFlags;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);

        // The primary text is always set, while the optional fields below are applied only when
        // present, so a null leaves the view's existing state as it is.
        presenter.setButtonText(offerJobAction.offerJobButtonText());
        // actionDisabled is a nullable Boolean: null keeps the button's default enabled state, and
        // true turns the primary button off (the view inverts it).
        if (offerJobAction.actionDisabled() != null) {
            presenter.setActionDisabled(offerJobAction.actionDisabled());
        }
        // The secondary (bid) button gets its text and enabled state only when the action carries
        // a bid action.
        if (offerJobAction.offerBidAction() != null) {
            presenter.setSecondaryText(offerJobAction.offerBidAction().bidButtonText());
            if (offerJobAction.offerBidAction().biddingEnabled() != null) {
                presenter.setBiddingEnabled(offerJobAction.offerBidAction().biddingEnabled());
            }
        }

        // Showing the urgency text also fires one custom analytics event per activation, carrying
        // the job UUID, the JOB details type, the page context and the same title that is
        // displayed.
        if (offerJobAction.urgencyLevelIndicator() != null) {
            presenter.setUrgencyText(offerJobAction.urgencyLevelIndicator());

            analyticsClient.trackCustom(
                    "ffe37296-dea4",
                    BookingUrgencyIndicatorMetadata.builder()
                            .productUUID(offerJobAction.jobUUID().get())
                            .productType(DetailsType.JOB.name())
                            .pageContext(pageContext)
                            .urgencyIndicatorText(offerJobAction.urgencyLevelIndicator().title())
                            .build());
        }

        // Every stream is observed on the Android main thread because the handlers touch views and
        // routers, and AutoDispose ties each subscription to this interactor's lifecycle so
        // deactivation ends them all without manual disposal.
        presenter.offerClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> handleOfferClick(unit));

        presenter.bidCancelClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> handleCancelBidClick(unit));

        // Which modal button feeds each of these three streams is decided by the relay wiring in
        // OfferJobActionView, not by the stream names.
        presenter.primaryModalEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> handleDoneClick(unit));

        presenter.dismissModalEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> handleNotNowClick(unit));

        presenter.secondaryModalEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> handleConfirmationDismissed(unit));
    }

    /**
     * Chooses what a primary click opens. With the cached flag on, a non-null step flow takes
     * precedence over everything else. In every other case the choice rests on the modal list.
     * Example: list of 2 plus a single modal opens the pending-appointment child with
     * isFlowEnabled true. A list of 1 with no single modal opens it with false. A list of 1 plus a
     * single modal shows only the single modal. A null or empty list falls back to
     * showConfirmationModal.
     */
    private void handleOfferClick(Unit unused) throws Exception {
        // Boolean.TRUE.equals treats a null cached value as off, so a missing flag falls through
        // to the plain modal logic in the else branch.
        if (Boolean.TRUE.equals(featureFlags.getActionStepFramework().getCachedValue())) {
            if (offerJobAction.stepFlow() != null) {
                getRouter().attachStepFlow(offerJobAction.stepFlow());
            } else if (offerJobAction.confirmationModals() != null && !offerJobAction.confirmationModals().isEmpty()) {
                if (offerJobAction.confirmationModal() == null) {
                    showConfirmationModals(offerJobAction.confirmationModals(), false);
                } else if (offerJobAction.confirmationModals().size() > 1) {
                    showConfirmationModals(offerJobAction.confirmationModals(), true);
                } else {
                    showConfirmationModal();
                }
            } else {
                showConfirmationModal();
            }
        } else {
            // Same modal decision as under the flag, just without the step-flow check in front of
            // it.
            if (offerJobAction.confirmationModals() != null && !offerJobAction.confirmationModals().isEmpty()) {
                if (offerJobAction.confirmationModal() == null) {
                    showConfirmationModals(offerJobAction.confirmationModals(), false);
                } else if (offerJobAction.confirmationModals().size() > 1) {
                    showConfirmationModals(offerJobAction.confirmationModals(), true);
                } else {
                    showConfirmationModal();
                }
            } else {
                showConfirmationModal();
            }
        }
    }

    /**
     * Handles secondary-button clicks. It does nothing when the action has no bid action, and
     * otherwise logs one of two events and then opens the bidding modal.
     */
    private void handleCancelBidClick(Unit unused) throws Exception {
        if (offerJobAction.offerBidAction() != null) {
            // A cancelBidModal means an existing bid is present, so that event also carries its
            // offerBidUUID; without it only the offer UUID is sent.
            if (offerJobAction.offerBidAction().cancelBidModal() != null) {
                analyticsClient.trackCustom(
                        "478d4224-211f",
                        BiddingMetadata.builder()
                                .homeMetadata(this.homeMetadataProvider.getHomeMetadata())
                                .rankingAnalytics(RankingAnalyticsMapper.toRankingAnalytics(this.rankingProvider.get()))
                                .offerUUID(offerJobAction.offerBidAction().offerUUID().get())
                                .offerBidUUID(offerJobAction.offerBidAction().cancelBidModal().offerBidUUID().get())
                                .build());
            } else {
                analyticsClient.trackCustom(
                        "6417f801-b5f6",
                        BiddingMetadata.builder()
                                .homeMetadata(this.homeMetadataProvider.getHomeMetadata())
                                .rankingAnalytics(RankingAnalyticsMapper.toRankingAnalytics(this.rankingProvider.get()))
                                .offerUUID(offerJobAction.offerBidAction().offerUUID().get())
                                .build());
            }
            // The router ignores this call if a bidding modal is already attached, so repeated
            // clicks never stack modals, although each click still logs an event.
            getRouter().attachBiddingModal(offerJobAction.offerBidAction());
        }
    }

    /**
     * Final step of the single-modal path: the listener receives the same action instance that was
     * configured.
     */
    private void handleDoneClick(Unit unused) throws Exception {
        listener.onOfferJobAction(offerJobAction);
    }

    /**
     * Tracks the decline and closes the modal without notifying the listener, so the job is not
     * offered.
     */
    private void handleNotNowClick(Unit unused) throws Exception {
        analyticsClient.trackCustom("356a315e-1e76",
                buildJobUUIDMetadata());
        presenter.dismissModal();
    }

    /**
     * Tracks, closes the modal, and then notifies the listener; the dismiss comes first so the
     * modal is gone before the listener reacts.
     */
    private void handleConfirmationDismissed(Unit unused) throws Exception {
        analyticsClient.trackCustom("0efedb60-c3cf",
                buildJobUUIDMetadata());
        presenter.dismissModal();
        listener.onOfferJobAction(offerJobAction);
    }

    /**
     * Called by the bidding modal, since the scope hands this presenter out as its
     * BiddingModalListener. The modal is detached on every result, and bidFeatures.reset2 runs
     * only when a bid was actually submitted.
     */
    @Override
    public void setResult(boolean bidSubmitted) {
        getRouter().detachBiddingModal();
        if (bidSubmitted) {
            bidFeatures.reset2();
        }
    }

    /**
     * The pending-appointment child gets the raw modal list plus prebuilt job metadata, and
     * reports back through onDismissStateChanged.
     */
    private void showConfirmationModals(List<ConfirmationModal> modals, boolean isFlowEnabled) {
        ((OfferJobActionRouter) getRouter()).attachPendingAppointmentConfirmation(
                modals, isFlowEnabled, buildJobUUIDMetadata());
    }

    /**
     * With no single modal the listener is notified immediately, so a job without any confirmation
     * is offered on the first click. Otherwise a view event is logged before the modal opens.
     */
    private void showConfirmationModal() {
        if (offerJobAction.confirmationModal() != null) {
            analyticsClient.trackCustom(
                    "c903ed93-0b48",
                    buildJobUUIDMetadata());
            presenter.showConfirmationModal(offerJobAction.confirmationModal());
        } else {
            listener.onOfferJobAction(offerJobAction);
        }
    }

    /**
     * Builds the analytics payload shared by the modal events and the pending-appointment child.
     * It is rebuilt on each call, so home metadata and ranking are read fresh every time.
     */
    private JobUUIDMetadata buildJobUUIDMetadata() {

        JobUUIDMetadata.Builder metadataBuilder =
                JobUUIDMetadata.builder().jobUUID(offerJobAction.jobUUID().get());

        // productRequirements is filled only when the single modal has info cards; the modal list
        // is never consulted here.
        if (this.offerJobAction.confirmationModal() != null
                && this.offerJobAction.confirmationModal().infoCards() != null) {
            metadataBuilder.productRequirements(
                    ConfirmationModalMapper.buildRequirementText(
                            this.offerJobAction.confirmationModal().infoCards()));
        }

        metadataBuilder.homeMetadata(this.homeMetadataProvider.getHomeMetadata());
        metadataBuilder.rankingAnalytics(
                RankingAnalyticsMapper.toRankingAnalytics(this.rankingProvider.get()));

        return metadataBuilder.build();
    }

    @Override
    public void onDismissStateChanged(boolean isProceedPressed) {
        getRouter().detachPendingAppointmentConfirmation();
        if (isProceedPressed) {
            showConfirmationModal();
        }
    }

    @Override
    public void onResult(boolean allStepsCompleted) {
        getRouter().detachStepFlow();
        presenter.dismissModal();
        if (allStepsCompleted) {
            listener.onOfferJobAction(offerJobAction);
        }
    }

    /**
     * Implemented by the parent, which decides what offering the job means; this presenter only
     * signals it.
     */
    public interface OfferJobActionListener {
        void onOfferJobAction(OfferJobAction offerJobAction);
    }
}
