/*
 * Builds the generic inactive screen's router, interactor and view once per instance. The view is
 * inflated into the parent's container and also serves as the interactor's presenter, and the
 * parent supplies only the container and the ActivityStarter.
 */
package com.uber.inactive_generic;

import android.view.ViewGroup;

import sentinel.UninitializedSentinel;

import com.uber.rib.core.ActivityStarter;

public class InactiveGenericScopeImpl implements InactiveGenericScope {

    /**
     * Module instance used only for its inherited inflate method.
     */
    private final InactiveGenericScope.ViewInflater emptyDependencies = new EmptyInactiveGenericScopeDependencies();
    private final InactiveGenericScopeDependencies dependencies;
    // Lazily created values; UninitializedSentinel.INSTANCE marks one that is not created yet.
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object interactorListener = UninitializedSentinel.INSTANCE;
    private volatile Object inactiveView = UninitializedSentinel.INSTANCE;
    private static class EmptyInactiveGenericScopeDependencies extends InactiveGenericScope.ViewInflater {
    }

    public interface InactiveGenericScopeDependencies {
        ViewGroup getParentView();

        ActivityStarter getRibScope();
    }

    public InactiveGenericScopeImpl(InactiveGenericScopeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * The first call builds and caches everything, and later calls return the same router.
     */
    @Override
    public InactiveGenericRouter router() {
        return getRouter();
    }

    /**
     * Uses double-checked locking on this. The view is built first as the leftmost argument, so
     * the interactor created next reuses that cached view, and the ActivityStarter is read fresh
     * from the dependencies.
     */
    InactiveGenericRouter getRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    router = new InactiveGenericRouter(getInactiveView(), getInteractor(), getRibScope());
                }
            }
        }
        return (InactiveGenericRouter) router;
    }

    InactiveGenericInteractor getInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // The interactor's only input is the presenter, which is the same view object
                    // the router receives.
                    interactor = new InactiveGenericInteractor(getInteractorListener());
                }
            }
        }
        return (InactiveGenericInteractor) interactor;
    }

    InactiveGenericInteractor.Presenter getInteractorListener() {
        if (interactorListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactorListener == UninitializedSentinel.INSTANCE) {
                    interactorListener = getInactiveView();
                }
            }
        }
        return (InactiveGenericInteractor.Presenter) interactorListener;
    }

    InactiveGenericView getInactiveView() {
        if (inactiveView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (inactiveView == UninitializedSentinel.INSTANCE) {
                    // A null from inflate would be kept and returned without a retry, as only the
                    // sentinel triggers creation.
                    inactiveView = emptyDependencies.inflate(getParentView());
                }
            }
        }
        return (InactiveGenericView) inactiveView;
    }

    /**
     * These pass-through getters read the parent's dependencies on each call and cache nothing.
     */
    ViewGroup getParentView() {
        return this.dependencies.getParentView();
    }

    ActivityStarter getRibScope() {
        return this.dependencies.getRibScope();
    }
}
