/*
 * Declares what the dispatch action scope must build: its own router, child scopes for a step flow
 * and for the decline reason picker, and a default way to inflate the action view.
 */
package com.uber.cta_decide_on_job_tender_dispatch_action;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclinePage;
import com.uber.model.core.generated.freight.ufc.presentation.StepFlow;
import com.uber.stepflow.StepFlowInteractor;
import com.uber.stepflow.StepFlowScope;
import com.zalrilix.freight.decline_reason_picker.DeclineOfferReasonScope;
import com.zalrilix.freight_ui.decide_on_job_tender_cta_action.DecideOnJobTenderActionView;

import com.zalrilix.presidio.freight.R;

public interface DecideOnJobTenderDispatchActionScope {
    /**
     * @return the RIB used for this scope.
     */
    DecideOnJobTenderDispatchActionRouter getRouter();

    StepFlowScope createStepFlowScope(ViewGroup parent,
                                      StepFlow stepFlow,
                                      StepFlowInteractor.Listener listener);

    DeclineOfferReasonScope createDeclineOfferReasonScope(ViewGroup parent,
                                                          JobOfferDeclinePage declinePage);

    abstract class ActionViewInflater {
        /**
         * Inflates with attachToRoot false, so the view is not added to the parent and the caller
         * must attach it; the cast fails if the layout's root is not a
         * DecideOnJobTenderActionView.
         */
        DecideOnJobTenderActionView inflateActionView(ViewGroup parent) {
            return (DecideOnJobTenderActionView) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.decide_on_job_tender_action_cta, parent, false);
        }
    }
}
