package com.zalrilix.freight.cta_decideonoffer;

import screen.transition.AnimationFactory;

import android.view.ViewGroup;

import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclinePage;
import com.uber.model.core.generated.freight.ufc.presentation.StepFlow;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.ViewRouterScreen;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.uber.stepflow.StepFlowRouter;

/**
 * CTA router that handles opening declination reasons.
 */
public class DecideOnOfferActionRouter extends ViewRouter<DecideOnOfferActionView, DecideOnOfferActionPresenter> {

    /**
     * Used to build the decline-reason and step-flow child scopes.
     */
    private final DecideOnOfferActionScope scope;
    private final ScreenStack screenStack;
    private StepFlowRouter stepFlowRouter;

    /**
     * Default constructor.
     *
     * @param view       The view for this router.
     * @param presenter  The presenter for this router.
     * @param scope      The scope for opening child RIBs.
     * @param screenStack Screen stack reference for opening new screens.
     */
    public DecideOnOfferActionRouter(final DecideOnOfferActionView view,
                                     final DecideOnOfferActionPresenter presenter,
                                     final DecideOnOfferActionScope scope,
                                     ScreenStack screenStack) {
        super(view, presenter);
        this.screenStack = screenStack;
        this.scope = scope;
    }

    /**
     * Open the decline reasons screen for this offer.
     *
     * @param page The data for the decline reasons screen.
     */
    void showDeclineReasons(JobOfferDeclinePage page) {
        // The screen stack calls a(ViewGroup) to build the decline-reason router inside the parent
        // view it supplies. The screen enters from the bottom.
        final ScreenEntries.ScreenStackTransaction screenStackTransaction =
                ScreenEntries.create(new ViewRouterScreen(this) {
                    @Override
                    public ViewRouter buildRouter(ViewGroup parentView) {
                        return scope.createDeclineReasonScope(parentView, page).getRouter();
                    }
                }, AnimationFactory
                        .forTransition(AnimationFactory.Transition.ENTER_BOTTOM)
                        .build());

        screenStack.push(screenStackTransaction.build());
    }

    /**
     * The interactor is passed as the step flow listener, so it gets onResult. The router is
     * kept so detachStepFlow can remove it later.
     */
    void attachStepFlow(StepFlow stepFlow) {
        stepFlowRouter =
                scope.createStepFlowScope(getView(), stepFlow, getInteractor()).getRouter();
        attachChild(stepFlowRouter);
    }

    /**
     * Does nothing when no step flow is attached, so repeated calls are harmless. Clearing the
     * field lets a new step flow be attached later.
     */
    void detachStepFlow() {
        if(stepFlowRouter != null) {
            detachChild(stepFlowRouter);
            stepFlowRouter = null;
        }
    }
}
