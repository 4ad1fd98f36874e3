/*
 * Drives a footer button that dispatches a driver to pickup for one job. On activation it sets the
 * button label from the action and logs an event. A click logs again and asks the presenter to
 * open a confirmation modal. Each confirmation that comes back from that modal dismisses the
 * document view and sends a dispatch request for the action's job UUID; on the main thread it then
 * refreshes the document view and handles the success or server error. Both subscriptions end,
 * through AutoDispose, when the interactor deactivates.
 */
package com.zalrilix.freight.cta_ontrip.head_to_pickup;

import realtime.CarrierEarningsData;
import realtime.ApiResult;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.generated.freight.ufc.DispatchDriverV2Errors;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.presentation.DispatchDriverRequest;
import com.uber.model.core.generated.freight.ufc.presentation.HeadToPickUpAction;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.zalrilix.analytics.core.AnalyticsTracker;

import documents.DocumentsView;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class HeadToPickupActionInteractor
        extends Interactor<HeadToPickupActionPresenter, HeadToPickupActionRouter> {

    /**
     * Supplies the button text, the confirmation modal content and the job UUID used in every
     * request and analytics event here.
     */
    private final HeadToPickUpAction action;
    private final DocumentsView dataStream;
    private final FulfillmentClient<CarrierEarningsData> fulfillmentClient;
    private final AnalyticsTracker analytics;

    public HeadToPickupActionInteractor(HeadToPickupActionPresenter presenter,
            HeadToPickUpAction action, DocumentsView dataStream,
            FulfillmentClient<CarrierEarningsData> fulfillmentClient,
            AnalyticsTracker analytics) {
        super(presenter);
        this.action = action;
        this.dataStream = dataStream;
        this.fulfillmentClient = fulfillmentClient;
        this.analytics = analytics;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        presenter.setButtonText(action.headToPickUpButtonText());
        // Clicks are handled on the main thread, where the presenter builds and shows the modal.
        presenter.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onButtonClicked);

        // Confirmations come from the presenter's relay, which emits only when the modal's primary
        // button is pressed.
        presenter.confirmations()
                .doOnNext(this::onConfirmed)
                .switchMapSingle(this::dispatchDriver)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onDispatchResult);

        // Logged once each time the interactor becomes active, with the job UUID as metadata.
        analytics.trackCustom("a0aa3fd2-6293",
                JobUUIDMetadata.builder()
                        .jobUUID(action.jobUUID().toString())
                        .build());
    }

    private void onButtonClicked(Unit unit) throws Exception {
        analytics.trackCustom("3180fbf9-441e",
                JobUUIDMetadata.builder()
                        .jobUUID(action.jobUUID().toString())
                        .build());
        presenter.showConfirmationModal(action.confirmationModal(), action.jobUUID());
    }

    private void onConfirmed(Unit unit) throws Exception {
        dataStream.dismiss();
    }

    private SingleSource<? extends ApiResult> dispatchDriver(Unit unit) throws Exception {
        return fulfillmentClient.dispatchDriverV2(DispatchDriverRequest.builder()
                .jobUUID(action.jobUUID())
                .build());
    }

    private void onDispatchResult(ApiResult result)
            throws Exception {
        // The refresh runs for every result, success or error, before the outcome is checked.
        dataStream.refresh();
        // A result carrying data takes the success path; when neither data nor a server error is
        // set, only the refresh above takes effect.
        if (result.data() != null) {
            dataStream.reset2();
        } else if (result.serverError() != null) {
            // Server errors from this endpoint are read as DispatchDriverV2Errors.
            DispatchDriverV2Errors errors = (DispatchDriverV2Errors) result.serverError();
            if (errors.driverAlreadyDispatchedError() != null) {
                dataStream.hideMessage(errors.driverAlreadyDispatchedError().message());
            } else {
                // Any server error other than the already-dispatched one passes null, so no
                // specific message is given.
                dataStream.hideMessage(null);
            }
        }
    }
}
