package com.zalrilix.presidio.freight.root;

import com.google.common.base.Optional;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.aq_2;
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

    private final pa.b_2<Optional<FreightRootScope>> routerStateRelay = pa.b_2.a();

    private final pa.b_2<Optional<LoggedInDependency>> loggedInRelay = pa.b_2.a(
        Optional.absent());

    private aq_2 activeChild;

    RootRouter(RootView view, RootInteractor interactor, RootBuilder.RootScope rootScope,
            LoggedInBuilder loggedInBuilder, LoggedOutBuilder loggedOutBuilder) {
        super(view, interactor, rootScope);
        this.loggedInBuilder = loggedInBuilder;
        this.loggedOutBuilder = loggedOutBuilder;
    }

    @Override
    public boolean as_() {
        if ((loggedInRouter != null && loggedInRouter.as_())
            || loggedOutRouter != null && loggedOutRouter.as_()) {
            return true;
        } else {
            return super.as_();
        }
    }

    @Override
    protected void cm_() {
        super.cm_();
        detachLoggedIn();
        detachLoggedOut();
        Relays.release(loggedInRelay);
    }

    Observable<Optional<LoggedInDependency>> getLoggedInStream() {
        return loggedInRelay.hide();
    }

    void attachLoggedOut() {
        detachLoggedIn();
        if (loggedOutRouter == null) {
            loggedOutRouter = loggedOutBuilder.build(t());
            c(loggedOutRouter);
            t().addView(loggedOutRouter.t());
        }
    }

    void detachLoggedOut() {
        if (loggedOutRouter != null) {
            d(loggedOutRouter);
            t().removeView(loggedOutRouter.t());
            loggedOutRouter = null;
        }
    }

    void attachLoggedIn() {
        detachLoggedOut();
        if (loggedInRouter == null) {
            loggedInRouter = loggedInBuilder.build(t()).router();
            c(loggedInRouter);
            t().addView(loggedInRouter.t());

            loggedInRelay.accept(Optional.fromNullable(loggedInRouter.q()));
        }
    }

    void detachLoggedIn() {
        if (loggedInRouter != null) {
            d(loggedInRouter);
            t().removeView(loggedInRouter.t());
            loggedInRouter = null;
        }
    }

    void attachChild(ChildBuilder activeChildBuilderSource,
            ErrorUnion activeState) {
        detachChild();
        activeChild = activeChildBuilderSource.build(activeState, t());
        c(activeChild);
        if (activeChild instanceof ViewRouter<?, ?>) {
            t().addView(((ViewRouter<?, ?>) activeChild).t());
        }
    }

    void detachChild() {
        if (activeChild != null) {
            if (activeChild instanceof ViewRouter<?, ?>) {
                t().removeView(((ViewRouter<?, ?>) activeChild).t());
            }
            d(activeChild);
        }
        activeChild = null;
    }

}
