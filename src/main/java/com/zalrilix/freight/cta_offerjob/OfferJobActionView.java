/*
 * Translates between the split sticky footer widget and the presenter. It forwards texts and
 * enabled states to the footer and exposes its two button click streams. It also builds
 * confirmation modals and turns their clicks into three Unit streams the presenter subscribes to.
 * Only the structured-requirement modal is stored in a field, and dismissModal acts on that field.
 */
package com.zalrilix.freight.cta_offerjob;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModalCard;
import com.uber.model.core.generated.freight.ufc.presentation.TextIconCard;
import com.uber.rib.core.ViewPresenter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.sticky_footer_cta.SplitStickyFooterActionView;

import io.reactivex.Observable;

import kotlin.Unit;
import confirmation.cards.ConfirmationModalMapper;
import com.google.common.collect.ImmutableList;
import com.jakewharton.rxrelay2.PublishRelay;
import com.zalrilix.presidio.freight.R;

public class OfferJobActionView extends ViewPresenter<SplitStickyFooterActionView> {
    /**
     * Holds only the modal built in the structured branch; it stays null until then and is
     * overwritten by each later structured modal.
     */
    private ConfirmationModal2 confirmationModal;
    private AnalyticsTracker analytics;

    /**
     * Relays take one Unit per modal click and never terminate, so subscriptions made at
     * activation keep receiving events from every modal shown afterward.
     */
    private PublishRelay<Unit> dismissRelay = PublishRelay.create();
    private PublishRelay<Unit> primaryRelay = PublishRelay.create();
    private PublishRelay<Unit> secondaryRelay = PublishRelay.create();

    public OfferJobActionView(SplitStickyFooterActionView view, AnalyticsTracker analyticsClient) {
        super(view);
        analytics = analyticsClient;
    }

    @Override
    protected void didLoad() {
        super.didLoad();
    }

    /**
     * Primary footer button clicks; the presenter treats each one as an offer attempt.
     */
    Observable<Unit> offerClicks() {
        return getView().primaryClicks();
    }

    void setButtonText(String buttonText) {
        getView().setPrimaryText(buttonText);
    }

    /**
     * The flag is inverted because the model describes disabled while the footer takes enabled; a
     * null here would fail on unboxing, which the presenter avoids by checking first.
     */
    void setActionDisabled(Boolean disabled) {
        getView().setPrimaryEnabled(!disabled);
    }

    void setSecondaryText(String buttonText) {
        getView().setSecondaryText(buttonText);
    }

    void setBiddingEnabled(boolean enabled) {
        getView().setSecondaryEnabled(enabled);
    }

    void setUrgencyText(TextIconCard urgencyIndicator) {
        getView().setIndicatorText(urgencyIndicator.title());
    }

    /**
     * Secondary footer button clicks; the presenter opens the bidding flow from these.
     */
    Observable<Unit> bidCancelClicks() {
        return getView().secondaryClicks();
    }

    /**
     * hide() exposes each relay read-only. The names cross over: this stream carries
     * fallback-modal primary clicks, secondaryModalEvents carries structured primary clicks, and
     * dismissModalEvents carries structured navigation clicks.
     */
    Observable<Unit> primaryModalEvents() {
        return dismissRelay.hide();
    }

    Observable<Unit> secondaryModalEvents() {
        return primaryRelay.hide();
    }

    Observable<Unit> dismissModalEvents() {
        return secondaryRelay.hide();
    }

    /**
     * Picks the modal style from the cards. A structured requirement gives a custom modal with a
     * cross icon and analytics. Any other case, including null cards, gives the mapper's default
     * modal, whose primary click alone is relayed.
     */
    void showConfirmationModal(ConfirmationModal confirmationModal) {
        ImmutableList<ConfirmationModalCard> infoCards = confirmationModal.infoCards();

        if (infoCards != null && ConfirmationModalMapper.hasStructuredRequirement(infoCards)) {
            this.confirmationModal = ConfirmationModal2.builder(getView().getContext())
                    .setHeaderLeftIcon(R.drawable.uf_ic_cross)
                    .setContentItems(ConfirmationModalMapper.toItems(infoCards))
                    .setPrimaryButtonText(confirmationModal.primaryButtonText())
                    .setDismissOnBack(true)
                    .setDismissOnClick(false)
                    .build();

            // Card titles are logged only for the structured modal.
            ConfirmationModalMapper.logTitles(infoCards, analytics);

            // AutoDispose scopes these modal subscriptions to this view presenter, so each modal
            // shown adds subscriptions that live until the presenter is disposed.
            this.confirmationModal.primaryClicks()
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(unit -> relayPrimary(unit));

            this.confirmationModal.navigationClicks()
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(unit -> relaySecondary(unit));

            this.confirmationModal.show();
        } else {
            ConfirmationModal2 fallbackModal = ConfirmationModalMapper
                    .createModal(getView().getContext(), confirmationModal)
                    .build();

            // The fallback modal is a local only, so dismissModal cannot close it, and its primary
            // click reaches the presenter as a done event that only notifies the listener.
            fallbackModal.primaryClicks()
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(unit -> relayDismiss(unit));

            fallbackModal.show();
        }
    }

    private void relayPrimary(Unit unused) throws Exception {
        this.primaryRelay.accept(Unit.INSTANCE);
    }

    private void relaySecondary(Unit unused) throws Exception {
        this.secondaryRelay.accept(Unit.INSTANCE);
    }

    private void relayDismiss(Unit unused) throws Exception {
        this.dismissRelay.accept(Unit.INSTANCE);
    }

    /**
     * Does nothing until a structured modal has been shown, and afterward acts on the latest one.
     */
    void dismissModal() {
        if (confirmationModal != null) {
            confirmationModal.dismiss();
        }
    }
}
