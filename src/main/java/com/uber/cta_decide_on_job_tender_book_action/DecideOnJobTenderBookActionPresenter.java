/*
 * Drives the tender booking call-to-action view and the confirmation modals opened from it,
 * turning modal button taps into observable click streams for other code to subscribe to. The text
 * and progress setters write straight to the view. The show methods build a ConfirmationModal2,
 * subscribe to its buttons through AutoDispose tied to this presenter, and forward each tap into a
 * PublishRelay that is exposed only as a hidden Observable. The loading, dismiss and enable
 * helpers act only on the modal kept in the confirmationModal field.
 */
package com.uber.cta_decide_on_job_tender_book_action;

import android.content.Context;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BiddingMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModalCard;
import com.uber.rib.core.ViewPresenter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.decide_on_job_tender_cta_action.DecideOnJobTenderActionView;

import confirmation.cards.ConfirmationModalMapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.google.common.collect.ImmutableList;

import com.jakewharton.rxrelay2.PublishRelay;

import com.zalrilix.presidio.freight.R;

public class DecideOnJobTenderBookActionPresenter
        extends ViewPresenter<DecideOnJobTenderActionView> {

    /**
     * Each relay receives Unit.INSTANCE from one button handler. It is exposed through hide() by the
     * matching accessor below.
     */
    private PublishRelay<Unit> primaryClickRelay = PublishRelay.create();
    private PublishRelay<Unit> secondaryClickRelay = PublishRelay.create();
    private PublishRelay<Unit> dismissRelay = PublishRelay.create();
    private PublishRelay<Unit> infoPrimaryRelay = PublishRelay.create();
    private PublishRelay<Unit> infoSecondaryRelay = PublishRelay.create();

    private final AnalyticsTracker analytics;

    /**
     * Set only by the structured-requirement branch of showConfirmationModal and null until that
     * branch runs; the helpers at the end of the class do nothing while it is null.
     */
    private ConfirmationModal2 confirmationModal;

    public DecideOnJobTenderBookActionPresenter(final DecideOnJobTenderActionView view,
                                                final AnalyticsTracker analyticsClient) {
        super(view);
        this.analytics = analyticsClient;
    }

    public void setTitle(final String string) {
        getView().setResponseTitle(string);
    }

    public void setSubtitle(final String string) {
        getView().setPrimaryText(string);
    }

    public void setButtonText(final String string) {
        getView().setSecondaryText(string);
    }

    /**
     * Negative input is clamped to zero, so -5 renders the plural text for 0; the same count both
     * picks the plural form and fills the format argument.
     */
    public void setMitaNixTimeToBook(int timeInSecs) {
        timeInSecs = Math.max(0, timeInSecs);
        final Context context = getView().getContext();
        final String text = context.getResources().getQuantityString(
                R.plurals.bid_won_time_to_book, timeInSecs, timeInSecs);
        getView().setProgressTitle(text);
    }

    public void setProgress(final float float2) {
        getView().setProgress(float2);
    }

    /**
     * When the cards carry a structured requirement, a non-cancelable card-list modal is built and
     * stored in the field so later loading and dismiss calls reach it. Otherwise, including when
     * the card list is null, an analytics event is logged and a modal built from the payload is
     * held only in a local.
     */
    void showConfirmationModal(ConfirmationModal modal,
                                                final BiddingMetadata metadata) {
        final ImmutableList<ConfirmationModalCard> cards = modal.infoCards();
        if (cards != null && ConfirmationModalMapper.hasStructuredRequirement(cards)) {
            confirmationModal = ConfirmationModal2.builder(getView().getContext())
                    .setHeaderLeftIcon(R.drawable.uf_ic_cross)
                    .setContentItems(ConfirmationModalMapper.toItems(cards))
                    .setPrimaryButtonText(modal.primaryButtonText())
                    .setCancelable(false)
                    .build();
            ConfirmationModalMapper.logTitles(cards, analytics);
            // Unlike the other subscriptions in this class, these two taps are not moved to the
            // main thread with observeOn.
            confirmationModal.primaryClicks().as(AutoDispose.autoDisposable(this)).subscribe(__ -> onInfoPrimaryClicked(__));
            confirmationModal.navigationClicks().as(AutoDispose.autoDisposable(this)).subscribe(__ -> onInfoSecondaryClicked(__));
            confirmationModal.show();
        }  else {
            analytics.trackCustom("c82c1c5b-7cce", metadata);
            final ConfirmationModal2 confirmationModal =
                    ConfirmationModalMapper.createModal(getView().getContext(), modal).build();

            // Here the modal's primary button feeds secondaryClickRelay, and its secondary button
            // only logs a dismissal event with the same metadata; nothing reaches dismissRelay.
            confirmationModal.primaryClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                    .subscribe(ignored -> onSecondaryClicked(ignored));
            confirmationModal.secondaryClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                    .subscribe(ignored -> logModalDismissal(metadata, ignored));
            confirmationModal.show();
        }
    }

    private void onInfoPrimaryClicked(Unit __) throws Exception {
        infoPrimaryRelay.accept(Unit.INSTANCE);
    }

    private void onInfoSecondaryClicked(Unit __) throws Exception {
        infoSecondaryRelay.accept(Unit.INSTANCE);
    }

    private void onSecondaryClicked(Unit __) throws Exception {
        secondaryClickRelay.accept(Unit.INSTANCE);
    }

    private void logModalDismissal(BiddingMetadata metadata, Unit o) throws Exception {
        analytics.trackCustom("c8316017-1f3a", metadata);
    }

    /**
     * Logs an event, then opens a modal whose primary taps go to primaryClickRelay and secondary
     * taps to dismissRelay; this modal is not stored in the field.
     */
    void showBookingModal(ConfirmationModal modal, BiddingMetadata metadata) {
        // Log analytics event.
        analytics.trackCustom("0cd90ab0-8e86", metadata);

        final ConfirmationModal2 confirmationModal = ConfirmationModalMapper.createModal(getView().getContext(), modal).build();
        confirmationModal.primaryClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(ignored -> onPrimaryClicked(ignored));
        confirmationModal.secondaryClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(ignored -> onDismissClicked(ignored));
        confirmationModal.show();
    }

    private void onPrimaryClicked(Unit __) throws Exception {
        primaryClickRelay.accept(Unit.INSTANCE);
    }

    private void onDismissClicked(Unit __) throws Exception {
        dismissRelay.accept(Unit.INSTANCE);
    }

    /**
     * Back and CTA taps come straight from the view's own primary and secondary streams, not from
     * the relays.
     */
    Observable<Unit> backClicks() {
        return getView().primaryClicks();
    }

    Observable<Unit> ctaClicks() {
        return getView().secondaryClicks();
    }

    /**
     * PublishRelay does not replay, so a subscriber only sees taps made after it subscribes.
     */
    Observable<Unit> secondaryClicks() {
        return secondaryClickRelay.hide();
    }

    Observable<Unit> primaryClicks() {
        return primaryClickRelay.hide();
    }

    Observable<Unit> dismissClicks() {
        return dismissRelay.hide();
    }

    Observable<Unit> infoPrimaryClicks() {
        return infoPrimaryRelay.hide();
    }

    Observable<Unit> infoSecondaryClicks() {
        return infoSecondaryRelay.hide();
    }

    /**
     * Turns on the stored modal's loading state; it does not open a modal.
     */
    void showModal() {
        if (confirmationModal != null) {
            confirmationModal.showLoading();
        }
    }

    void hideModal() {
        if (confirmationModal != null) {
            confirmationModal.hideLoading();
        }
    }

    void dismissModal() {
        if (confirmationModal != null) {
            confirmationModal.dismiss();
        }
    }

    /**
     * The flag is passed to setPrimaryEnabled on the stored modal; without a stored modal the call
     * does nothing.
     */
    void setModalCancelable(boolean cancelable) {
        if (confirmationModal != null) {
            confirmationModal.setPrimaryEnabled(cancelable);
        }
    }

}
