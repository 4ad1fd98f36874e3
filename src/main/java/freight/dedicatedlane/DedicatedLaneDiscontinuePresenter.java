/*
 * Runs a confirmation flow that discontinues a dedicated lane by cancelling its offer bid.
 * discontinueLane gets a loading indicator and a modal from the factory. It wires the modal's
 * top-bar dismiss, sheet events, and primary and secondary clicks on the main thread under the
 * caller's scope, then shows the modal. A primary click tracks an event, starts the indicator and
 * sends a cancel request. onCancelResult stops the indicator, then either closes the modal and
 * notifies the listener or shows an error message. Sheet events pass through dismissRelay, which
 * stops the indicator and ends primary-click handling.
 */
package freight.dedicatedlane;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DedicatedLaneMetadata;
import com.uber.model.core.generated.edge.services.freight.carrier.BiddingEdgeClient;
import com.uber.model.core.generated.freight.ufc.presentation.CancelOfferBidReq;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLaneDiscontinueAction;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.confirmation_modal.ModalTopBarItem;
import com.zalrilix.freight_ui.loading_indicator.BitLoadingIndicatorPresenter;

import kotlin.Unit;

import com.zalrilix.presidio.freight.R;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import app.snackbar.SnackbarPresenter;

public class DedicatedLaneDiscontinuePresenter implements ModalTopBarItem.Listener {
    /**
     * Shared by every discontinueLane call on this instance, so each call adds its own
     * subscriptions to it. Any value forwarded from a modal's sheetEvents stops that call's
     * indicator and completes its primary-click stream through takeUntil.
     */
    private final Relay<Unit> dismissRelay = PublishRelay.create();
    private final BiddingEdgeClient<CarrierEarningsData> edgeClient;
    private final ConfirmationModalFactory modalFactory;
    private final SnackbarPresenter messenger;
    private final AnalyticsTracker analytics;

    /**
     * Called only after a cancel request returns a successful result, and only once the modal has
     * been dismissed.
     */
    public interface DiscontinueListener {
        void onDiscontinued();
    }

    public DedicatedLaneDiscontinuePresenter(
            ConfirmationModalFactory modalFactory,
            BiddingEdgeClient<CarrierEarningsData> edgeClient,
            SnackbarPresenter messenger,
            AnalyticsTracker analytics) {
        this.modalFactory = modalFactory;
        this.edgeClient = edgeClient;
        this.messenger = messenger;
        this.analytics = analytics;
    }

    public void discontinueLane(DedicatedLaneMetadata metadata,
                                DedicatedLaneDiscontinueAction action,
                                DiscontinueListener listener,
                                ScopeProvider scopeProvider) {

        ConfirmationModal modal = action.confirmationModal();
        // Without a confirmation modal in the action nothing happens: no analytics event and no
        // subscriptions.
        if (modal == null) return;

        // Tracked once per call that has a modal, before the offer-bid check, so it fires even
        // when the modal is never shown.
        analytics.trackCustom("96d76eb5-5d43", metadata);

        // Fetched before the modal is built. The factory puts this same indicator instance into
        // the modal's items, so start and stop calls made here show inside the visible modal.
        BitLoadingIndicatorPresenter loadingIndicator = modalFactory.getLoadingIndicator();
        dismissRelay
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(unit -> loadingIndicator.stop());

        ConfirmationModal2 confirmationModal = modalFactory.createModal(modal);

        // Fires when the modal's top-bar left icon is pressed. This stream comes from the factory
        // and is separate from the local dismissRelay.
        modalFactory.observeDismiss()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(unit -> onDismissClicked(metadata, confirmationModal, unit));

        // The relay is itself a consumer, so it subscribes directly and receives every sheet
        // event.
        confirmationModal.sheetEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(dismissRelay);

        // The modal is only shown for offer-bid products.
        if (action.offerBidProduct().productMetadata().isOfferBidMetadata()) {
            // flatMapSingle does not wait for a running request, so two quick taps send two cancel
            // requests. observeOn comes after the request, so results are handled on the main
            // thread. After a failed result the stream stays open and the user can tap again to
            // retry, until a sheet event ends it.
            confirmationModal.primaryClicks()
                    .flatMapSingle(unit -> cancelOfferBid(metadata, loadingIndicator, action, unit))
                    .takeUntil(dismissRelay)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(scopeProvider))
                    .subscribe(it -> onCancelResult(loadingIndicator, confirmationModal, listener, it));

            // The secondary button only tracks an event and closes the modal; no request is sent.
            confirmationModal.secondaryClicks()
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(scopeProvider))
                    .subscribe(unit -> onCancelClicked(metadata, confirmationModal, unit));

            confirmationModal.show();
        }
    }

    /**
     * Tracks the same event as onCancelClicked, so a back-arrow close and a secondary-button close
     * are not told apart in analytics.
     */
    private void onDismissClicked(DedicatedLaneMetadata metadata,
                                  ConfirmationModal2 confirmationModal,
                                  Unit unit) throws Exception {
        analytics.trackCustom("50fb2a3c-348c", metadata);
        confirmationModal.dismiss();
    }

    /**
     * Runs for each primary click before the request goes out. The indicator is started so the
     * modal shows progress until onCancelResult or a sheet event stops it. The request carries
     * only the offer-bid product's UUID.
     */
    private SingleSource<? extends ApiResult<?, ?>> cancelOfferBid(DedicatedLaneMetadata metadata,
                                                                  BitLoadingIndicatorPresenter loadingIndicator,
                                                                  DedicatedLaneDiscontinueAction action,
                                                                  Unit unit) throws Exception {
        analytics.trackCustom("6c2c7155-41d2", metadata);

        loadingIndicator.start();

        CancelOfferBidReq req = CancelOfferBidReq.builder()
                .offerBidUUID(action.offerBidProduct().productUUID())
                .build();
        return edgeClient.cancelOfferBid(req);
    }

    private void onCancelResult(BitLoadingIndicatorPresenter loadingIndicator,
                                ConfirmationModal2 confirmationModal,
                                DiscontinueListener listener,
                                ApiResult<?, ?> apiResult) throws Exception {
        // Stopped on both outcomes, before any message is shown.
        loadingIndicator.stop();
        // On success the modal is closed before the listener is notified and the positive message
        // is shown. On failure the modal stays open with its primary button still wired.
        if (apiResult.isSuccessful()) {
            confirmationModal.dismiss();
            listener.onDiscontinued();
            messenger.showPositive("Dedicated Lane Discontinue", R.string.discontinue_lane_success);
        } else {
            messenger.showNegative("Dedicated Lane Discontinue", R.string.discontinue_lane_error);
        }
    }

    private void onCancelClicked(DedicatedLaneMetadata metadata,
                                 ConfirmationModal2 confirmationModal,
                                 Unit unit) throws Exception {
        analytics.trackCustom("50fb2a3c-348c", metadata);
        confirmationModal.dismiss();
    }
}
