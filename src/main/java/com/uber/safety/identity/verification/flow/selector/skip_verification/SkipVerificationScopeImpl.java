/*
 * Lazily builds the skip-verification screen's router, interactor and view from caller-supplied
 * Dependencies, creating each object at most once per scope. Fields start as
 * UninitializedSentinel.INSTANCE and are filled under double-checked locking on this. getRouter
 * builds the router, which first builds the view and then the interactor. The interactor receives
 * that same view as its presenter, plus the event and action streams, screen stack and modal
 * factory from Dependencies.
 */
package com.uber.safety.identity.verification.flow.selector.skip_verification;

import validation.ObservableSource2;
import validation.Validator;

import android.view.ViewGroup;

import sentinel.UninitializedSentinel;

import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.safety.identity.verification.flow.selector.skip_verification.models.SkipVerificationAction;
import com.uber.safety.identity.verification.flow.selector.skip_verification.models.SkipVerificationEvent;
import com.uber.safety.identity.verification.utils.modal.ModalFactory;

public class SkipVerificationScopeImpl implements SkipVerificationScope {
    private volatile Object router;
    private volatile Object viewRouter;
    private volatile Object interactor;
    /**
     * Holds the view object itself once built, cast to SkipVerificationPresenter on read.
     */
    private volatile Object interactorListener;
    private volatile Object skipView;
    private final Builder emptyDependencies;
    private final Dependencies dependencies;

    @Override
    public ViewRouter<?, ?> getRouter() {
        return viewRouter();
    }

    SkipVerificationRouter buildRouter() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    // Arguments run left to right: buildView creates the view, then
                    // buildInteractor reaches buildView again through buildInteractorListener and
                    // reuses it, so router and interactor talk to one view instance.
                    this.router = new SkipVerificationRouter(asScope(), buildView(), buildInteractor());
                }
            }
        }
        return (SkipVerificationRouter) this.router;
    }

    /**
     * Second cache for the same router, exposed as ViewRouter; after the first call both fields
     * point to one object.
     */
    ViewRouter<?, ?> viewRouter() {
        if (this.viewRouter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.viewRouter == UninitializedSentinel.INSTANCE) {
                    this.viewRouter = this.buildRouter();
                }
            }
        }
        return (ViewRouter<?, ?>) this.viewRouter;
    }

    SkipVerificationInteractor buildInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    // The streams, screen stack and modal factory are read from Dependencies at
                    // this point; only the interactor built from them is cached.
                    this.interactor = new SkipVerificationInteractor(this.buildInteractorListener(), getEventStream(), getActionStream(), getScreenStack(), getModal());
                }
            }
        }
        return (SkipVerificationInteractor) this.interactor;
    }

    SkipVerificationInteractor.SkipVerificationPresenter buildInteractorListener() {
        if (this.interactorListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactorListener == UninitializedSentinel.INSTANCE) {
                    this.interactorListener = this.buildView();
                }
            }
        }
        return (SkipVerificationInteractor.SkipVerificationPresenter) this.interactorListener;
    }

    SkipVerificationView buildView() {
        // A null from createView would be stored and returned on later calls, since only the
        // sentinel triggers a build.
        if (this.skipView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.skipView == UninitializedSentinel.INSTANCE) {
                    this.skipView = this.emptyDependencies.createView(getParentView());
                }
            }
        }
        return (SkipVerificationView) this.skipView;
    }

    ViewGroup getParentView() {
        return this.dependencies.getParentView();
    }

    ScreenStack getScreenStack() {
        return this.dependencies.getScreenStack();
    }

    Validator<SkipVerificationEvent> getEventStream() {
        return this.dependencies.getEventStream();
    }

    ObservableSource2<SkipVerificationAction> getActionStream() {
        return this.dependencies.getActionStream();
    }

    ModalFactory getModal() {
        return this.dependencies.getModal();
    }

    SkipVerificationScope asScope() {
        return this;
    }

    public SkipVerificationScopeImpl(final Dependencies dependencies) {
        this.router = UninitializedSentinel.INSTANCE;
        this.viewRouter = UninitializedSentinel.INSTANCE;
        this.interactor = UninitializedSentinel.INSTANCE;
        this.interactorListener = UninitializedSentinel.INSTANCE;
        this.skipView = UninitializedSentinel.INSTANCE;
        // EmptyDependencies only inherits Builder, whose createView produces the view.
        this.emptyDependencies = new EmptyDependencies();
        this.dependencies = dependencies;
    }

    private static class EmptyDependencies extends Builder
    {
    }

    /**
     * Inputs the scope needs from its parent; every getter above delegates straight to this
     * interface.
     */
    public interface Dependencies
    {
        ViewGroup getParentView();

        ScreenStack getScreenStack();

        Validator<SkipVerificationEvent> getEventStream();

        ObservableSource2<SkipVerificationAction> getActionStream();

        ModalFactory getModal();
    }
}
