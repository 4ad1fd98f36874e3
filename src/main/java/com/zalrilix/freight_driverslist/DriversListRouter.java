/*
 * Routes the drivers list tab. Child views attach to the view's current-job container. A driver
 * profile screen can be pushed onto the shared screen stack and popped off again. The profile
 * router is only built when the stack asks the pushed screen for it, using the scope given to the
 * constructor. A state relay holding an optional load status scope starts out absent and is
 * cleared when the router detaches.
 */
package com.zalrilix.freight_driverslist;

import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.ViewRouterScreen;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.zalrilix.freight_navbar.TabViewRouter;

import freight.deeplink.LoadStatusScope;

import cleanup.RelayCleaner;

import relay.StateRelay;

import screen.transition.AnimationFactory;

public class DriversListRouter extends TabViewRouter<DriversListView, DriversListInteractor>  {

    private final DriversListScope scope;

    private StateRelay<Optional<LoadStatusScope>> driverRelay = StateRelay.create(Optional.<LoadStatusScope>absent());

    public DriversListRouter(DriversListView driversListView, DriversListInteractor driversListInteractor, DriversListScope scope, ScreenStack screenStack) {
        super(driversListView, driversListInteractor, screenStack);
        this.scope = scope;
    }

    @Override
    public ViewGroup getContainerView() {
        return getView().getCurrentJobContainer();
    }

    @Override
    protected void willDetach() {
        super.willDetach();
        RelayCleaner.clear(driverRelay);
    }

    void pushDriverProfile(final UUID driverUUID, final String driverName) {
        // The UUID and name are captured as finals so that this anonymous screen can build the
        // profile router later, when the stack attaches it.
        ViewRouterScreen screen = new ViewRouterScreen(this) {
            @Override
            public ViewRouter buildRouter(ViewGroup parent) {
                return scope.createProfileScope(parent, driverUUID, driverName).getRouter();
            }
        };

        // The screen enters from the bottom. dismissProfile pops whatever entry is on top without
        // checking which screen it is, so it is meant to follow a pushDriverProfile call.
        ScreenEntries.ScreenStackTransaction stack = ScreenEntries.create(
                screen,
                AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build()
        );

        screenStack.push(stack.build());
    }

    void dismissProfile() {
        screenStack.pop();
    }
}
