/*
 * Routes the dispatch variant of the tender action: it pushes a decline-reason picker onto the
 * screen stack and attaches or replaces a step flow as a child router. The scope builds both child
 * routers, and the step flow router is kept in a field so it can later be detached.
 */
package com.uber.cta_decide_on_job_tender_dispatch_action;

import android.view.ViewGroup;

import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclinePage;
import com.uber.model.core.generated.freight.ufc.presentation.StepFlow;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.stepflow.StepFlowRouter;
import com.zalrilix.freight_ui.decide_on_job_tender_cta_action.DecideOnJobTenderActionView;

import com.uber.rib.core.ViewRouterScreen;
import com.uber.rib.core.screenstack.ScreenEntries;

import screen.transition.AnimationFactory;

public class DecideOnJobTenderDispatchActionRouter
        extends ViewRouter<DecideOnJobTenderActionView, DecideOnJobTenderDispatchActionInteractor> {

    private final ScreenStack screenStack;
    private final DecideOnJobTenderDispatchActionScope scope;
    private StepFlowRouter stepFlowRouter;

    DecideOnJobTenderDispatchActionRouter(DecideOnJobTenderDispatchActionScope scope,
                                          DecideOnJobTenderActionView view,
                                          DecideOnJobTenderDispatchActionInteractor interactor,
                                          ScreenStack screenStack) {
        super(view, interactor);
        this.scope = scope;
        this.screenStack = screenStack;
    }

    /**
     * The picker's router is built only when the screen stack calls buildRouter with its parent
     * view group, and the screen enters from the bottom.
     */
    void pushDeclineReasonPicker(JobOfferDeclinePage declinePage) {
        screenStack.push(ScreenEntries.create(new ViewRouterScreen(this) {
                    @Override
                    public ViewRouter buildRouter(ViewGroup parent) {
                        return createDeclineReasonRouter(declinePage, parent);
                    }
                }, AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build())
                .build());
    }

    private ViewRouter createDeclineReasonRouter(JobOfferDeclinePage declinePage, ViewGroup parent) {
        return scope.createDeclineOfferReasonScope(parent, declinePage).getRouter();
    }

    /**
     * Detaching first keeps at most one step flow child attached; the new flow is hosted in this
     * router's view and reports to this router's interactor as its listener.
     */
    void attachStepFlow(StepFlow stepFlow) {
        detachStepFlow();
        stepFlowRouter = scope.createStepFlowScope(getView(), stepFlow, getInteractor()).getRouter();
        attachChild(stepFlowRouter);
    }

    void detachStepFlow() {
        if (stepFlowRouter != null) {
            detachChild(stepFlowRouter);
            stepFlowRouter = null;
        }
    }
}
