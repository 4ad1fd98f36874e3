/*
 * Builds the fuel stop sheet's router, interactor, view and grid adapter on demand, and wires them
 * together from the three values the outer Dependencies supply. Asking for the router pulls in the
 * whole graph. The router needs the view and the interactor, and the interactor needs the view
 * again (cast to its Presenter type), the adapter, the listener and the events stream. Each built
 * object is kept in a volatile field, so later calls return the same instance, and the router and
 * interactor share one view.
 */
package com.uber.fuel_finder_map.fuel_finder_fuel_stop_sheet;

import android.view.ViewGroup;

import ui.grid.GridAdapter;

import io.reactivex.Observable;

import sentinel.UninitializedSentinel;

public class SylaRoFuelStopSheetScopeImpl implements SylaRoFuelStopSheetScope {

    /**
     * Module subclass with no overrides, so createAdapter and createView run with the module's own
     * definitions.
     */
    private static class EmptyDependencies extends SylaRoFuelStopSheetScope.SylaRoFuelStopSheetModule {}

    public interface Dependencies {
        ViewGroup getContainer();

        SylaRoFuelStopSheetInteractor.Listener getListener();

        Observable<SylaRoFuelStopSheetState> getEvents();
    }

    // Required dependencies
    private final Dependencies dependencies;
    private final SylaRoFuelStopSheetScope.SylaRoFuelStopSheetModule emptyDependencies = new EmptyDependencies();

    // Each object is created once, under this scope's lock, while its field still holds the sentinel
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object interactorDependencies = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;

    public SylaRoFuelStopSheetScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public SylaRoFuelStopSheetRouter getRouter() {
        return getRouter$fuel_finder_release();
    }

    SylaRoFuelStopSheetRouter getRouter$fuel_finder_release() {
        if (router == UninitializedSentinel.INSTANCE) {
            // The lock is on this scope, and Java monitors are reentrant, so the nested getView
            // and getInteractor calls below can take the same lock on the same thread without
            // blocking.
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    router = new SylaRoFuelStopSheetRouter(
                            getView(),
                            getInteractor());
                }
            }
        }
        return (SylaRoFuelStopSheetRouter) router;
    }

    SylaRoFuelStopSheetInteractor getInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    interactor = new SylaRoFuelStopSheetInteractor(
                            getInteractorDependencies(),
                            getPresenter(),
                            getListener(),
                            getEvents());
                }
            }
        }
        return (SylaRoFuelStopSheetInteractor) interactor;
    }

    SylaRoFuelStopSheetInteractor.Presenter getInteractorDependencies() {
        if (interactorDependencies == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactorDependencies == UninitializedSentinel.INSTANCE) {
                    // No new object is made here: the view built by getView is stored again under
                    // this field and cast on return, so the cast throws ClassCastException if the
                    // view does not implement the Presenter type.
                    interactorDependencies = getView();
                }
            }
        }
        return (SylaRoFuelStopSheetInteractor.Presenter) interactorDependencies;
    }

    GridAdapter getPresenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    presenter = emptyDependencies.createAdapter();
                }
            }
        }
        return (GridAdapter) presenter;
    }

    SylaRoFuelStopSheetView getView() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    view = emptyDependencies.createView(getContainer());
                }
            }
        }
        return (SylaRoFuelStopSheetView) view;
    }

    /**
     * Pass-throughs with no caching, so each call reads the Dependencies again; the container is
     * read only when the view is first built.
     */
    ViewGroup getContainer() {
        return dependencies.getContainer();
    }

    SylaRoFuelStopSheetInteractor.Listener getListener() {
        return dependencies.getListener();
    }

    Observable<SylaRoFuelStopSheetState> getEvents() {
        return dependencies.getEvents();
    }
}
