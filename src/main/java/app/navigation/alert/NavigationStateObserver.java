/*
 * Base worker that runs subclass logic only while a navigation map state is present and the screen
 * reports navigation active. Each distinct map state is handled on the main thread. A present
 * state resets the navigation scope and watches the screen's active flag until that scope
 * completes. Each true flag resets the route scope and calls onNavigationActive with a completable
 * that ends when either scope ends. Absent states and false flags complete the matching scope, and
 * onStop completes both.
 */
package app.navigation.alert;

import android.content.Context;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.rib.core.Worker;
import com.uber.rib.core.WorkerScopeProvider;
import com.zalrilix.navigation.NavigationMapComponents;
import com.zalrilix.navigation.NavigationScreen;

import app.scope2.SubjectScopeProvider;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/*
Abstract worker that has following lifecycle:
* It waits for a navigation to be activated
* When navigation state becomes active it waits for a route to be selected
* Once route has been selected control passed to onNavigationActive()
* When navigation stops optional listener is deregistered
* When route stops it gives control back to awaiting navigation state
 */

public abstract class NavigationStateObserver implements Worker {
    private final Observable<Optional<NavigationMapComponents>> navigationStatesSource;
    private final NavigationScreen navigationSession;
    private final Context appContext;

    /**
     * Each scope is completed when its phase ends, which stops the subscriptions tied to it.
     */
    SubjectScopeProvider routeScope = new SubjectScopeProvider();      // lifecycle of current route
    SubjectScopeProvider navigationScope = new SubjectScopeProvider(); // lifecycle of navigation


    public NavigationStateObserver(
            Context appContext,
            Observable<Optional<NavigationMapComponents>> navigationStates,
            NavigationScreen navigationSession
    ) {
        this.navigationSession = navigationSession;
        this.appContext = appContext;
        this.navigationStatesSource = navigationStates;
    }

    @Override
    public void onStart(WorkerScopeProvider scope) {
        // distinctUntilChanged skips repeated equal states, so an unchanged map state doesn't
        // restart route observation.
        navigationStatesSource
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(navigationState -> { observeNavigationState(scope, navigationState); });
    }

    private void observeNavigationState(WorkerScopeProvider scope, Optional navigationState) throws Exception {
        if (!navigationState.isPresent()) {
            navigationScope.complete();
        } else {
            navigationScope.reset();
            // The navigation scope's completable bounds the route-state subscription started here.
            observeRouteState((NavigationMapComponents) navigationState.get(), appContext, scope, navigationScope.asCompletable());
        }
    }

    private void observeRouteState(NavigationMapComponents navigationState, Context appContext, WorkerScopeProvider interactorScope, Completable completable) {
        // takeUntil ends this subscription once the navigation scope completes, so an older map
        // state stops calling onNavigationActive. AutoDispose on the worker scope also ends it
        // when the worker stops.
        navigationSession
            .navigationActive()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntil(completable.toObservable())
            .as(AutoDispose.autoDisposable(interactorScope))
            .subscribe(routeSelected -> { onRouteStateChanged(navigationState, appContext, interactorScope, completable, routeSelected); });
    }

    private void onRouteStateChanged(NavigationMapComponents navigationState, Context appContext, WorkerScopeProvider interactorScope, Completable completable, Boolean routeSelected) throws Exception {
        if (!routeSelected) {        // navigation has stopped
            routeScope.complete();
        } else {
            routeScope.reset();     // navigation has started
            // ambWith gives the subclass a completable that ends as soon as either the route scope
            // or the navigation scope completes.
            onNavigationActive(navigationState, navigationSession, appContext, interactorScope, routeScope.ambWith(completable));
        }
    }

    @Override
    public void onStop() {
        navigationScope.complete();
        routeScope.complete();
    }

    /**
     * Called on the main thread each time the active flag turns true. Work started here should be
     * tied to routeCompletable so it stops when the route or navigation ends.
     */
    protected abstract void onNavigationActive(
            NavigationMapComponents mapComponentsState,
            NavigationScreen navigationScreen,
            Context appContext,
            WorkerScopeProvider interactorScope,
            Completable routeCompletable
    );
}
