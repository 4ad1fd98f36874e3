package com.uber.rib.core;

import android.view.View;
import android.view.ViewGroup;

import com.uber.rib.core.screenstack.ScreenEntries;
import com.uber.rib.core.screenstack.ScreenFactory;

import screen.transition.ScreenTransition;

/**
 * ViewRouterScreen builds a {@link ViewRouter} and attaches it to a parent router when its view is
 * created.
 */
public abstract class ViewRouterScreen extends ScreenFactory {

    private final Router<?> routerFactory;
    /**
     * Set by createView and cleared by detachRouter. It stays null until a view has been created.
     */
    private ViewRouter router;

    /**
     * Provides a simple interface to implement for building the ViewRouter.
     */
    public interface ViewRouterFactory {
        ViewRouter buildViewRouter(ViewGroup parent);
    }

    /**
     * @param routerFactory the router that the built ViewRouter gets attached to.
     */
    public ViewRouterScreen(Router<?> routerFactory) {
        this.routerFactory = routerFactory;
    }

    /**
     * Builds the router, attaches it (with the tag, if there is one) and returns its view.
     *
     * @param parent: the parent view.
     */
    @Override
    public View createView(ViewGroup parent) {
        // The router is stored before it is attached, so detachRouter and isAttached can reach it.
        router = buildRouter(parent);

        // getTag() returns null by default, so the router is attached without a tag unless a
        // subclass overrides getTag.
        if (getTag() == null) {
            routerFactory.attachChild(router);
        } else {
            routerFactory.attachChildWithTag(router, getTag());
        }

        return router.getView();
    }

    /**
     * Detaches the router built by this screen, if there is one.
     */
    @Override
    @Deprecated
    protected void detachRouter() {
        // The field is read once into a local and cleared before detaching, so a second call does
        // nothing.
        ViewRouter router = this.router;
        if (router != null) {
            this.router = null;
            routerFactory.detachChild(router);
        }
    }

    @Override
    @Deprecated
    public boolean isAttached() {
        // Reads the field once, so the null check and the isAttached call see the same router.
        ViewRouter router = this.router;
        return router != null && router.isAttached();
    }

    @Deprecated
    public ViewRouter getRouter() {
        return this.router;
    }

    /**
     * Returns a ViewRouterScreen whose router is built by the given factory.
     *
     * @param routerFactory the router that the screen's router gets attached to.
     * @param factory       used to build the screen's router.
     */
    public static ViewRouterScreen create(
            final Router<?> routerFactory, final ViewRouterFactory factory) {
        // The anonymous screen keeps the default null tag.
        return new ViewRouterScreen(routerFactory) {
            @Override
            public ViewRouter buildRouter(ViewGroup parent) {
                return factory.buildViewRouter(parent);
            }
        };
    }

    /**
     * Builds the screen entry for a ViewRouterScreen with a detach offset of 0.
     */
    public static ScreenEntries createWithPresenter(
            final Router<?> routerFactory,
            final ViewRouterFactory factory,
            ScreenTransition transition) {
        // Uses a detach offset of 0.
        return createTransaction(routerFactory, factory, transition, 0).build();
    }

    /**
     * Creates a ScreenStackTransaction using a ViewRouter and the given ScreenTransition.
     *
     * @param routerFactory  RouterFactory used to attach the ViewRouter.
     * @param factory        Factory used to create the ViewRouter.
     * @param transition     ScreenTransition to be used when attaching the router.
     * @param onDetachOffset offset passed on with the transition.
     * @return the generated ScreenStackTransaction.
     */
    public static ScreenEntries.ScreenStackTransaction createTransaction(
            final Router<?> routerFactory,
            final ViewRouterFactory factory,
            ScreenTransition transition,
            int onDetachOffset) {
        ViewRouterScreen viewRouterScreen = create(routerFactory, factory);
        return ScreenEntries.create(viewRouterScreen, transition).onDetachOffset(onDetachOffset);
    }

    /**
     * Builds the ViewRouter of this screen.
     *
     * @param parent: the parent view.
     */
    public abstract ViewRouter buildRouter(ViewGroup parent);

    /**
     * Returning non-null makes createView use attachChildWithTag.
     */
    public String getTag() {
        return null;
    }
}
