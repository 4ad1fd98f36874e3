/*
 * Opens the employee settings child screens by pushing entries onto the shared screen stack; each
 * entry builds its child router from the scope only when the stack asks for it, given a parent
 * view. Sample list, experiment overrides and jump-to-job enter from the bottom, the style guide
 * from the right, and popScreen removes the top entry.
 */
package com.zalrilix.freight_employeesettings;

import screen.transition.AnimationFactory;

import app.screenstack.ScreenStacks;

import android.view.ViewGroup;

import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.ViewRouterScreen;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.rib.core.screenstack.ScreenEntries;

/**
 * Pushes the employee settings child screens onto the screen stack.
 */
public class EmployeeSettingsRouter extends ViewRouter<EmployeeSettingsView, EmployeeSettingsInteractor> {
    private final EmployeeSettingsScope scope;
    private final ScreenStack screenStack;

    EmployeeSettingsRouter(EmployeeSettingsView view,
                           EmployeeSettingsInteractor interactor,
                           EmployeeSettingsScope scope,
                           ScreenStack screenStack) {
        super(view, interactor);
        this.scope = scope;
        this.screenStack = screenStack;
    }

    void showSampleList() {
        // The anonymous screen defers creating the sample scope until buildRouter runs, so each
        // push creates a fresh child scope inside the parent view it is given.
        screenStack.push(ScreenEntries.create(new ViewRouterScreen(this) {
            @Override
            public ViewRouter buildRouter(ViewGroup parentView) {
                return scope.createSampleFreightAdapterScope(parentView).getRouter();
            }
        }, AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build()).build());
    }

    void showStyleGuide() {
        // Uses the ScreenStacks factory builder instead of an anonymous screen;
        // buildStyleGuideRouter is the router factory and this router the parent.
        screenStack.push(
            ScreenStacks
                .provideFactory()
                .routerFactory(this::buildStyleGuideRouter)
                .parent(this)
                .transition(AnimationFactory
                    .forTransition(AnimationFactory.Transition.ENTER_RIGHT)
                    .build())
                .build());
    }

    private ViewRouter buildStyleGuideRouter(ViewGroup rootView) {
        return scope.createStyleGuideScope(rootView).getRouter();
    }

    public void showExperimentOverrides() {
        screenStack.push(ScreenEntries.create(new ViewRouterScreen(this) {
            @Override
            public ViewRouter buildRouter(ViewGroup parentView) {
                return scope.createExperimentOverridesScope(parentView).getRouter();
            }
        }, AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build()).build());
    }

    void showJumpToJob() {
        screenStack.push(ScreenEntries.create(new ViewRouterScreen(this) {
            @Override
            public ViewRouter buildRouter(ViewGroup parentView) {
                return scope.createJumpToJobScope(parentView).getRouter();
            }
        }, AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build()).build());
    }

    void popScreen() {
        // Removes whichever screen is on top, whether it was pushed here or elsewhere on the same
        // stack.
        screenStack.pop();
    }
}
