package com.zalrilix.freight.cta_decideonoffer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclinePage;
import com.uber.model.core.generated.freight.ufc.presentation.StepFlow;
import com.uber.stepflow.StepFlowInteractor;
import com.uber.stepflow.StepFlowScope;
import com.zalrilix.freight.decline_reason_picker.DeclineOfferReasonScope;

import com.zalrilix.presidio.freight.R;

/**
 * Scope for the decide-on-offer action view, allows for child scopes creation.
 */
public interface DecideOnOfferActionScope {

    /**
     * get router for this scope
     */
    DecideOnOfferActionRouter getRouter();

    /**
     * Provides decline reasons screen.
     */
    DeclineOfferReasonScope createDeclineReasonScope(ViewGroup parentView, JobOfferDeclinePage page);

    /**
     * The listener is told through onResult when the step flow ends.
     */
    StepFlowScope createStepFlowScope(ViewGroup parentViewGroup, StepFlow stepFlow, StepFlowInteractor.Listener listener);

    /**
     * Scope builder's view factory.
     */
    abstract class ViewFactory {
        /**
         * attachToRoot is false, so the caller attaches the view. The cast needs the layout root
         * to be a DecideOnOfferActionView.
         */
        DecideOnOfferActionView inflateView(final ViewGroup parentViewGroup) {
            return (DecideOnOfferActionView) LayoutInflater.from(parentViewGroup.getContext())
                    .inflate(R.layout.decide_on_offer_sticky_footer, parentViewGroup, false);
        }
    }
}
