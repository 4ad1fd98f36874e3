/*
 * Drives the alternative jobs screen. When it becomes active it logs an analytics event, restarts
 * the paginator with itself as the argument, and pushes each title the paginator publishes into
 * the view on the main thread. Close clicks, back presses and card clicks are logged with
 * analytics metadata, then turned into either a dismiss or an offer selection on the Listener. Its
 * subscriptions are bound to the interactor's lifecycle through AutoDispose, so they end when it
 * resigns.
 */
package com.uber.alternative_jobs_list;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.OverlappingBundlesMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.JobCard;
import com.uber.model.core.generated.freight.ufc.presentation.OfferType;
import com.uber.model.core.generated.freight.ufc.presentation.ProductCard;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.joblist.JobsListInteractor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import jobdetails.JobDetails2;

/**
 * Handles pulling the latest list of alternative jobs, and delegating ui callbacks.
 */
public class AlternativeJobsListInteractor extends Interactor<AlternativeJobsListInteractor.View2, AlternativeJobsListRouter> implements JobsListInteractor.JobsListListener {

    /**
     * Only restarted here and asked for titles; card click callbacks reach this class through the
     * JobsListListener methods below.
     */
    private final AlternativeJobsPaginator paginator;
    /**
     * The offer this screen was opened for; its id goes into every event built by createMetadata.
     */
    private final JobDetails2 offer;
    private final Listener listener;
    private final AnalyticsTracker analytics;
    private final UUID jobUuid;

    /**
     * Parent callbacks: onDismiss closes the screen, including when a clicked card has nothing to
     * open, and onOfferSelected hands over a freshly built round-trip offer.
     */
    public interface Listener {
        void onDismiss();

        void onOfferSelected(JobDetails2 offer);
    }

    /**
     * Implemented by AlternativeJobsListView, which supplies the title slot and the top bar's
     * navigation clicks.
     */
    interface View2 {

        void setTitle(String title);

        Observable<Unit> navigationClicks();
    }

    AlternativeJobsListInteractor(AlternativeJobsPaginator paginator, View2 view, JobDetails2 offer, Listener listener, AnalyticsTracker analytics, UUID jobUuid) {
        super(view);
        this.paginator = paginator;
        this.offer = offer;
        this.jobUuid = jobUuid;
        this.listener = listener;
        this.analytics = analytics;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        analytics.trackCustom("8653655a-91f4", createMetadata());
        // The paginator publishes titles through a BehaviorRelay, so subscribing after restart
        // still receives a title that arrived first.
        paginator.restart(this);
        // Switching to the main thread matters because the paginator runs its request on the
        // computation scheduler, so titles can be emitted off the UI thread.
        paginator.titles().observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::updateTitle);

        presenter.navigationClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onCloseClicked);
    }

    private void updateTitle(String title) throws Exception {
        presenter.setTitle(title);
    }

    private void onCloseClicked(Unit unit) throws Exception {
        analytics.trackCustom("d3330872-8e31", createMetadata());
        listener.onDismiss();
    }

    @Override
    public boolean handleBackPress() {
        // Logs first, then leaves the decision of whether the press was consumed to the base
        // interactor.
        analytics.trackCustom("6df5be1a-7a40", createMetadata());
        return super.handleBackPress();
    }

    @Override
    protected void willResignActive() {
        super.willResignActive();
    }

    @Override
    public void onJobCardClicked(JobCard jobCard) {
        // The event carries the clicked card's job id and, when present, its offer id; if the card
        // has no offer id a null is logged in its place.
        analytics.trackCustom("9bf7f138-7a8a",
                        OverlappingBundlesMetadata.builder().jobUUID(jobCard.jobUUID().get()).offerUUID(jobCard.offerUUID() != null ? jobCard.offerUUID().get() : null).offerType(OfferType.ROUNDTRIP.name()).build());
        // A card with an offer id opens a round-trip offer built from that id, its product and its
        // deadhead start; a card without one just closes the screen.
        if (jobCard.offerUUID() != null) {
            JobDetails2 alternativeJob = JobDetails2.create(UUID.wrapFrom(jobCard.offerUUID()))
                    .setProduct(jobCard.product())
                    .setDeadheadStartLocation(jobCard.deadheadStartLocation())
                    .setDetailsType(DetailsType.OFFER)
                    .setOfferType(OfferType.ROUNDTRIP)
                    .build();
            listener.onOfferSelected(alternativeJob);
        } else {
            listener.onDismiss();
        }
    }

    @Override
    public void onProductCardClicked(ProductCard productCard) {
        // Product cards reuse the product's id as both job and offer id in the event and as the
        // new offer's id, and no deadhead start is set.
        if (productCard.product() != null) {
            analytics.trackCustom("9bf7f138-7a8a",
                    OverlappingBundlesMetadata.builder().jobUUID(productCard.product().productUUID().get()).offerUUID(productCard.product().productUUID().get()).offerType(OfferType.ROUNDTRIP.name()).build());
            JobDetails2 alternativeJob = JobDetails2.create(UUID.wrapFrom(productCard.product().productUUID()))
                    .setProduct(productCard.product())
                    .setDetailsType(DetailsType.OFFER)
                    .setOfferType(OfferType.ROUNDTRIP)
                    .build();
            listener.onOfferSelected(alternativeJob);
        } else {
            listener.onDismiss();
        }
    }

    /**
     * Describes the job and offer the screen was opened for, not any card the user clicked.
     */
    private OverlappingBundlesMetadata createMetadata() {
        return OverlappingBundlesMetadata.builder()
                .jobUUID(jobUuid.get())
                .offerUUID(offer.getUuid().get())
                .build();
    }
}
