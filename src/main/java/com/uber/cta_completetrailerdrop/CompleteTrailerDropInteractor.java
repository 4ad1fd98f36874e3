/*
 * Drives the complete-trailer-drop button and its pop-ups: it sets the button label, exposes
 * button taps, and on request shows a confirmation modal, a dismiss modal or the document flow.
 * Taps on modal buttons are logged to analytics with the job metadata. Confirm, cancel-confirm and
 * dismiss choices are pushed into three relays, which callers read through the stream methods.
 * Every subscription is delivered on the Android main thread and bound to this presenter's
 * lifecycle through AutoDispose. The view must be available before any show method is called,
 * because each one reads the view's context.
 */
package com.uber.cta_completetrailerdrop;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DocumentItemEntryPoint;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.uber.rib.core.ViewPresenter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;

import confirmation.cards.ConfirmationModalMapper;

import documents.ConfirmationModalPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.jakewharton.rxrelay2.PublishRelay;

public class CompleteTrailerDropInteractor extends ViewPresenter<CompleteTrailerDropActionView> {

    private final AnalyticsTracker analytics;
    /**
     * Every analytics event here is tagged with this same metadata, which also supplies the job
     * UUID for the document flow.
     */
    private final JobUUIDMetadata jobUUIDMetadata;

    private final ConfirmationModalPresenter documentSource;

    /**
     * These subjects only ever receive Unit.INSTANCE. Outside code reaches them only as Observables,
     * through the *Stream() methods.
     */
    private PublishRelay<Unit> confirmSubject     = PublishRelay.create();
    /**
     * PublishRelay keeps no value, so a subscriber that arrives after a tap misses it; subscribe
     * to the streams before showing a modal.
     */
    private PublishRelay<Unit> cancelSubject      = PublishRelay.create();
    private PublishRelay<Unit> dismissSubject = PublishRelay.create();

    /**
     * Null until showDocumentFlow first subscribes to the document actions. Once AutoDispose ends
     * that subscription it reports disposed, which lets the next call subscribe again.
     */
    private Disposable documentActionsDisposable;

    public CompleteTrailerDropInteractor(CompleteTrailerDropActionView view,
            AnalyticsTracker analytics,
            JobUUIDMetadata jobUUIDMetadata, ConfirmationModalPresenter documentSource) {
        super(view);

        this.analytics = analytics;
        this.jobUUIDMetadata = jobUUIDMetadata;
        this.documentSource = documentSource;
    }

    @Override
    protected void didLoad() {
        super.didLoad();
    }

    void setButtonText(String text) {
        getView().setButtonText(text);
    }

    /**
     * Taps come straight from the view with no thread switch and no logging; the caller decides
     * what a tap opens.
     */
    Observable<Unit> clicks() {
        return getView().buttonClicks();
    }

    Observable<Unit> confirmStream() {
        return confirmSubject.hide();
    }

    Observable<Unit> cancelStream() {
        return cancelSubject.hide();
    }

    Observable<Unit> dismissStream() {
        return dismissSubject.hide();
    }

    /**
     * Passes through the document types of the same documentSource that showDocumentFlow drives.
     */
    Observable<DocumentType> documentTypes() {
        return documentSource.documentTypes();
    }

    void showConfirmModal(ConfirmationModal modal) {
        // Each call builds a new modal and two new subscriptions. Those subscriptions end with
        // this presenter's lifecycle, not when the modal closes.
        ConfirmationModal2 confirmationModal = ConfirmationModalMapper.createModal(getView().getContext(), modal)
                    .build();

        confirmationModal.primaryClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onConfirmed(unit));

        // The secondary button only logs and pushes nothing to a relay, so confirmStream
        // subscribers see only primary taps.
        confirmationModal.secondaryClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onCancelled(unit));

        confirmationModal.show();

        // The shown event is logged once per call, after show(), whether or not the user then taps
        // a button.
        analytics.trackCustom("0046afbf-ad94", jobUUIDMetadata);
    }

    private void onConfirmed(Unit unit) throws Exception {
        analytics.trackCustom("147dafcf-5766", jobUUIDMetadata);
        confirmSubject.accept(Unit.INSTANCE);
    }

    private void onCancelled(Unit unit) throws Exception {
        analytics.trackCustom("a2258a86-a809", jobUUIDMetadata);
    }

    /**
     * Same build, subscribe, show and log order as showConfirmModal. Here the primary button emits
     * on cancelSubject and the secondary button emits on dismissSubject, so each tap reaches
     * exactly one stream.
     */
    void showDismissModal(ConfirmationModal modal) {
        ConfirmationModal2 confirmationModal = ConfirmationModalMapper.createModal(getView().getContext(), modal)
                    .build();

        confirmationModal.primaryClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onCancelConfirmed(unit));

        confirmationModal.secondaryClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onDismissed(unit));

        confirmationModal.show();

        analytics.trackCustom("ff56b54f-beec", jobUUIDMetadata);
    }

    private void onCancelConfirmed(Unit unit) throws Exception {
        analytics.trackCustom("a5cecbc3-c3a1", jobUUIDMetadata);
        cancelSubject.accept(Unit.INSTANCE);
    }

    private void onDismissed(Unit unit) throws Exception {
        analytics.trackCustom("ce2fd854-a1b2", jobUUIDMetadata);
        dismissSubject.accept(Unit.INSTANCE);
    }

    /**
     * Hands the modal to documentSource together with this presenter, the COMPLETE_DELIVERY entry
     * point, the tracker and the job UUID wrapped as a UUID, then makes sure document actions are
     * being logged.
     */
    void showDocumentFlow(ConfirmationModal modal) {
        documentSource.showConfirmationModal(modal, getView().getContext(), this,
                DocumentItemEntryPoint.COMPLETE_DELIVERY, analytics,
                UUID.wrap(jobUUIDMetadata.jobUUID()));

        // Only one subscription to the actions is kept, so each action is logged once however often
        // showDocumentFlow is called.
        if (documentActionsDisposable == null || documentActionsDisposable.isDisposed()) {
            // Results arrive on the main thread and only trigger an analytics event; the result
            // value itself is not read.
            documentActionsDisposable = documentSource.actions()
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(result -> onDocumentCompleted(result));
        }
    }

    private void onDocumentCompleted(Unit result) throws Exception {
        analytics.trackCustom("cea7287b-67b3", jobUUIDMetadata);
    }

}
