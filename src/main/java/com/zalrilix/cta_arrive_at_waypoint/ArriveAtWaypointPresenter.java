/*
 * Drives a single call-to-action button that marks a waypoint as arrived. On activation it sets
 * the button text from the action and listens for taps. A tap shows a confirmation modal, and
 * confirming it sends an arrive request for the action's job and waypoint through the edge client,
 * then refreshes and reports the result through the documents view. Each step logs an analytics
 * event with metadata built once from the action. Every subscription is tied to this interactor
 * through AutoDispose, so all of them end when it deactivates.
 */
package com.zalrilix.cta_arrive_at_waypoint;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.InAppStateMetadata;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.freight.ufc.presentation.ArriveAtWaypointAction;
import com.uber.model.core.generated.freight.ufc.presentation.ArriveAtWaypointReq;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;

import documents.DocumentsView;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.zalrilix.presidio.freight.R;

class ArriveAtWaypointPresenter extends Interactor<ArriveAtWaypointView, ArriveAtWaypointRouter> {
    /**
     * trackEvent builds this lazily on its first call and reuses it for every later event; it is
     * null until then.
     */
    InAppStateMetadata metadata;
    private final DocumentsView scopeProvider;
    private final AnalyticsTracker analytics;

    ArriveAtWaypointPresenter(ArriveAtWaypointView view, ArriveAtWaypointAction action, FulfillmentEdgeClient<CarrierEarningsData> edgeClient, DocumentsView scopeProvider, AnalyticsTracker analytics) {
        super(view);
        this.action = action;
        this.edgeClient = edgeClient;
        this.scopeProvider = scopeProvider;
        this.analytics = analytics;
    }

    @Override
    protected void didBecomeActive(Bundle bundle) {
        super.didBecomeActive(bundle);

        ((ArriveAtWaypointView) this.presenter).setButtonText(this.action.arriveAtWaypointButtonText());
        ((ArriveAtWaypointView) this.presenter).getClicks()
                .observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        ArriveAtWaypointPresenter.this.onArriveTapped(unit);
                    }
                });

        // This event is logged once per activation, after the tap subscription is in place.
        trackEvent("bd0f0ec2-7f6a");
    }

    private void onArriveTapped(Unit unit) throws Exception {
        showConfirmationModal();
    }

    /**
     * Each tap creates and shows a new modal and subscribes to its buttons; those subscriptions
     * last until this interactor is disposed, not until the modal closes.
     */
    private void showConfirmationModal() {
        trackEvent("4dece3b4-5688");
        ConfirmationModal2 confirmationModal =
                ((ArriveAtWaypointView) this.presenter).createConfirmationModal(this.action.confirmationModal());

        trackEvent("02390a39-844c");
        // doOnNext runs onConfirmed before the request starts. switchMapSingle disposes any
        // request still in flight when another primary click arrives, so only the latest response
        // reaches onArriveResponse. The second observeOn moves that response back to the main
        // thread.
        confirmationModal.primaryClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        ArriveAtWaypointPresenter.this.onConfirmed(unit);
                    }
                }).switchMapSingle(new Function<Unit, SingleSource<? extends ApiResult>>() {
            @Override
            public SingleSource<? extends ApiResult> apply(Unit unit) throws Exception {
                return ArriveAtWaypointPresenter.this.createArriveRequest(unit);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult ufcActionRespApiResult) throws Exception {
                        ArriveAtWaypointPresenter.this.onArriveResponse(ufcActionRespApiResult);
                    }
                });

        // The secondary button only logs an event; it sends no request.
        confirmationModal.secondaryClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        ArriveAtWaypointPresenter.this.onModalDismissed(unit);
                    }
                });
    }

    private void onConfirmed(Unit unit) throws Exception {
        this.scopeProvider.dismiss();
        trackEvent("d4da648b-3ec8");
    }

    /**
     * The request carries only the job and waypoint UUIDs from the action; switchMapSingle above
     * subscribes to the returned Single.
     */
    private SingleSource createArriveRequest(Unit unit) throws Exception {
        return this.edgeClient.arriveAtWaypoint(
                ArriveAtWaypointReq.builder()
                        .jobUUID(this.action.jobUUID())
                        .waypointUUID(this.action.waypointUUID())
                        .build());
    }

    private void onArriveResponse(ApiResult ufcActionRespApiResult) throws Exception {
        // refresh runs on every response, whether it succeeded or not, before the outcome-specific
        // handling below.
        this.scopeProvider.refresh();
        if (ufcActionRespApiResult.isSuccessful()) {
            this.scopeProvider.showCount(R.string.update_status_succeed_message);
            // The waypoint UUID is unwrapped with get() and rewrapped as the data-schema UUID type
            // that openDocument takes.
            this.scopeProvider.openDocument(com.uber.model.core.generated.data.schemas.basic.UUID.wrap(this.action.waypointUUID().get()));
            trackEvent("5ec735a4-8b42");
        } else {
            this.scopeProvider.hideCount(R.string.update_status_error_message);
        }
    }

    private void onModalDismissed(Unit unit) throws Exception {
        trackEvent("6357b0ac-fd98");
    }

    private void trackEvent(String eventId) {
        // Metadata is built on the first call only, so all events share the job, waypoint and
        // button text read at that moment.
        if (this.metadata == null) {
            this.metadata = InAppStateMetadata.builder()
                    .jobUUID(this.action.jobUUID().toString())
                    .waypointUUID(this.action.waypointUUID().toString())
                    .ctaButtonText(this.action.arriveAtWaypointButtonText())
                    .build();
        }
        this.analytics.trackCustom(eventId, this.metadata);
    }

    private final ArriveAtWaypointAction action;
    private final FulfillmentEdgeClient<CarrierEarningsData> edgeClient;
}
