/*
 * Turns the footer view and its modal dialogs into event streams for the interactor. The
 * horizontal modal's primary button feeds completeEvents, and the vertical modal's primary and
 * secondary buttons feed confirmEvents and dismissEvents. Each of these clicks is also logged to
 * analytics with the job metadata. The documents modal is shown through the docsHandler, whose
 * document-type selections documentTypes exposes unchanged. Dialog subscriptions are scoped with
 * AutoDispose to this presenter.
 */
package com.zalrilix.freight.cta_ontrip.complete_delivery;

import documents.ConfirmationModalPresenter;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DocumentItemEntryPoint;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.uber.rib.core.ViewPresenter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.confirmation_modal.ButtonOrientation;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.jakewharton.rxrelay2.PublishRelay;

public class CompleteDeliveryActionPresenter extends ViewPresenter<CompleteDeliveryActionView> {
    private final AnalyticsTracker analytics;
    private final JobUUIDMetadata jobUUIDMetadata;
    private ConfirmationModalPresenter docsHandler;
    private Disposable docsActionsDisposable;

    /**
     * Relays are exposed only through hide(), so the interactor can observe them but not emit. A
     * PublishRelay keeps no history, so an event accepted before the interactor subscribes is
     * lost.
     */
    private PublishRelay<Unit> completeEvents = PublishRelay.create();
    private PublishRelay<Unit> confirmEvents = PublishRelay.create();
    private PublishRelay<Unit> dismissEvents = PublishRelay.create();

    public CompleteDeliveryActionPresenter(final CompleteDeliveryActionView view,
        final AnalyticsTracker analytics,
        final JobUUIDMetadata jobUUIDMetadata,
                                           ConfirmationModalPresenter docsHandler) {
        super(view);
        this.analytics = analytics;
        this.jobUUIDMetadata = jobUUIDMetadata;
        this.docsHandler = docsHandler;
    }

    @Override
    protected void didLoad() {
        super.didLoad();
    }

    void setButtonText(final String buttonText) {
        getView().setButtonText(buttonText);
    }

    Observable<Unit> buttonClicks() {
        return getView().buttonClicks();
    }

    Observable<Unit> completeEvents() {
        return completeEvents.hide();
    }

    Observable<Unit> confirmEvents() {
        return confirmEvents.hide();
    }

    Observable<Unit> dismissEvents() {
        return dismissEvents.hide();
    }

    /**
     * Only the primary button leads onward, by emitting a complete event. The secondary button is
     * only logged.
     */
    void showHorizontalModal(final ConfirmationModal modal) {
        final ConfirmationModal2 dialog = buildModal(modal, ButtonOrientation.HORIZONTAL);

        dialog.primaryClicks()
            .as(AutoDispose.autoDisposable(this))
            .subscribe(unit -> onHorizontalConfirmed(unit));
        dialog.secondaryClicks()
            .as(AutoDispose.autoDisposable(this))
            .subscribe(unit -> onHorizontalDismissed(unit));

        dialog.show();

        analytics.trackCustom("c664d21c-d504", jobUUIDMetadata);
    }

    private void onHorizontalConfirmed(final Unit unit) throws Exception {
        analytics.trackCustom("b4495121-87c8", jobUUIDMetadata);
        completeEvents.accept(Unit.INSTANCE);
    }

    private void onHorizontalDismissed(final Unit unit) throws Exception {
        analytics.trackCustom("e5b0c9b2-28ff", jobUUIDMetadata);
    }

    /**
     * Clicks are observed on the main thread and relayed as confirm or dismiss events, which the
     * interactor turns into the documents modal or a reset.
     */
    void showVerticalModal(final ConfirmationModal modal, final com.uber.model.core.generated.edge.models.data.schemas.basic.UUID jobUUID) {
        final ConfirmationModal2 dialog = buildModal(modal, ButtonOrientation.VERTICAL);

        dialog.show();

        analytics.trackCustom("ddf45b49-0275", jobUUIDMetadata);

        dialog.primaryClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(this))
            .subscribe(unit -> onVerticalConfirmed(unit));
        dialog.secondaryClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(this))
            .subscribe(unit -> onVerticalDismissed(unit));
    }

    private void onVerticalConfirmed(final Unit unit) throws Exception {
        analytics.trackCustom("23b64abc-881f", jobUUIDMetadata);
        confirmEvents.accept(Unit.INSTANCE);
    }

    private void onVerticalDismissed(final Unit unit) throws Exception {
        analytics.trackCustom("9320ea8d-ede1", jobUUIDMetadata);
        dismissEvents.accept(Unit.INSTANCE);
    }

    /**
     * Shared by both modals, which differ only in the secondary button's orientation. Title,
     * subtitle and button texts come straight from the given modal.
     */
    private ConfirmationModal2 buildModal(final ConfirmationModal modal,
                                          final ButtonOrientation orientation) {
        return ConfirmationModal2.builder(getView().getContext())
                .setItemText(modal.title())
                .setContentText(modal.subtitle())
                .setPrimaryButtonText(modal.primaryButtonText())
                .setSecondaryButton(modal.secondaryButtonText(), orientation)
                .build();
    }

    /**
     * The modal is shown first, then its actions subscription is replaced.
     */
    void showDocumentModal(final ConfirmationModal modal) {
        docsHandler.showConfirmationModal(modal,
                getView().getContext(),
                this,
                DocumentItemEntryPoint.COMPLETE_DELIVERY,
                analytics,
                UUID.wrap(jobUUIDMetadata.jobUUID()));
        // Disposing the previous actions subscription keeps repeated calls from stacking
        // subscribers, so each close is logged once rather than once for every time the modal was
        // opened.
        if (docsActionsDisposable != null) {
            docsActionsDisposable.dispose();
        }
        docsActionsDisposable = docsHandler.actions()
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(this))
            .subscribe(unit -> onDocumentItemClosed(unit));
    }

    private void onDocumentItemClosed(final Unit unit) throws Exception {
        analytics.trackCustom("338d1cb6-ccd2", jobUUIDMetadata);
    }

    /**
     * Comes from the same docsHandler the documents modal is shown with, so item selections there
     * reach the interactor's requestDocument.
     */
    Observable<DocumentType> documentTypes() {
        return docsHandler.documentTypes();
    }
}
