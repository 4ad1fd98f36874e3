/*
 * Shows the support confirmation modal and turns its buttons into two streams for the interactor.
 * The modal is built on the first showConfirmationModal call, and its clicks are subscribed at
 * that point. A primary click logs, emits on the confirm stream and dismisses. A secondary click
 * logs and dismisses. The first sheet event emits on the dismiss stream. Every analytics event
 * carries the job UUID when one is present.
 */
package com.zalrilix.presidio.freight.supportfooter;

import android.content.Context;

import kotlin.Unit;

import com.jakewharton.rxrelay2.PublishRelay;

import strings.StringResolver;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.rib.core.Presenter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.presidio.freight.supportfooter.model.SupportFooterViewModel;

import io.reactivex.Observable;

public class SupportFooterPresenter extends Presenter {

    private final Context context;
    private final SupportFooterViewModel viewModel;
    private final AnalyticsTracker analytics;
    /**
     * PublishRelay never errors or completes, so the interactor's subscriptions to these streams
     * last until it deactivates.
     */
    private PublishRelay<Unit> confirmTapRelay = PublishRelay.create();
    private PublishRelay<Unit> dismissTapRelay = PublishRelay.create();
    private ConfirmationModal2 confirmationModal;
    private Optional<String> jobUuid;

    SupportFooterPresenter(Context context, SupportFooterViewModel viewModel, Optional<String> jobUuid, AnalyticsTracker analytics) {
        this.context = context;
        this.viewModel = viewModel;
        this.jobUuid = jobUuid;
        this.analytics = analytics;
    }

    void showConfirmationModal() {
        // The null check reuses a modal that is still open. After dismissModal clears the
        // reference, the next call builds a new modal and subscribes to it again.
        if (confirmationModal == null) {
            logSupportEvent("9951ff60-235e");
            confirmationModal = ConfirmationModal2.builder(context)
                    .setHeaderTitle(context.getString(viewModel.title()))
                    .setPrimaryButtonText(StringResolver.resolve(context, viewModel.primaryButtonText()))
                    .setSecondaryButtonText(StringResolver.resolve(context, viewModel.secondaryButtonText()))
                    .build();
            confirmationModal.primaryClicks().as(AutoDispose.autoDisposable(this))
                    .subscribe(this::onModalConfirmed);
            confirmationModal.secondaryClicks().as(AutoDispose.autoDisposable(this))
                    .subscribe(this::onModalDismissed);
            // firstElement forwards only the first sheet event, so each modal emits on the dismiss
            // stream at most once.
            confirmationModal.sheetEvents().firstElement().as(AutoDispose.autoDisposable(this))
                    .subscribe(this::onModalDismissEvent);
        }
        confirmationModal.show();
    }

    private void onModalConfirmed(Unit unit) throws Exception {
        logSupportEvent("48a12cdd-f6ed");
        // The confirm signal is emitted before dismissModal clears the modal.
        confirmTapRelay.accept(Unit.INSTANCE);
        dismissModal();
    }

    private void onModalDismissed(Unit unit) throws Exception {
        logSupportEvent("23f79e7d-49cc");
        dismissModal();
    }

    private void onModalDismissEvent(Unit unit) throws Exception {
        dismissTapRelay.accept(Unit.INSTANCE);
    }

    /**
     * hide() returns a plain Observable, so callers cannot push values into the relay.
     */
    Observable<Unit> confirmTapStream() {
        return confirmTapRelay.hide();
    }

    Observable<Unit> dismissTapStream() {
        return dismissTapRelay.hide();
    }

    private void dismissModal() {
        if (confirmationModal != null) {
            confirmationModal.dismiss();
            confirmationModal = null;
        }
    }

    /**
     * With a job UUID the event carries JobUUIDMetadata; without one it is logged without
     * metadata.
     */
    private void logSupportEvent(String eventName) {
        if (jobUuid.isPresent()) {
            analytics.trackCustom(eventName, JobUUIDMetadata.builder().jobUUID(jobUuid.get()).build());
        } else {
            analytics.trackCustom(eventName);
        }
    }
}
