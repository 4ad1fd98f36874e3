/*
 * Owns the three optional child ribs that the presenter opens on top of the footer:
 * pending-appointment confirmation, bidding modal and step flow. Each child is built through
 * OfferJobActionScope using the footer view as its parent view, and the presenter is passed as its
 * listener. Each child is tracked in its own field, which is null whenever that child is detached,
 * so the detach methods can be called at any time.
 */
package com.zalrilix.freight.cta_offerjob;

import com.uber.bidding_modal.BiddingModalRouter;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.OfferBidAction;
import com.uber.model.core.generated.freight.ufc.presentation.StepFlow;
import com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmationPresenter;
import com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmationRouter;
import com.uber.rib.core.ViewRouter;
import com.uber.stepflow.StepFlowInteractor;
import com.uber.stepflow.StepFlowRouter;
import com.zalrilix.freight_ui.sticky_footer_cta.SplitStickyFooterActionView;

import java.util.List;

public class OfferJobActionRouter extends ViewRouter<SplitStickyFooterActionView, OfferJobActionPresenter> {

    private final OfferJobActionScope scope;
    /**
     * These three fields are null whenever the matching child is not attached; the detach methods
     * rely on that to be safe no-ops.
     */
    private PendingAppointmentConfirmationRouter pendingAppointmentConfirmationRouter;
    private BiddingModalRouter biddingModalRouter;
    private StepFlowRouter stepFlowRouter;

    public OfferJobActionRouter(SplitStickyFooterActionView view, OfferJobActionPresenter presenter, OfferJobActionScope scope) {
        super(view, presenter);
        this.scope = scope;
    }

    /**
     * The interactor is cast to the listener type because OfferJobActionPresenter implements
     * PendingAppointmentListener; the child then calls back onDismissStateChanged.
     */
    void attachPendingAppointmentConfirmation(
            List<ConfirmationModal> confirmationModals, boolean isFlowEnabled, JobUUIDMetadata jobUUIDMetadata) {
        pendingAppointmentConfirmationRouter = scope.createPendingAppointmentConfirmation(
                getView(), confirmationModals,
                (PendingAppointmentConfirmationPresenter.PendingAppointmentListener) getInteractor(),
                isFlowEnabled, jobUUIDMetadata).getRouter();
        attachChild(pendingAppointmentConfirmationRouter);
    }

    /**
     * Detaching first means at most one step flow is attached, even if the offer button is pressed
     * again.
     */
    void attachStepFlow(StepFlow stepFlow) {
        detachStepFlow();
        stepFlowRouter = scope.createStepFlow(getView(), stepFlow,
                (StepFlowInteractor.Listener) getInteractor()).getRouter();
        attachChild(stepFlowRouter);
    }

    /**
     * Nulling the field after detachChild lets a second call, for example from onResult, do
     * nothing instead of detaching twice.
     */
    void detachStepFlow() {
        if (stepFlowRouter != null) {
            detachChild(stepFlowRouter);
            stepFlowRouter = null;
        }
    }

    void detachPendingAppointmentConfirmation() {
        if (pendingAppointmentConfirmationRouter != null) {
            detachChild(pendingAppointmentConfirmationRouter);
            pendingAppointmentConfirmationRouter = null;
        }
    }

    void attachBiddingModal(OfferBidAction offerBidAction) {
        // Returns early while a bidding modal is attached, so only setResult's detach allows a new
        // one to open.
        if (biddingModalRouter != null) return;
        // The bidding scope exposes its router through getRibHost rather than getRouter.
        biddingModalRouter = scope.createBiddingModal(getView(), offerBidAction).getRibHost();
        attachChild(biddingModalRouter);
    }

    void detachBiddingModal() {
        if (biddingModalRouter != null) {
            detachChild(biddingModalRouter);
            biddingModalRouter = null;
        }
    }
}
