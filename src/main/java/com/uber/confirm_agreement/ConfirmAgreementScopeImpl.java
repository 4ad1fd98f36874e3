/*
 * Builds and caches the confirm-agreement screen's router, interactor and view, each created once
 * per scope on first request through double-checked locking on volatile fields seeded with
 * UninitializedSentinel.INSTANCE. getRouter builds the view from the parent's ViewGroup, then the
 * interactor. The interactor receives that same view as its presenter, plus the action, a confirm
 * listener and an analytics listener taken straight from the parent. Parent values are passed
 * through without caching.
 */
package com.uber.confirm_agreement;

import android.view.ViewGroup;

import sentinel.UninitializedSentinel;

import com.uber.model.core.generated.freight.ufc.presentation.ConfirmAgreementAction;

public class ConfirmAgreementScopeImpl implements ConfirmAgreementScope {

    private final ConfirmAgreementScope.ConfirmAgreementViewFactory defaultParent = new DefaultParent();
    private final ConfirmAgreementScopeImpl.Parent2 parent;
    /**
     * Each field holds the sentinel until first use; Object typing lets that one marker stand for
     * "not built", and getters cast on return.
     */
    private volatile Object router;
    private volatile Object interactor;
    private volatile Object listener;
    private volatile Object view;

    public ConfirmAgreementScopeImpl(ConfirmAgreementScopeImpl.Parent2 parent) {
        this.router = UninitializedSentinel.INSTANCE;
        this.interactor = UninitializedSentinel.INSTANCE;
        this.listener = UninitializedSentinel.INSTANCE;
        this.view = UninitializedSentinel.INSTANCE;
        this.parent = parent;
    }

    @Override
    public ConfirmAgreementRouter getRouter() {
        return this.getOrCreateRouter();
    }

    ConfirmAgreementRouter getOrCreateRouter() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            // Nested calls to getView and getInteractor lock this again; Java monitors are
            // reentrant, so this does not deadlock.
            synchronized(this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    // The view is built before the interactor, so getListener inside getInteractor
                    // finds the view already cached.
                    this.router = new ConfirmAgreementRouter(this.getView(), this.getInteractor());
                }
            }
        }

        return (ConfirmAgreementRouter)this.router;
    }

    ConfirmAgreementInteractor getInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    // Argument order follows the constructor: presenter, action, confirm listener
                    // from getDependencies, analytics listener from getAgreementParams.
                    this.interactor = new ConfirmAgreementInteractor(this.getListener(), this.getAction(), this.getDependencies(), this.getAgreementParams());
                }
            }
        }

        return (ConfirmAgreementInteractor)this.interactor;
    }

    ConfirmAgreementInteractor.ConfirmAgreementPresenter getListener() {
        if (this.listener == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (this.listener == UninitializedSentinel.INSTANCE) {
                    // The listener is the view object itself, and the cast on return succeeds only
                    // if the view implements ConfirmAgreementPresenter.
                    this.listener = this.getView();
                }
            }
        }

        return (ConfirmAgreementInteractor.ConfirmAgreementPresenter)this.listener;
    }

    ConfirmAgreementView getView() {
        if (this.view == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (this.view == UninitializedSentinel.INSTANCE) {
                    // The parent's ViewGroup is read only for this first build; later parent views
                    // are ignored.
                    this.view = this.defaultParent.createView(this.getParentView());
                }
            }
        }

        return (ConfirmAgreementView)this.view;
    }

    ViewGroup getParentView() {
        return this.parent.getParentView();
    }

    ConfirmAgreementInteractor.AnalyticsListener getAgreementParams() {
        // Fetched from the parent on every call; in this class only the one-time interactor build
        // uses it, so the first value returned is the one kept.
        return this.parent.getAgreementParams();
    }

    ConfirmAgreementInteractor.ConfirmAgreementListener getDependencies() {
        return this.parent.getDependencies();
    }

    ConfirmAgreementAction getAction() {
        return this.parent.getAction();
    }

    public interface Parent2 {
        ViewGroup getParentView();

        ConfirmAgreementInteractor.AnalyticsListener getAgreementParams();

        ConfirmAgreementInteractor.ConfirmAgreementListener getDependencies();

        ConfirmAgreementAction getAction();
    }

    private static class DefaultParent extends ConfirmAgreementScope.ConfirmAgreementViewFactory { }
}
