/*
 * Declares the factories behind the book action: the router, plus one builder for each child scope
 * that DecideOnJobTenderBookActionRouter pushes or attaches. Each builder takes the parent view
 * group the child lives in and the data that screen shows. The builders for education details,
 * truck assignment and step flow also take a listener. CtaViewInflater creates the action's own
 * view from its layout.
 */
package com.uber.cta_decide_on_job_tender_book_action;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.uber.assigntruck.AssignTruckInteractor;
import com.uber.assigntruck.AssignTruckScope;
import com.uber.educationdetails.EducationDetailsInteractor;
import com.uber.educationdetails.EducationDetailsScope;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclinePage;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.StepFlow;
import com.uber.model.core.generated.freight.ufc.presentation.ThirdPartyAgreementActionStepType;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.stepflow.StepFlowInteractor;
import com.uber.stepflow.StepFlowScope;
import com.zalrilix.freight.decline_reason_picker.DeclineOfferReasonScope;
import com.zalrilix.freight_ui.decide_on_job_tender_cta_action.DecideOnJobTenderActionView;

import com.zalrilix.presidio.freight.R;

/**
 * Creates the book action's router and the child scopes that router attaches or pushes: the decline
 * reason picker, education details, the truck picker and the step flow.
 */
public interface DecideOnJobTenderBookActionScope {

    DecideOnJobTenderBookActionRouter router();

    /**
     * The router calls this from a stack screen, with the parent view group the stack supplies.
     */
    DeclineOfferReasonScope buildDeclineReasonPicker(ViewGroup parentView, JobOfferDeclinePage page);

    /**
     * The router passes its own screen stack and absent Optionals for the third-party step and the
     * step index.
     */
    EducationDetailsScope buildEducationDetails(ViewGroup parentView, EducationType educationType,
            EducationDetailsPresentationContext presentationContext, EducationDetailsInteractor.Listener listener,
            PageContextV2 pageContext, ScreenStack screenStack,
            Optional<ThirdPartyAgreementActionStepType> thirdPartyAgreementStep, Optional<Integer> stepIndex);

    /**
     * The two flags come first, and the Optionals may be absent when no truck id, trailer number
     * or truck number is known.
     */
    AssignTruckScope buildAssignTruck(boolean isAssignable, boolean isSkippable, ViewGroup viewGroup, Product product,
            Optional<UUID> truckId, Optional<String> trailerNumber, Optional<String> truckNumber,
            AssignTruckInteractor.Listener listener, PageContextV2 pageContext);

    /**
     * The router builds the step flow inside its own view, with the interactor as the listener.
     */
    StepFlowScope buildStepFlow(ViewGroup viewGroup, StepFlow stepFlow, StepFlowInteractor.Listener listener);

    /**
     * Holds the view inflation for the action's call-to-action layout.
     */
    abstract class CtaViewInflater {
        /**
         * Inflated with attachToRoot false; the layout root must be a DecideOnJobTenderActionView.
         */
        DecideOnJobTenderActionView inflateView(ViewGroup parent) {
            return (DecideOnJobTenderActionView) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.decide_on_job_tender_action_cta, parent, false);
        }
    }
}
