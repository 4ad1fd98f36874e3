/*
 * Opens and closes three child screens on top of the dispatch-offer screen, each entering from the
 * bottom. Each attach method builds a ScreenEntries value from the shared factory with a lambda
 * that asks the DispatchOfferScope for the child scope. It keeps that entry in a field and hands
 * it to the navbar, and the matching detach method passes the same field back to the navbar. The
 * child router is only built when the factory runs the lambda with a ViewGroup, and each child is
 * given this screen's interactor as its callback target.
 */
package com.zalrilix.freight.offer_dispatch;

import android.view.ViewGroup;

import app.screenstack.ScreenStacks;
import app.screenstack.Transitions;

import com.google.common.base.Optional;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.zalrilix.freight_navbar.NavbarScreenStack;

/**
 * Routes the dispatch-offer screen to three child screens: payment, education and truck
 * assignment. All three go through the navbar, where this screen itself is shown (the screen
 * stack given to the constructor lies beneath it).
 */
public class DispatchOfferRouter extends ViewRouter<DispatchOfferView, DispatchOfferInteractor> {

    /**
     * Used only as an argument to the education scope; every attach and detach goes through navbar
     * instead.
     */
    private final ScreenStack screenStack;
    private final NavbarScreenStack navbar;
    private final DispatchOfferScope scope;

    /**
     * Each entry field is null until its attach method runs, then holds the last entry built,
     * which its detach method hands back to the navbar.
     */
    private ScreenEntries educationRouter;
    private ScreenEntries paymentRouter;
    private ScreenEntries assignTruckRouter;

    DispatchOfferRouter(DispatchOfferScope scope, DispatchOfferView view, DispatchOfferInteractor interactor, ScreenStack
            screenStack, NavbarScreenStack navbar) {
        super(view, interactor);
        this.screenStack = screenStack;
        this.scope = scope;
        this.navbar = navbar;
    }

    void attachPaymentRouter() {
        // Builds a new entry on every call, so a second attach replaces the field and only the
        // newer entry can be detached through it.
        paymentRouter = ScreenStacks.provideFactory()
                .routerFactory(viewGroup -> createPaymentRouter(viewGroup))
                .parent(this)
                .transition(Transitions.enterBottom())
                .build();
        navbar.attach(paymentRouter);
    }

    private ViewRouter createPaymentRouter(ViewGroup viewGroup) {
        // getInteractor() fills the PaymentWrapper slot, so the payment screen reports to this
        // screen's interactor.
        return scope.createAddCarrierPaymentScope(viewGroup, getInteractor()).getRouter();
    }

    void detachPaymentRouter() {
        // The null check makes detach do nothing before any attach, and clearing the field makes a
        // repeated detach do nothing too.
        if (paymentRouter != null) {
            navbar.detach(paymentRouter);
            paymentRouter = null;
        }
    }

    void attachEducationRouter(EducationType educationType) {
        // The cast is applied to the value returned by tag so that build can be called on it; only
        // the education entry carries a tag.
        educationRouter = ((ScreenEntries.ScreenStackTransaction) ScreenStacks.provideFactory()
                .routerFactory(viewGroup -> createEducationRouter(educationType, viewGroup))
                .parent(this)
                .transition(Transitions.enterBottom())
                .tag("4220a54f-b0e8-421a-a598-dddd82905326"))
                .build();
        navbar.attach(educationRouter);
    }

    private ViewRouter createEducationRouter(EducationType educationType, ViewGroup viewGroup) {
        // Uses the booking-flow presentation and dispatch-product page context, passes the
        // constructor's screenStack rather than the navbar, and leaves the step type and integer
        // options absent.
        return scope.createEducationDetailsScope(viewGroup,
                educationType,
                EducationDetailsPresentationContext.BOOKING_FLOW,
                getInteractor(), PageContextV2.DISPATCH_PRODUCT, screenStack,
                Optional.absent(),
                Optional.absent())
                .getRouter();
    }

    void detachEducationRouter() {
        if (educationRouter != null) {
            navbar.detach(educationRouter);
        }
    }

    void attachAssignTruckRouter(Product product, UUID refId, String truckNumber) {
        assignTruckRouter = ScreenStacks.provideFactory()
                .routerFactory(viewGroup -> createAssignTruckRouter(product, refId, truckNumber, viewGroup))
                .parent(this)
                .transition(Transitions.enterBottom())
                .build();
        navbar.attach(assignTruckRouter);
    }

    private ViewRouter createAssignTruckRouter(Product product, UUID refId, String truckNumber,
            ViewGroup viewGroup) {
        // Both flags are false; refId goes through Optional.of, which throws NullPointerException
        // on null, while a null truckNumber becomes absent through fromNullable.
        return scope.createAssignTruckScope(false, false, viewGroup, product, Optional.of(refId),
                Optional.absent(), Optional.fromNullable(truckNumber),
                getInteractor(), PageContextV2.ASSIGN_DRIVER).getRouter();
    }

    void detachAssignTruckRouter() {
        if (assignTruckRouter != null) {
            navbar.detach(assignTruckRouter);
        }
    }
}
