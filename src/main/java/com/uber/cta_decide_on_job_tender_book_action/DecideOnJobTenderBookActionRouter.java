/*
 * Attaches and detaches the screens of the book action. The decline reason picker is pushed on the
 * screen stack and then left to it. The truck picker and education details go on the navbar screen
 * stack and are remembered, so their detach methods remove exactly those entries. The step flow is
 * a child router of this one. Each child is built from the scope, with the interactor as its
 * listener where the builder takes one.
 */
package com.uber.cta_decide_on_job_tender_book_action;

import android.view.ViewGroup;

import app.screenstack.ScreenStacks;
import app.screenstack.Transitions;
import com.google.common.base.Optional;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclinePage;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.StepFlow;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.ViewRouterScreen;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.stepflow.StepFlowRouter;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.freight_ui.decide_on_job_tender_cta_action.DecideOnJobTenderActionView;

import screen.transition.AnimationFactory;

/**
 * Routes the book action: the decline reason picker goes on the screen stack, the truck picker
 * (job details) and education details on the navbar screen stack, the step flow is a child.
 */
public class DecideOnJobTenderBookActionRouter
        extends ViewRouter<DecideOnJobTenderActionView, DecideOnJobTenderBookInteractor> {

    private final DecideOnJobTenderBookActionScope scope;
    private final ScreenStack screenStack;
    private final NavbarScreenStack navbarScreenStack;
    /**
     * These hold the step flow and navbar entries that are currently attached; null means none is
     * attached, and the detach methods check for it.
     */
    private StepFlowRouter stepFlowRouter;
    private ScreenEntries jobDetailsEntries;
    private ScreenEntries educationEntries;

    DecideOnJobTenderBookActionRouter(DecideOnJobTenderBookActionScope scope, DecideOnJobTenderActionView view,
            DecideOnJobTenderBookInteractor interactor, ScreenStack screenStack, NavbarScreenStack navbarScreenStack) {
        super(view, interactor);
        this.scope = scope;
        this.screenStack = screenStack;
        this.navbarScreenStack = navbarScreenStack;
    }

    /**
     * The picker's router is built only when the stack asks the screen for it, inside the parent
     * the stack supplies. It enters from the bottom, and no reference to it is kept.
     */
    void attachDeclineReasonPicker(JobOfferDeclinePage declinePage) {
        screenStack.push(ScreenEntries.create(new ViewRouterScreen(this) {
                    @Override
                    public ViewRouter buildRouter(ViewGroup parent) {
                        return scope.buildDeclineReasonPicker(parent, declinePage).getRouter();
                    }
                }, AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build())
                .build());
    }

    /**
     * Detaching first keeps at most one step flow child, so a second call replaces the first flow.
     * The flow is built inside this router's view with the interactor as its listener.
     */
    void attachStepFlow(StepFlow stepFlow) {
        detachStepFlow();
        stepFlowRouter = scope.buildStepFlow(getView(), stepFlow, getInteractor()).getRouter();
        attachChild(stepFlowRouter);
    }

    /**
     * Does nothing when no flow is attached, and clearing the field makes a repeat call do nothing
     * too.
     */
    void detachStepFlow() {
        if (stepFlowRouter != null) {
            detachChild(stepFlowRouter);
            stepFlowRouter = null;
        }
    }

    /** Opens the truck picker for the product; the picked truck comes back to onTruckSelected. */
    void attachJobDetails(final Product product, final String jobContentHash) {
        // The factory builds the truck picker only when the stack needs it. It is not assignable
        // and not skippable, has no truck id or trailer number, gets the job content hash as its
        // last Optional, and uses the JOB_DETAILS page context.
        jobDetailsEntries = ScreenStacks.provideFactory()
                .routerFactory((container) -> scope.buildAssignTruck(false, false, container, product,
                        Optional.absent(), Optional.absent(), Optional.of(jobContentHash), getInteractor(),
                        PageContextV2.JOB_DETAILS).getRouter())
                .parent(this)
                .transition(Transitions.enterBottom())
                .build();
        navbarScreenStack.attach(jobDetailsEntries);
    }

    /**
     * Removes exactly the entries from the last attachJobDetails and forgets them.
     */
    void detachJobDetails() {
        if (jobDetailsEntries != null) {
            navbarScreenStack.detach(jobDetailsEntries);
            jobDetailsEntries = null;
        }
    }

    void attachEducationDetails(final EducationType educationType) {
        // Education details open in the booking flow context for the BOOK_PRODUCT page. They get
        // this router's screen stack and no third-party agreement step or step index.
        educationEntries = ScreenStacks.provideFactory()
                .routerFactory((container) -> scope.buildEducationDetails(container, educationType,
                        EducationDetailsPresentationContext.BOOKING_FLOW, getInteractor(), PageContextV2.BOOK_PRODUCT,
                        screenStack, Optional.absent(), Optional.absent()).getRouter())
                .parent(this)
                .transition(Transitions.enterBottom())
                .build();
        navbarScreenStack.attach(educationEntries);
    }

    void detachEducationDetails() {
        if (educationEntries != null) {
            navbarScreenStack.detach(educationEntries);
            educationEntries = null;
        }
    }
}
