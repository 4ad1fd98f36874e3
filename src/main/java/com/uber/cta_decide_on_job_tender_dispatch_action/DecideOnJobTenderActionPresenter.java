/*
 * Drives the tender decision card and its confirmation modal. The setters push texts, the
 * countdown text and the progress into the view, and showConfirmationModal builds one of two modal
 * styles and forwards its clicks into three relays. The interactor subscribes to the view's own
 * click streams and to those relays, which are exposed as read-only observables. Modal clicks
 * therefore reach it only through the relays. Only the structured modal is kept in a field, and
 * dismissModal relies on that.
 */
package com.uber.cta_decide_on_job_tender_dispatch_action;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModalCard;
import com.uber.rib.core.ViewPresenter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.decide_on_job_tender_cta_action.DecideOnJobTenderActionView;

import confirmation.cards.ConfirmationModalMapper;

import io.reactivex.Observable;

import com.google.common.collect.ImmutableList;

import com.jakewharton.rxrelay2.PublishRelay;

import com.zalrilix.presidio.freight.R;

public class DecideOnJobTenderActionPresenter extends ViewPresenter<DecideOnJobTenderActionView> {

    /**
     * These relays are fed only by the relay methods below and are exposed through hide(), so
     * callers can subscribe but cannot push events.
     */
    private PublishRelay<Unit> primarySubject = PublishRelay.create();
    private PublishRelay<Unit> secondarySubject = PublishRelay.create();
    private PublishRelay<Unit> dismissSubject = PublishRelay.create();
    private ConfirmationModal2 confirmationModal;
    private AnalyticsTracker analytics;

    public DecideOnJobTenderActionPresenter(DecideOnJobTenderActionView view, AnalyticsTracker analytics) {
        super(view);
        this.analytics = analytics;
    }

    /**
     * Each setter writes to the view method called in its body: the primary text goes to
     * setResponseTitle, the secondary text to setPrimaryText, and the title to setSecondaryText.
     */
    public void setPrimaryButtonText(final String title) {
        getView().setResponseTitle(title);
    }

    public void setSecondaryButtonText(final String text) {
        getView().setPrimaryText(text);
    }

    public void setTitle(final String text) {
        getView().setSecondaryText(text);
    }

    public void updateTimeRemaining(int countdownMinutes) {
        // Negative counts are clamped, so -3 shows as the zero form. The value is passed twice:
        // once to pick the plural form and once as the format argument.
        int remainingMinutes = Math.max(0, countdownMinutes);
        getView().setProgressTitle(
                getView().getContext().getResources().getQuantityString(
                        R.plurals.bid_won_time_to_book, remainingMinutes, remainingMinutes
                )
        );
    }

    void showConfirmationModal(ConfirmationModal modal) {
        ImmutableList<ConfirmationModalCard> cards = modal.infoCards();
        // A null card list counts as unstructured and takes the mapper-built path below.
        boolean hasStructuredContent = cards != null && ConfirmationModalMapper.hasStructuredRequirement(cards);

        if (hasStructuredContent) {
            confirmationModal = ConfirmationModal2.builder(getView().getContext())
                    .setHeaderLeftIcon(R.drawable.uf_ic_cross)
                    .setContentItems(ConfirmationModalMapper.toItems(cards))
                    .setPrimaryButtonText(modal.primaryButtonText())
                    .build();
            confirmationModal.setPrimaryEnabled(true);

            ConfirmationModalMapper.logTitles(cards, analytics);

            // In the structured modal, the primary button feeds secondarySubject and the header
            // navigation feeds dismissSubject. Both subscriptions end with this presenter through
            // AutoDispose.
            confirmationModal.primaryClicks()
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(unit -> relaySecondaryClick(unit));

            confirmationModal.navigationClicks()
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(unit -> relayDismissClick(unit));

            confirmationModal.show();
            return;
        }

        // The unstructured modal is built wholly by the mapper, and its primary button feeds
        // primarySubject. It is held only in a local variable, so dismissModal cannot close it.
        ConfirmationModal2 legacyModal = ConfirmationModalMapper.createModal(getView().getContext(), modal).build();

        legacyModal.primaryClicks()
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> relayPrimaryClick(unit));

        legacyModal.show();
    }

    private void relayPrimaryClick(Unit unit) throws Exception {
        primarySubject.accept(Unit.INSTANCE);
    }

    private void relayDismissClick(Unit unit) throws Exception {
        dismissSubject.accept(Unit.INSTANCE);
    }

    private void relaySecondaryClick(Unit unit) throws Exception {
        secondarySubject.accept(Unit.INSTANCE);
    }

    public void setProgress(float progress) {
        getView().setProgress(progress);
    }

    Observable<Unit> primaryClicks() {
        return getView().primaryClicks();
    }

    Observable<Unit> secondaryClicks() {
        return getView().secondaryClicks();
    }

    Observable<Unit> primaryRelay() {
        return primarySubject.hide();
    }

    Observable<Unit> secondaryRelay() {
        return secondarySubject.hide();
    }

    Observable<Unit> dismissRelay() {
        return dismissSubject.hide();
    }

    void dismissModal() {
        // This field is null until a structured modal has been shown; after that it holds the most
        // recent one.
        if (confirmationModal != null) {
            confirmationModal.dismiss();
        }
    }
}
