/*
 * Drives a footer button that leaves a job's current waypoint once the user confirms in a modal,
 * then updates the documents view. didBecomeActive sets the button text and sends each click to
 * showConfirmationModal, which subscribes separately to the modal's confirm and cancel streams. A
 * confirm dismisses the documents view, sends one leave request built from the action's job and
 * waypoint IDs, and passes the response to onLeaveWaypointResult on the main thread. Each step
 * logs an analytics event through trackEvent, and all of these events share one lazily built
 * metadata object.
 */
package com.zalrilix.cta_leave_waypoint;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.InAppStateMetadata;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.freight.ufc.presentation.LeaveWaypointAction;
import com.uber.model.core.generated.freight.ufc.presentation.LeaveWaypointReq;
import com.uber.model.core.generated.freight.ufc.presentation.LeaveWaypointRes;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;

import documents.DocumentsView;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.zalrilix.presidio.freight.R;

class LeaveWaypointInteractor extends Interactor<LeaveWaypointView, LeaveWaypointRouter> {

    private final LeaveWaypointAction action;
    private final FulfillmentEdgeClient<CarrierEarningsData> edgeClient;
    private final DocumentsView documentsView;
    private final AnalyticsTracker analytics;
    /**
     * Package-private and not final, so it starts null; the first trackEvent call fills it with
     * the job ID, waypoint ID and button text read at that moment.
     */
    InAppStateMetadata metadata;

    LeaveWaypointInteractor(
            LeaveWaypointView view,
            LeaveWaypointAction action,
            FulfillmentEdgeClient<CarrierEarningsData> edgeClient,
            DocumentsView documentsView,
            AnalyticsTracker analytics) {
        super(view);

        this.action = action;
        this.edgeClient = edgeClient;
        this.documentsView = documentsView;
        this.analytics = analytics;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);

        presenter.setCtaText(action.leaveWaypointButtonText());
        // This subscription lasts until the interactor is deactivated, through AutoDispose. Clicks
        // are observed on the main thread because the handler shows a modal.
        presenter.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onCtaClicked(unit));

        trackEvent("72b3070f-bc4b");
    }

    private void onCtaClicked(Unit unit) throws Exception {
        showConfirmationModal();
    }

    /**
     * Each CTA click shows a new modal and subscribes to it. These subscriptions end once the modal
     * is confirmed or cancelled, or when this interactor is disposed.
     */
    private void showConfirmationModal() {
        trackEvent("a27c08fd-1913");
        ConfirmationModal2 modal = presenter
                .showConfirmationModal(action.confirmationModal());
        trackEvent("06045e0b-65d8");

        // share() lets each click stream serve as the source of one chain and the takeUntil
        // trigger of the other over a single upstream subscription, so one click reaches both
        // chains.
        Observable<Unit> primaryClicks = modal.primaryClicks().share();
        Observable<Unit> secondaryClicks = modal.secondaryClicks().share();

        // takeUntil plus take(1) means only the first confirm counts, and a cancel tapped first
        // ends the chain; tapping confirm twice still sends one request. The second observeOn
        // moves the response to the main thread before the documents view is touched, on whatever
        // thread the Single emits.
        primaryClicks
                .takeUntil(secondaryClicks)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(unit -> onModalConfirmed(unit))
                .switchMapSingle(unit -> submitLeaveWaypoint(unit))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(result -> onLeaveWaypointResult(result));

        // Mirrors the confirm chain: only the first cancel is logged, and a confirm that comes
        // first ends this stream without an event.
        secondaryClicks
                .takeUntil(primaryClicks)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onModalCancelled(unit));
    }

    private void onModalConfirmed(Unit unit) throws Exception {
        documentsView.dismiss();
        trackEvent("db363cb7-c1a9");
    }

    /**
     * The request is built only from the action's job and waypoint IDs; the click value is
     * ignored.
     */
    private SingleSource<? extends ApiResult<LeaveWaypointRes, ?>> submitLeaveWaypoint(
            Unit unit) throws Exception {
        return edgeClient.leaveWaypoint(LeaveWaypointReq.builder()
                .jobUUID(action.jobUUID())
                .waypointUUID(action.waypointUUID())
                .build());
    }

    /**
     * Success is decided only by whether result.data() is non-null, and the error payload is never
     * read. The documents view is refreshed in both cases.
     */
    private void onLeaveWaypointResult(ApiResult<LeaveWaypointRes, ?> result)
            throws Exception {
        documentsView.refresh();
        if (result.data() != null) {
            LeaveWaypointRes res = result.data();
            documentsView.showCount(R.string.update_status_succeed_message);
            // When the response names a next waypoint, its ID is wrapped into the basic UUID type
            // and opened; otherwise the view falls back to reset2.
            if (res.nextWaypointUUID() != null) {
                documentsView.openDocument(com.uber.model.core.generated.data.schemas.basic.UUID.wrap(res.nextWaypointUUID().get()));
            } else {
                documentsView.reset2();
            }
            trackEvent("9ee8c7d6-2a3c");
        } else {
            documentsView.hideCount(R.string.update_status_error_message);
        }
    }

    private void onModalCancelled(Unit unit) throws Exception {
        trackEvent("370aabbf-6ff3");
    }

    // Metadata is built once on first use and reused for every event.
    private void trackEvent(String eventUuid) {
        if (metadata == null) {
            metadata = InAppStateMetadata.builder()
                    .jobUUID(action.jobUUID().toString())
                    .waypointUUID(action.waypointUUID().toString())
                    .ctaButtonText(action.leaveWaypointButtonText())
                    .build();
        }

        analytics.trackCustom(eventUuid, metadata);
    }

}
