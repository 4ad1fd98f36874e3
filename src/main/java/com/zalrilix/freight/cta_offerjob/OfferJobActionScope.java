/*
 * Declares what the offer-job rib's dependency scope must provide: its own router and factories
 * for the three child scopes the router attaches. Each factory receives the parent view group and
 * the data for one child run, and the listener-taking factories receive the presenter as callback.
 * The nested FooterViewFactory supplies the default way to create the footer view.
 */
package com.zalrilix.freight.cta_offerjob;

import android.view.ViewGroup;

import com.uber.bidding_modal.BiddingModalScope;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.OfferBidAction;
import com.uber.model.core.generated.freight.ufc.presentation.StepFlow;
import com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmationPresenter;
import com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmationScope;
import com.uber.stepflow.StepFlowInteractor;
import com.uber.stepflow.StepFlowScope;
import com.zalrilix.freight_ui.sticky_footer_cta.SplitStickyFooterActionView;

import java.util.List;

public interface OfferJobActionScope {

    /**
     * Entry point that parents use to obtain the root router of this rib.
     */
    OfferJobActionRouter getRouter();

    /**
     * The two boolean and metadata arguments are forwarded unchanged to the child; the router
     * passes the presenter as the listener.
     */
    PendingAppointmentConfirmationScope createPendingAppointmentConfirmation(
            ViewGroup viewGroup,
            List<ConfirmationModal> confirmationModals,
            PendingAppointmentConfirmationPresenter.PendingAppointmentListener listener,
            boolean isFlowEnabled,
            JobUUIDMetadata jobUUIDMetadata);

    BiddingModalScope createBiddingModal(ViewGroup viewGroup, OfferBidAction offerBidAction);

    StepFlowScope createStepFlow(
            ViewGroup viewGroup, StepFlow stepFlow,
            StepFlowInteractor.Listener listener);

    /**
     * Builds the footer from the view group's context only; the view is not added to that group
     * here.
     */
    abstract class FooterViewFactory {
        SplitStickyFooterActionView createFooterView(ViewGroup viewGroup) {
            return new SplitStickyFooterActionView(viewGroup.getContext());
        }
    }
}
