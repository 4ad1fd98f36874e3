/*
 * Binds the head-to-pickup footer view and its confirmation dialog to the interactor. Button text
 * and clicks pass straight through the view. showConfirmationModal builds a dialog from the
 * action's modal content and logs events when it is shown, confirmed and dismissed. A
 * primary-button press becomes an emission on a relay, which the interactor reads through
 * confirmations().
 */
package com.zalrilix.freight.cta_ontrip.head_to_pickup;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.rib.core.ViewPresenter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.PublishRelay;

public class HeadToPickupActionPresenter extends ViewPresenter<StickyFooterActionView> {

    /**
     * Emits once per primary-button press on any dialog this presenter showed; a PublishRelay
     * keeps no past value, so presses made while nothing is subscribed are lost.
     */
    private PublishRelay<Unit> confirmRelay = PublishRelay.create();
    private final AnalyticsTracker analytics;

    public HeadToPickupActionPresenter(StickyFooterActionView view, AnalyticsTracker analytics) {
        super(view);
        this.analytics = analytics;
    }

    @Override
    protected void didLoad() {
        super.didLoad();
    }

    void setButtonText(String buttonText) {
        getView().setCtaText(buttonText);
    }

    Observable<Unit> clicks() {
        return getView().ctaClicks();
    }

    Observable<Unit> confirmations() {
        // hide() exposes the relay only as an Observable, so callers cannot push values into it.
        return confirmRelay.hide();
    }

    void showConfirmationModal(ConfirmationModal confirmationModal, UUID jobUUID) {
        // Every call builds a new dialog with its own subscriptions, so each footer click opens a
        // fresh dialog.
        ConfirmationModal2 modal = ConfirmationModal2.builder(getView().getContext())
                .setItemText((CharSequence) confirmationModal.title())
                .setContentText(confirmationModal.subtitle())
                .setPrimaryButtonText(confirmationModal.primaryButtonText())
                .setSecondaryButtonText(confirmationModal.secondaryButtonText())
                .build();
        // Both button subscriptions are bound to the presenter's lifecycle, not to the dialog, so
        // they end only when the presenter goes away.
        modal.primaryClicks()
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onModalConfirmed(jobUUID, unit));
        modal.secondaryClicks()
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onModalDismissed(jobUUID, unit));
        modal.show();
        // The show event is logged after show() returns.
        analytics.trackCustom("b5585992-8f7a",
                JobUUIDMetadata.builder()
                        .jobUUID(jobUUID.toString())
                        .build());
    }

    private void onModalConfirmed(UUID jobUUID, Unit unit) throws Exception {
        analytics.trackCustom("0c028aaf-0dcf",
                JobUUIDMetadata.builder()
                        .jobUUID(jobUUID.toString())
                        .build());
        confirmRelay.accept(Unit.INSTANCE);
    }

    /**
     * A secondary press only logs; nothing goes to the relay, so no dispatch follows.
     */
    private void onModalDismissed(UUID jobUUID, Unit unit) throws Exception {
        analytics.trackCustom("f6cb872f-e4bd",
                JobUUIDMetadata.builder()
                        .jobUUID(jobUUID.toString())
                        .build());
    }
}
