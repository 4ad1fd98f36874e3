/*
 * Manages the screens opened from the sticky footer booking action. A payment screen is pushed on
 * the plain screen stack. The education and job details screens are attached through the navbar
 * stack, and a step flow is attached as a child router. Each attach method builds its screen entry
 * or router through the scope, passing this router's interactor as the listener. The result is
 * stored in a field so the matching detach method can remove that same entry. The fields are the
 * state that links each attach call to its detach call.
 */
package com.zalrilix.cta_bookoffer;

import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.StepFlow;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.ViewRouterScreen;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.uber.stepflow.StepFlowRouter;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

import app.screenstack.ScreenStacks;
import app.screenstack.Transitions;
import screen.transition.AnimationFactory;

/**
 * Routes screens related to the job booking workflow.
 */
public class BookOfferActionRouter extends ViewRouter<StickyFooterActionView, BookOfferInteractor> {

    private final BookOfferActionScope scope;
    private final NavbarScreenStack navBarController;
    private final ScreenStack screenStack;
    /**
     * Holds the entry pushed by attachActionView; detachActionView compares it by identity with
     * the stack top and clears it after popping.
     */
    private ScreenEntries actionScreen;
    private ScreenEntries jobDetailsScreen;
    private ScreenEntries educationScreen;
    /**
     * Non-null while a step flow is attached as a child; null means no flow is attached.
     */
    private StepFlowRouter stepFlowRouter;

    BookOfferActionRouter(StickyFooterActionView view, BookOfferInteractor interactor,
            BookOfferActionScope scope, ScreenStack screenStack, NavbarScreenStack navBarController) {
        super(view, interactor);
        this.scope = scope;
        this.screenStack = screenStack;
        this.navBarController = navBarController;
    }

    /**
     * Push the add carrier payment screen onto the screen stack, entering from the bottom
     */
    void attachActionView() {
        // buildRouter runs with the container the stack supplies, and the interactor is handed to
        // the payment scope as its PaymentWrapper.
        actionScreen = ScreenEntries
                .create(new ViewRouterScreen(this) {
                    @Override
                    public ViewRouter buildRouter(ViewGroup container) {
                        return scope.createAddCarrierPaymentScope(container, BookOfferActionRouter.this.getInteractor())
                                .getRouter();
                    }
                }, AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build())
                .build();
        screenStack.push(actionScreen);
    }

    /**
     * Pop the screen pushed by attachActionView if it is on top of the screen stack
     */
    void detachActionView() {
        // If another screen has been pushed above this one, nothing is popped and actionScreen is
        // kept, so a later call can remove it once it is back on top.
        if (screenStack.peek() == actionScreen) {
            screenStack.pop();
            actionScreen = null;
        }
    }

    /**
     * Attach a StepFlow router as a child of this router
     * @param stepFlow step flow to show
     */
    void attachStepFlow(StepFlow stepFlow) {
        // Back on the flow's agreement step pops that screen unreported, leaving the flow attached.
        detachStepFlow();
        // The flow is hosted in this router's own view rather than on a screen stack; detaching
        // first makes a repeated call replace the previous flow instead of adding a second child.
        stepFlowRouter = scope.createStepFlowScope(getView(), stepFlow, getInteractor()).getRouter();
        attachChild(stepFlowRouter);
    }

    /**
     * Remove StepFlow router
     */
    void detachStepFlow() {
        // The guard turns the call into a no-op when no flow is attached, which is the case on the
        // first attachStepFlow call.
        if (stepFlowRouter != null) {
            detachChild(stepFlowRouter);
            stepFlowRouter = null;
        }
    }

    /**
     * Attach an Education detail screen on top of the main content
     * @param educationType EducationType of the education screen to show
     */
    void attachEducation(EducationType educationType) {
        // The lambda captures educationType, so the router is built later with the container given
        // by the navbar stack; the entry is tagged with a fixed string.
        educationScreen = ScreenStacks.provideFactory()
                .routerFactory(container -> buildEducationRouter(educationType, container))
                .parent(this)
                .transition(Transitions.enterBottom())
                .tag("eb3c418d-f376-4cb9-9045-dda4f65b7068")
                .build();
        navBarController.attach(educationScreen);
    }

    private ViewRouter buildEducationRouter(EducationType educationType, ViewGroup container) {
        // Opens in the booking flow presentation context under the book product page context, with
        // no selected agreement step and no step number, and shares this router's screenStack.
        return scope.createEducationDetailsScope(container, educationType,
                EducationDetailsPresentationContext.BOOKING_FLOW,
                getInteractor(), PageContextV2.BOOK_PRODUCT, screenStack, Optional.absent(),
                Optional.absent()).getRouter();
    }

    /**
     * Remove the education details screen
     */
    void detachEducation() {
        // The guard skips the detach when attachEducation was never called.
        if (educationScreen != null) {
            navBarController.detach(educationScreen);
        }
    }

    /**
     * Opens the job details for the given product from the bottom, on the navbar stack;
     * contentHash may be null.
     */
    void attachJobDetails(Product product, String contentHash) {
        jobDetailsScreen = ScreenStacks.provideFactory()
                .routerFactory(container -> buildJobDetailsRouter(product, contentHash, container))
                .parent(this)
                .transition(Transitions.enterBottom())
                .build();
        navBarController.attach(jobDetailsScreen);
    }

    private ViewRouter buildJobDetailsRouter(Product product, String contentHash, ViewGroup container) {
        // The driver phone and tractor display flags are both false and no driver or tractor name
        // is passed; a null contentHash becomes Optional.absent() through fromNullable.
        return scope.createAssignTruckScope(false, false, container,
                product, Optional.absent(), Optional.absent(), Optional.fromNullable(contentHash),
                getInteractor(), PageContextV2.JOB_DETAILS).getRouter();
    }

    void detachJobDetails() {
        // The guard skips the detach when attachJobDetails was never called.
        if (jobDetailsScreen != null) {
            navBarController.detach(jobDetailsScreen);
        }
    }
}
