/*
 * Lazily wires a camera preview step. The router takes the view and interactor. The interactor
 * takes the view as its listener, the step and preview listeners, and a ValvoNoAnalytics built on
 * the tracker. Internal objects are created once per scope with double-checked locking on volatile
 * fields, while the four external values are read from Dependencies on each call.
 */
package com.uber.safety.identity.verification.valvono.preview;

import android.view.ViewGroup;

import app.valvono.analytics.ValvoNoAnalytics;
import sentinel.UninitializedSentinel;
import com.uber.rib.core.ViewRouter;
import com.uber.safety.identity.verification.valvono.model.ValvoNoStepListener;
import com.zalrilix.analytics.core.AnalyticsTracker;

public class CameraPreviewScopeImpl
        implements CameraPreviewScope {

    private final CameraPreviewScopeImpl.Dependencies dependencies;
    /**
     * EmptyDependencies adds no members, so createView runs CameraPreviewScope.Objects' own
     * implementation.
     */
    private final CameraPreviewScope.Objects emptyDependencies = new EmptyDependencies();

    // Lazily created instances; UninitializedSentinel.INSTANCE marks a value not yet created.
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object viewRouter = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    /**
     * Holds the view again, under the interactor's Listener type.
     */
    private volatile Object interactorListener = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;
    private volatile Object dataStream = UninitializedSentinel.INSTANCE;


    public CameraPreviewScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public ViewRouter<?, ?> getViewRouter() {
        return provideViewRouter();
    }

    /**
     * Asks for the view before the interactor, but the interactor's own listener is that same
     * cached view, so both collaborators share one instance.
     */
    CameraPreviewRouter provideRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    router = new CameraPreviewRouter(getScope(), provideView(), provideInteractor());
                }
            }
        }
        return (CameraPreviewRouter) router;
    }

    /**
     * Caches the router object a second time; provideRouter re-enters this monitor, which
     * intrinsic locks allow.
     */
    ViewRouter<?, ?> provideViewRouter() {
        if (viewRouter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (viewRouter == UninitializedSentinel.INSTANCE) {
                    viewRouter = provideRouter();
                }
            }
        }
        return (ViewRouter<?, ?>) viewRouter;
    }

    /**
     * On first use builds the listener (creating the view if needed) and then the analytics
     * wrapper; if either throws, the field keeps the sentinel and a later call retries.
     */
    CameraPreviewInteractor provideInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    interactor = new CameraPreviewInteractor(
                            provideInteractorListener(),
                            getStepListener(),
                            getPreviewListener(),
                            provideDataStream());
                }
            }
        }
        return (CameraPreviewInteractor) interactor;
    }

    /**
     * The view must implement CameraPreviewInteractor.Listener, or the cast on return throws
     * ClassCastException.
     */
    CameraPreviewInteractor.Listener provideInteractorListener() {
        if (interactorListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactorListener == UninitializedSentinel.INSTANCE) {
                    interactorListener = provideView();
                }
            }
        }
        return (CameraPreviewInteractor.Listener) interactorListener;
    }

    /**
     * Built from getRootView() by Objects.createView; the router and interactor receive this one
     * instance.
     */
    CameraPreviewView provideView() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    view = emptyDependencies.createView(getRootView());
                }
            }
        }
        return (CameraPreviewView) view;
    }

    /**
     * Wraps the external tracker once; later calls do not make new wrappers.
     */
    ValvoNoAnalytics provideDataStream() {
        if (dataStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (dataStream == UninitializedSentinel.INSTANCE) {
                    dataStream = new ValvoNoAnalytics(getAnalytics());
                }
            }
        }
        return (ValvoNoAnalytics) dataStream;
    }

    // External dependencies

    ViewGroup getRootView() {
        // Not cached: each call reads dependencies anew.
        return dependencies.getRootView();
    }

    ValvoNoStepListener getStepListener() {
        return dependencies.getStepListener();
    }

    CameraPreviewListener getPreviewListener() {
        return dependencies.getPreviewListener();
    }

    AnalyticsTracker getAnalytics() {
        return dependencies.getAnalytics();
    }

    /**
     * Passes this scope to the router typed as CameraPreviewScope.
     */
    CameraPreviewScope getScope() {
        return this;
    }

    /**
     * Implemented by the anonymous adapter in CameraPreviewBuilderImpl.build.
     */
    public interface Dependencies {

        ViewGroup getRootView();
        ValvoNoStepListener getStepListener();
        CameraPreviewListener getPreviewListener();
        AnalyticsTracker getAnalytics();

    }

    private static class EmptyDependencies extends CameraPreviewScope.Objects {
    }
}
