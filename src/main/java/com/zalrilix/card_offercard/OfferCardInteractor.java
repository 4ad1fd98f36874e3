/*
 * Business logic of one offer card. When it becomes active it registers itself as the presenter's
 * listener and follows the presenter's save-state stream. A tap on "view all" or a dismiss records
 * that job details were opened through JobDetailsTracker. An auto-dismiss or any save-state
 * emission calls hideLoading on the parent's LoadingListener.
 */
package com.zalrilix.card_offercard;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.OfferCard;
import com.uber.model.core.generated.freight.ufc.presentation.ProductSaveState;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;

import io.reactivex.android.schedulers.AndroidSchedulers;

import jobdetails.JobDetails2;
import jobdetails.JobDetailsTracker;

/**
 * Drives one offer card: a tap on the card (or a nested job card) or on "view all" opens the
 * offer's details; when the card has been shown for its time, or its save state changes, the
 * parent is told through the LoadingListener.
 */
public class OfferCardInteractor extends Interactor<OfferCardRouter2, OfferCardRouter>
        implements OfferCardRouter2.OfferCardListener {

    /**
     * Read by openDetails to build the job details record.
     */
    private final OfferCard offerCard;
    /**
     * Passed on when tracking, and also picks the booking channel.
     */
    private final PageContextV2 pageContext;
    private final LoadingListener listener;
    private final JobDetailsTracker bookingClient;

    public OfferCardInteractor(OfferCardRouter2 presenter, OfferCard offerCard, PageContextV2 pageContext,
            LoadingListener listener, JobDetailsTracker bookingClient) {
        super(presenter);
        this.offerCard = offerCard;
        this.pageContext = pageContext;
        this.listener = listener;
        this.bookingClient = bookingClient;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        // Routes the card's tap callbacks (onViewAll, onDismiss, onAutoDismiss) to this
        // interactor.
        presenter.setListener(this);
        // Emissions are handled on the main thread. AutoDispose ends the subscription when this
        // interactor deactivates, so no callback arrives after that.
        presenter.saveStateStream()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onSaveStateChanged);
    }

    /**
     * The new state is not read; every emission only hides the loading state.
     */
    private void onSaveStateChanged(ProductSaveState state) {
        listener.hideLoading();
    }

    @Override
    public void onViewAll() {
        openDetails();
    }

    /**
     * Handled the same way as onViewAll.
     */
    @Override
    public void onDismiss() {
        openDetails();
    }

    @Override
    public void onAutoDismiss() {
        listener.hideLoading();
    }

    /**
     * Builds the details record from the offer UUID, type, product and deadhead start location.
     * The channel is BIDDING only on the PENDING_OFFERS page and UNKNOWN on every other page.
     */
    private void openDetails() {
        bookingClient.trackJobDetailsOpened(
                JobDetails2.create(UUID.wrapFrom(offerCard.offerUUID()))
                        .setOfferType(offerCard.type())
                        .setProduct(offerCard.product())
                        .setDeadheadStartLocation(offerCard.deadheadStartLocation())
                        .build(),
                pageContext,
                pageContext == PageContextV2.PENDING_OFFERS ? BookingChannel.BIDDING : BookingChannel.UNKNOWN);
    }

    /**
     * Parent told when an offer card is done showing its loading state.
     */
    public interface LoadingListener {
        /**
         * Empty default, so a parent that has no loading state to clear can implement the
         * interface without a body.
         */
        default void hideLoading() {
        }
    }

    public interface Listener extends LoadingListener {
    }
}
