/*
 * Builds and caches the object graph for the Compose style guide screen: a router over a Compose
 * root view and an interactor. Each object is held in a volatile field that starts at
 * UninitializedSentinel.INSTANCE and is created once, on first request, under a lock on this. The
 * root view serves twice, as the router's view and, through getRootDependencies, as the
 * interactor's host. The composer is built from the parent's ComposeDependencies. Only
 * getParentView and getDataSource reach the parent.
 */
package com.uber.composestyleguide;

import app.analytics2.ComposeDependencies;

import android.view.ViewGroup;

import com.uber.rib.core.compose.root.ComposeRootView;
import sentinel.UninitializedSentinel;

public class ComposeStyleGuideScopeImpl implements ComposeStyleGuideScope {

    private final ComposeStyleGuideScope.Objects2 defaultParent = new DefaultParent();
    private final ComposeStyleGuideScopeImpl.Parent2 parent;
    /**
     * All cache fields are typed Object so the shared sentinel can mark them as not yet built;
     * getters cast on return.
     */
    private volatile Object router;
    private volatile Object interactor;
    private volatile Object view;
    private volatile Object rootDependencies;
    private volatile Object composer;

    public ComposeStyleGuideScopeImpl(ComposeStyleGuideScopeImpl.Parent2 parent) {
        this.router = UninitializedSentinel.INSTANCE;
        this.interactor = UninitializedSentinel.INSTANCE;
        this.view = UninitializedSentinel.INSTANCE;
        this.rootDependencies = UninitializedSentinel.INSTANCE;
        this.composer = UninitializedSentinel.INSTANCE;
        this.parent = parent;
    }

    @Override
    public ComposeStyleGuideRouter getRouter() {
        return this.getOrCreateRouter();
    }

    ComposeStyleGuideRouter getOrCreateRouter() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    // getView runs first, so when getInteractor later asks for the root host it
                    // gets this same view.
                    this.router = new ComposeStyleGuideRouter(this.getView(), this.getInteractor());
                }
            }
        }

        return (ComposeStyleGuideRouter)this.router;
    }

    ComposeStyleGuideInteractor getInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    // Both arguments are resolved while holding this lock; getRootDependencies and
                    // getComposer lock this again, which Java's reentrant monitors allow.
                    this.interactor = new ComposeStyleGuideInteractor(this.getRootDependencies(), this.getComposer());
                }
            }
        }

        return (ComposeStyleGuideInteractor)this.interactor;
    }

    ComposeRootView getView() {
        if (this.view == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (this.view == UninitializedSentinel.INSTANCE) {
                    // The parent's ViewGroup is read once here; the root view is created for it
                    // and reused for the scope's life.
                    this.view = this.defaultParent.createRootView(this.getParentView());
                }
            }
        }

        return (ComposeRootView)this.view;
    }

    com.uber.rib.core.compose.root.ComposeRootHost getRootDependencies() {
        if (this.rootDependencies == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (this.rootDependencies == UninitializedSentinel.INSTANCE) {
                    // This is the same object as the view field, so the cast on return requires
                    // ComposeRootView to implement ComposeRootHost.
                    this.rootDependencies = this.getView();
                }
            }
        }

        return (com.uber.rib.core.compose.root.ComposeRootHost)this.rootDependencies;
    }

    /**
     * Built once from the parent's ComposeDependencies at first call. Later changes to what the
     * parent returns never reach this composer.
     */
    com.uber.rib.core.compose.ComposePresenter<ComposeStyleGuideState, Object> getComposer() {
        if (this.composer == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (this.composer == UninitializedSentinel.INSTANCE) {
                    this.composer = this.defaultParent.createComposePresenter(this.getDataSource());
                }
            }
        }

        return (com.uber.rib.core.compose.ComposePresenter)this.composer;
    }

    ViewGroup getParentView() {
        return this.parent.getParentView();
    }

    ComposeDependencies getDataSource() {
        // Read on each call, but within this class only getComposer calls it, and only during its
        // first build.
        return this.parent.getDataSource();
    }

    public interface Parent2 {
        ViewGroup getParentView();

        ComposeDependencies getDataSource();
    }

    private static class DefaultParent extends Objects2 { }
}
