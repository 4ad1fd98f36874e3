/*
 * Opens and closes the child screens behind the book-job footer: a carrier-payment bottom sheet, a
 * pending-appointment confirmation, a step flow, a bidding modal, education details and product
 * details. The confirmation, step flow and bidding modal become child routers of this router. The
 * payment sheet is pushed on the plain screen stack, while education and product details go to the
 * navbar screen stack. Every child scope comes from BookJobActionScope, and most children receive
 * this router's interactor as their listener, so their events return to BookJobInteractor.
 */
package com.zalrilix.freight.cta_bookjob;

import screen.transition.AnimationFactory;

import android.view.ViewGroup;

import app.screenstack.ScreenStacks;
import app.screenstack.Transitions;

import com.google.common.base.Optional;
import com.uber.assigntruck.AssignTruckScope;
import com.uber.bidding_modal.BiddingModalRouter;
import com.uber.bidding_modal.BiddingModalScope;
import com.uber.educationdetails.EducationDetailsScope;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.OfferBidAction;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.StepFlow;
import com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmationPresenter;
import com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmationRouter;
import com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmationScope;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.ViewRouterScreen;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.uber.stepflow.StepFlowInteractor;
import com.uber.stepflow.StepFlowRouter;
import com.uber.stepflow.StepFlowScope;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.freight_payments.payment_wrapper.AddCarrierPaymentScope;
import com.zalrilix.freight_ui.sticky_footer_cta.SplitStickyFooterActionView;

import java.util.List;

/**
 * Routes the book-job footer's child flows. Each child router field is null while that child is
 * detached, so the detach methods do nothing when nothing is attached. An attach call overwrites
 * the field with the new router (attachStepFlow detaches an earlier flow first), and the detach
 * methods release only that latest one.
 */
public class BookJobActionRouter extends ViewRouter<SplitStickyFooterActionView, BookJobInteractor> {
    private final BookJobActionScope scope;
    private final ScreenStack screenStack;

    private BiddingModalRouter biddingModalRouter;
    private StepFlowRouter stepFlowRouter;
    private PendingAppointmentConfirmationRouter pendingAppointmentRouter;
    /**
     * Kept so detachBottomSheet can compare it by reference with the top of screenStack.
     */
    private ScreenEntries bottomSheetEntries;
    private ScreenEntries productDetailsEntries;
    private final NavbarScreenStack navbarScreenStack;
    private ScreenEntries educationEntries;


    /**
     * screenStack hosts the payment bottom sheet and is also handed to the education screen;
     * navbarScreenStack hosts the education and product-details entries.
     */
    public BookJobActionRouter(SplitStickyFooterActionView view, BookJobInteractor interactor, BookJobActionScope scope, ScreenStack screenStack, NavbarScreenStack navbarScreenStack) {
        super(view, interactor);
        this.scope = scope;
        this.screenStack = screenStack;
        this.navbarScreenStack = navbarScreenStack;
    }

    void attachBottomSheet() {

        // 1 create a screen entry for the payment screen
        // 2 push it to the screen stack

        ViewRouterScreen viewRouterScreen = new ViewRouterScreen(this) {
            @Override
            public ViewRouter buildRouter(ViewGroup container) {
                // The local named scope shadows the field, so the field is reached through
                // BookJobActionRouter.this. This body runs only when the stack builds the screen,
                // and it passes the interactor as the payment listener.
                AddCarrierPaymentScope scope = BookJobActionRouter.this.scope.createAddCarrierPaymentScope(container, BookJobActionRouter.this.getInteractor());
                return scope.getRouter();
            }
        };

        // The built entries are stored before the push, so the field holds the same reference as
        // the stack, which detachBottomSheet relies on.
        bottomSheetEntries = ScreenEntries.create(viewRouterScreen, AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build()).build();
        screenStack.push(bottomSheetEntries);

    }

    void detachBottomSheet() {

        // pop the bottom sheet only if it is on top of the screen stack
        if (screenStack.peek() == bottomSheetEntries) {
            // When another screen sits above the sheet, nothing is popped and the field keeps its
            // entries.
            screenStack.pop();
            bottomSheetEntries = null;
        }
    }

    void attachPendingAppointment(final List<ConfirmationModal> confirmationModals, final JobUUIDMetadata metaData) {
        // This cast throws ClassCastException unless BookJobInteractor implements
        // PendingAppointmentListener. The cast to StepFlowInteractor.Listener in attachStepFlow has the same
        // requirement.
        PendingAppointmentConfirmationScope pendingBookConfirmScope = scope.createPendingAppointmentScope(getView(), confirmationModals, (PendingAppointmentConfirmationPresenter.PendingAppointmentListener) getInteractor(), true, metaData);
        // Stored so detachPendingAppointment can detach this exact router.
        pendingAppointmentRouter = pendingBookConfirmScope.getRouter();
        attachChild(pendingAppointmentRouter);
    }

    void attachStepFlow(final StepFlow stepFlow, JobUUIDMetadata metaData) {
        // Back on the flow's agreement step pops that screen unreported, leaving the flow attached.
        detachStepFlow();
        // The view is the parent, and the interactor, cast to StepFlowInteractor.Listener,
        // receives the flow's step events.
        StepFlowScope stepFlowScope = scope.createStepFlowScope(getView(), stepFlow, (StepFlowInteractor.Listener) getInteractor(), metaData);
        stepFlowRouter = stepFlowScope.getRouter();
        attachChild(stepFlowRouter);
    }

    void detachPendingAppointment() {
        if (pendingAppointmentRouter != null) {
            detachChild(pendingAppointmentRouter);
            pendingAppointmentRouter = null;
        }
    }

    void detachStepFlow() {
        if (stepFlowRouter != null) {
            detachChild(stepFlowRouter);
            stepFlowRouter = null;
        }
    }

    void attachBiddingModal(OfferBidAction offerBidAction) {
        // Only one bidding modal exists at a time: a second call, even with a different
        // OfferBidAction, is ignored until detachBiddingModal clears the field.
        if (biddingModalRouter != null) return;
        BiddingModalScope biddingModalScope = scope.createBiddingModalScope(getView(), offerBidAction);
        // This child comes from getRibHost rather than getRouter, unlike the other scopes.
        biddingModalRouter = biddingModalScope.getRibHost();
        attachChild(biddingModalRouter);
    }

    void detachBiddingModal() {
        if (biddingModalRouter != null) {
            detachChild(biddingModalRouter);
            biddingModalRouter = null;
        }
    }

    void attachEducation(final EducationType educationType) {

        // The router factory captures educationType and builds the education router only when the
        // navbar stack asks for it. The entries use this router as parent, a bottom-entering
        // transition and a fixed tag.
        educationEntries = ScreenStacks
                .provideFactory()
                .routerFactory(
                        (container) -> createEducationRouter(
                                educationType, container
                        )
                )
                .parent(this)
                .transition(Transitions.enterBottom())
                .tag("80f9f884-54c0-48f8-b4c2-1500b4091100")
                .build();

        // Unlike the payment sheet, these entries go to the navbar screen stack, not screenStack.
        navbarScreenStack.attach(educationEntries);
    }

    private ViewRouter createEducationRouter(EducationType educationType,
                                             ViewGroup container) {
        // Fixes the booking-flow context and the BOOK_PRODUCT page context, and makes the
        // interactor the content listener. It passes this router's screenStack and leaves the
        // action step type and y position absent.
        EducationDetailsScope educationDetailsScope = scope.createEducationDetailsScope(
                container,
                educationType,
                EducationDetailsPresentationContext.BOOKING_FLOW,
                getInteractor(),
                PageContextV2.BOOK_PRODUCT,
                screenStack,
                Optional.absent(),
                Optional.absent()
        );

        return educationDetailsScope.getRouter();
    }

    void detachEducation() {

        // Skips the detach when attachEducation has never run, since the field is still null then.
        if (educationEntries != null) {
            navbarScreenStack.detach(educationEntries);
        }
    }


    void attachProductDetails(final Product product, final String productUUID) {

        // Built like the education entries but without a tag; the lambda captures product and
        // productUUID so the router is built lazily.
        productDetailsEntries = ScreenStacks.provideFactory()
                .routerFactory((container) -> createProductRouter(product, productUUID, container))
                .parent(this)
                .transition(Transitions.enterBottom())
                .build();

        navbarScreenStack.attach(productDetailsEntries);
    }

    private ViewRouter createProductRouter(Product product, String productUUID, ViewGroup container) {

        // By the scope's parameter order, selectOnly and hideCarrierCoverage are false, the job
        // offer and capacity UUIDs are absent, and productUUID fills assetUUID. Optional.of throws
        // NullPointerException if productUUID is null.
        AssignTruckScope assignTruckScope = scope.createAssignTruckScope(
                false,
                false,
                container,
                product,
                Optional.absent(),
                Optional.absent(),
                Optional.of(productUUID),
                getInteractor(),
                PageContextV2.JOB_DETAILS);
        return assignTruckScope.getRouter();


    }

    void detachProductDetails() {
        // Does nothing when attachProductDetails has never run, since the field is still null
        // then.
        if (productDetailsEntries != null) {
            navbarScreenStack.detach(productDetailsEntries);
        }
    }

}
