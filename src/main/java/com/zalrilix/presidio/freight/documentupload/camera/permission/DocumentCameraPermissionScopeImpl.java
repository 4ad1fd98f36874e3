/*
 * Builds the camera-permission RIB on demand. A call to router() pulls in the view and presenter,
 * and each object is created at most once and then cached. Every outside collaborator is read from
 * the Dependencies given to the constructor. Each cache field starts as the sentinel and is filled
 * by double-checked locking on this instance. The volatile fields let other threads see the
 * finished object.
 */
package com.zalrilix.presidio.freight.documentupload.camera.permission;

import android.view.ViewGroup;

import permission.PermissionRequester;

import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.documentupload.DocumentNavigationListener;

import sentinel.UninitializedSentinel;

public class DocumentCameraPermissionScopeImpl implements DocumentCameraPermissionScope {

    private final Dependencies dependencies;
    private final ViewInflater viewInflater = new DefaultViewInflater();
    /**
     * The fields are typed Object so that the sentinel can occupy them before the real instance
     * exists; each getter casts on return.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    /**
     * Holds the same inflated view as the view field, cached separately under the presenter's
     * interface type.
     */
    private volatile Object presenterView = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;

    public interface Dependencies {
        ViewGroup getParentView();

        AnalyticsTracker getAnalytics();

        RibActivity getActivity();

        DocumentCameraPermissionPresenter.PermissionListener getListener();

        UUID getUuid();

        DocumentNavigationListener getUploadDependencies();

        PermissionRequester getPermissionClient();
    }

    public DocumentCameraPermissionScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public DocumentCameraPermissionRouter router() {
        return getRouter();
    }

    /**
     * Building the router calls getView and then getPresenter. getPresenter reaches getView again
     * through getPresenterView, so both the router and the presenter receive the one cached view.
     */
    DocumentCameraPermissionRouter getRouter() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            // Nested getters lock this same object again while it is held. That works because Java
            // monitors are reentrant.
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    this.router = new DocumentCameraPermissionRouter(getView(), getPresenter(), getScope());
                }
            }
        }
        return (DocumentCameraPermissionRouter) this.router;
    }

    DocumentCameraPermissionPresenter getPresenter() {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.presenter == UninitializedSentinel.INSTANCE) {
                    // The argument order matches the presenter's constructor. The navigation
                    // listener comes from getUploadDependencies.
                    this.presenter = new DocumentCameraPermissionPresenter(getPresenterView(), getUploadDependencies(), getListener(), getAnalytics(), getPermissionClient(), getUuid(), getActivity());
                }
            }
        }
        return (DocumentCameraPermissionPresenter) this.presenter;
    }

    DocumentCameraPermissionPresenter.PermissionView getPresenterView() {
        if (this.presenterView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.presenterView == UninitializedSentinel.INSTANCE) {
                    // Reuses getView rather than inflating a second view.
                    this.presenterView = getView();
                }
            }
        }
        return (DocumentCameraPermissionPresenter.PermissionView) this.presenterView;
    }

    DocumentCameraPermissionView getView() {
        if (this.view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.view == UninitializedSentinel.INSTANCE) {
                    // Inflation happens on the first request, into the parent view taken from the
                    // dependencies.
                    this.view = this.viewInflater.inflate21(getParentView());
                }
            }
        }
        return (DocumentCameraPermissionView) this.view;
    }

    ViewGroup getParentView() {
        return this.dependencies.getParentView();
    }

    UUID getUuid() {
        return this.dependencies.getUuid();
    }

    RibActivity getActivity() {
        return this.dependencies.getActivity();
    }

    AnalyticsTracker getAnalytics() {
        return this.dependencies.getAnalytics();
    }

    PermissionRequester getPermissionClient() {
        return this.dependencies.getPermissionClient();
    }

    DocumentNavigationListener getUploadDependencies() {
        return this.dependencies.getUploadDependencies();
    }

    DocumentCameraPermissionPresenter.PermissionListener getListener() {
        return this.dependencies.getListener();
    }

    /**
     * Returns this instance, so the router holds the scope that created it.
     */
    DocumentCameraPermissionScope getScope() {
        return this;
    }

    /**
     * ViewInflater is abstract, so this empty subclass exists to supply its inflate21 unchanged.
     */
    private static class DefaultViewInflater extends ViewInflater {
        private DefaultViewInflater() {
        }
    }
}
