/*
 * Routes the offer-job flow's child screens. The payment screen is pushed onto the shared
 * screenStack, while the education and assign-driver screens are attached to the navbar stack.
 * Each attach stores its ScreenEntries so the matching detach can remove the same entry. Child
 * routers are built through OfferJobScope, and the interactor is handed to each one as its
 * listener or payment wrapper. Back presses are decided by the interactor.
 */
package com.zalrilix.freight.job.offer;

import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.ViewRouterScreen;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.zalrilix.freight_navbar.NavbarScreenStack;

import app.screenstack.ScreenStacks;
import app.screenstack.Transitions;
import screen.transition.AnimationFactory;

public class OfferJobRouter extends ViewRouter<OfferJobView, OfferJobInteractor> {
    /**
     * Entries from the latest attach calls, kept so that detach can hand back the same instance;
     * each is null before its first attach.
     */
    private ScreenEntries assignDriverScreen;
    private ScreenEntries educationScreen;
    private ScreenEntries offerJobScreen;
    private final NavbarScreenStack navbar;
    private final OfferJobScope scope;
    private final ScreenStack screenStack;

    public OfferJobRouter(OfferJobView view, OfferJobInteractor interactor, OfferJobScope scope, ScreenStack screenStack, NavbarScreenStack navbar) {
        super(view, interactor);
        this.scope = scope;
        this.screenStack = screenStack;
        this.navbar = navbar;
    }

    @Override
    public boolean handleBackPress() {
        return getInteractor().handleBackPress();
    }

    void attachOfferJob() {
        // The stack calls buildRouter with a container when it shows the screen. The interactor is
        // passed where the scope expects a PaymentWrapper.
        this.offerJobScreen = ScreenEntries.create(new ViewRouterScreen(this) {
            @Override
            public ViewRouter buildRouter(ViewGroup container) {
                return OfferJobRouter.this.scope.addCarrierPaymentScope(container, OfferJobRouter.this.getInteractor()).getRouter();
            }
        }, AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build()).build();
        this.screenStack.push(this.offerJobScreen);
    }

    void detachOfferJob() {
        // The check uses reference equality on the top entry, so if another screen was pushed
        // above it, nothing is popped and the field keeps its entry.
        if (this.screenStack.peek() == this.offerJobScreen) {
            this.screenStack.pop();
            this.offerJobScreen = null;
        }
    }

    void attachEducation(final EducationType educationType) {
        // The factory result is cast to ScreenStackTransaction so the fixed tag can be set before
        // build; the router is created lazily from the container the navbar supplies.
        ScreenEntries.ScreenStackTransaction transaction = (ScreenEntries.ScreenStackTransaction) ScreenStacks.provideFactory().routerFactory(container -> buildEducationRouter(educationType, container)).parent(this).transition(Transitions.enterBottom()).tag("f532d7e3-2a58-4144-a0c7-d5b12fa9425c");
        this.educationScreen = transaction.build();
        this.navbar.attach(this.educationScreen);
    }

    private ViewRouter buildEducationRouter(EducationType educationType, ViewGroup container) {
        // Opens education details in the booking-flow context for the dispatch product, with both
        // trailing optionals absent.
        return this.scope.educationDetailsScope(container, educationType, EducationDetailsPresentationContext.BOOKING_FLOW, getInteractor(), PageContextV2.DISPATCH_PRODUCT, this.screenStack, Optional.absent(), Optional.absent()).getRouter();
    }

    void detachEducation() {
        ScreenEntries educationScreen = this.educationScreen;
        // The null check covers a detach before any attach.
        if (educationScreen != null) {
            this.navbar.detach(educationScreen);
        }
    }

    void attachAssignDriver(final Product product, final UUID planId, final String truckName) {
        // The lambda captures product, planId and truckName, so the child router is built later
        // with the values from this call.
        this.assignDriverScreen = ScreenStacks.provideFactory().routerFactory(container -> buildAssignDriverRouter(product, planId, truckName, container)).parent(this).transition(Transitions.enterBottom()).build();
        this.navbar.attach(this.assignDriverScreen);
    }

    private ViewRouter buildAssignDriverRouter(Product product, UUID planId, String truckName, ViewGroup viewGroup) {
        // Optional.of rejects null, so planId and truckName must be non-null when the router is
        // built; the text option is absent and both flags are false.
        return this.scope.assignTruckScope(false, false, viewGroup, product, Optional.of(planId), Optional.absent(), Optional.of(truckName), getInteractor(), PageContextV2.ASSIGN_DRIVER).getRouter();
    }

    void detachAssignDriver() {
        ScreenEntries assignDriverScreen = this.assignDriverScreen;
        if (assignDriverScreen != null) {
            this.navbar.detach(assignDriverScreen);
        }
    }
}
