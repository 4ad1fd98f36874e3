/*
 * Keeps at most one of the LoggedIn and LoggedOut routers: attaching one first detaches the other,
 * and attaching does nothing if that router already exists. The logged-in interactor is published
 * through a behavior relay that RootInteractor reads when it builds its scope workflow.
 * Relays.release is applied to that relay when the logged-in router is removed or the root
 * detaches. A separate active child, built from a ChildBuilder, can sit beside them and is
 * replaced on each attachChild call.
 */
package com.zalrilix.presidio.freight.root;

import com.google.common.base.Optional;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.Router;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.zalrilix.freight_loggedin.LoggedInBuilder;
import com.zalrilix.freight_loggedin.LoggedInDependency;
import com.zalrilix.freight_loggedin.LoggedInRouter;
import com.zalrilix.freight_loggedout.LoggedOutBuilder;
import com.zalrilix.freight_loggedout.LoggedOutRouter;

import children.ChildBuilder;
import freight.deeplink.FreightRootScope;
import add.ErrorUnion;
import relays.Relays;

import io.reactivex.Observable;

/**
 * Manages attaching and detaching LoggedIn and LoggedOut routers
 */
class RootRouter extends ViewRouter<RootView, RootInteractor> {

    private LoggedInRouter loggedInRouter;
    private final LoggedInBuilder loggedInBuilder;
    private final LoggedOutBuilder loggedOutBuilder;
    private LoggedOutRouter loggedOutRouter;

    private final BehaviorRelay<Optional<FreightRootScope>> routerStateRelay = BehaviorRelay.create();

    /**
     * The relay starts with an absent value, so a new subscriber always gets an immediate emission
     * before any logged-in router exists.
     */
    private final BehaviorRelay<Optional<LoggedInDependency>> loggedInRelay = BehaviorRelay.createDefault(
        Optional.absent());

    /**
     * Holds a generic Router, so only children that are ViewRouters get their view added to or
     * removed from RootView.
     */
    private Router<?> activeChild;

    RootRouter(RootView view, RootInteractor interactor, RootBuilder.RootScope rootScope,
            LoggedInBuilder loggedInBuilder, LoggedOutBuilder loggedOutBuilder) {
        super(view, interactor, rootScope);
        this.loggedInBuilder = loggedInBuilder;
        this.loggedOutBuilder = loggedOutBuilder;
    }

    @Override
    public boolean handleBackPress() {
        // The logged-in router gets the first chance at the back press, then the logged-out
        // router, and only then the default handling.
        if ((loggedInRouter != null && loggedInRouter.handleBackPress())
            || loggedOutRouter != null && loggedOutRouter.handleBackPress()) {
            return true;
        } else {
            return super.handleBackPress();
        }
    }

    @Override
    protected void willDetach() {
        super.willDetach();
        detachLoggedIn();
        detachLoggedOut();
        // The relay is released here even if detachLoggedIn found no logged-in router.
        Relays.release(loggedInRelay);
    }

    Observable<Optional<LoggedInDependency>> getLoggedInStream() {
        // hide() keeps callers from pushing values into the relay.
        return loggedInRelay.hide();
    }

    void attachLoggedOut() {
        // The logged-in router is detached first so that only one auth child is attached at a
        // time.
        detachLoggedIn();
        if (loggedOutRouter == null) {
            // The router is attached as a RIB child before its view is added to RootView;
            // detachLoggedOut undoes both and clears the field.
            loggedOutRouter = loggedOutBuilder.createRouter(getView());
            attachChild(loggedOutRouter);
            getView().addView(loggedOutRouter.getView());
        }
    }

    void detachLoggedOut() {
        if (loggedOutRouter != null) {
            detachChild(loggedOutRouter);
            getView().removeView(loggedOutRouter.getView());
            loggedOutRouter = null;
        }
    }

    void attachLoggedIn() {
        detachLoggedOut();
        if (loggedInRouter == null) {
            loggedInRouter = loggedInBuilder.build(getView()).router();
            attachChild(loggedInRouter);
            getView().addView(loggedInRouter.getView());

            // The interactor is published only after attach and view insertion, so subscribers
            // receive an attached interactor; a null interactor is published as absent.
            loggedInRelay.accept(Optional.fromNullable(loggedInRouter.getInteractor()));
        }
    }

    void detachLoggedIn() {
        if (loggedInRouter != null) {
            detachChild(loggedInRouter);
            getView().removeView(loggedInRouter.getView());
            loggedInRouter = null;
            // The field is cleared before the relay is released, so a later attachLoggedIn builds
            // a fresh router and publishes again.
            Relays.release(loggedInRelay);
        }
    }

    void attachChild(ChildBuilder activeChildBuilderSource,
            ErrorUnion activeState) {
        // Any previous active child is removed first. The new one is built from the given state
        // with RootView as its parent.
        detachChild();
        activeChild = activeChildBuilderSource.build(activeState, getView());
        attachChild(activeChild);
        if (activeChild instanceof ViewRouter<?, ?>) {
            getView().addView(((ViewRouter<?, ?>) activeChild).getView());
        }
    }

    void detachChild() {
        if (activeChild != null) {
            // The view is removed before the RIB detach, the reverse of the attach order. The
            // field is nulled even when it was already null.
            if (activeChild instanceof ViewRouter<?, ?>) {
                getView().removeView(((ViewRouter<?, ?>) activeChild).getView());
            }
            detachChild(activeChild);
        }
        activeChild = null;
    }

}
