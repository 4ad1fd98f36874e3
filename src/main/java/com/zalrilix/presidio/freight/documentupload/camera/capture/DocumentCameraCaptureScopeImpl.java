/*
 * Builds the camera capture unit on demand: getRouter creates the router, which pulls in the
 * inflated view and the interactor, which in turn pulls in the presenter and the values supplied
 * through Dependencies. The router, interactor, presenter and view are each created at most once
 * per scope instance, using double-checked locking on volatile fields that start as a sentinel.
 * The presenter is the same object as the view. Dependency values are not cached; each provide
 * call fetches them from Dependencies again.
 */
package com.zalrilix.presidio.freight.documentupload.camera.capture;

import android.view.ViewGroup;

import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.documentupload.AdditionalDocumentView;
import com.zalrilix.presidio.freight.documentupload.DocumentNavigationListener;
import com.zalrilix.presidio.freight.documentupload.PageCountStream;

import sentinel.UninitializedSentinel;

public class DocumentCameraCaptureScopeImpl implements DocumentCameraCaptureScope {

    private final Dependencies dependencies;
	private final DocumentCameraCaptureScope.ViewInflater viewInflater = new DefaultViewInflater();
	/**
	 * The shared sentinel marks a slot as not yet built, so a slot is filled once and then
	 * returned as is.
	 */
	private volatile Object router = UninitializedSentinel.INSTANCE;
	private volatile Object interactor = UninitializedSentinel.INSTANCE;
	private volatile Object presenter = UninitializedSentinel.INSTANCE;
	private volatile Object view = UninitializedSentinel.INSTANCE;

	public DocumentCameraCaptureScopeImpl(Dependencies dependencies) {
		this.dependencies = dependencies;
	}

	@Override
	public DocumentCameraCaptureRouter getRouter() {
		return provideRouter();
	}

	/**
	 * The volatile read outside the lock skips synchronization once the router exists. The second
	 * check inside the lock keeps two threads from each building one. The nested provide calls
	 * re-enter the same monitor, which Java allows.
	 */
	DocumentCameraCaptureRouter provideRouter() {
		if (router == UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (router == UninitializedSentinel.INSTANCE) {
					// The view is built first. When provideInteractor then asks for the presenter,
					// it gets that same cached view.
					router = new DocumentCameraCaptureRouter(provideView(),
							provideInteractor(),
							getScope());
				}
			}
		}

		return (DocumentCameraCaptureRouter) router;
	}

	DocumentCameraCaptureInteractor provideInteractor() {
		if (interactor == UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (interactor == UninitializedSentinel.INSTANCE) {
					interactor = new DocumentCameraCaptureInteractor(providePresenter(),
							provideUploadStream(),
							providePageCountStream(),
							provideAnalytics(),
							provideUuid(),
							provideActivity(),
							provideDocumentUpload(),
							provideListener());
				}
			}
		}

		return (DocumentCameraCaptureInteractor) interactor;
	}

	DocumentCameraCaptureInteractor.Presenter providePresenter() {
		if (presenter == UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (presenter == UninitializedSentinel.INSTANCE) {
					// The presenter is the view object itself, so the interactor and router share
					// one DocumentCameraCaptureView.
					presenter = provideView();
				}
			}
		}

		return (DocumentCameraCaptureInteractor.Presenter) presenter;
	}

	DocumentCameraCaptureView provideView() {
		if (view == UninitializedSentinel.INSTANCE) {
			synchronized (this) {
				if (view == UninitializedSentinel.INSTANCE) {
					// Inflates against the parent from Dependencies, using the default inflater.
					view = viewInflater.inflateView(provideParentView());				}
			}
		}

		return (DocumentCameraCaptureView) view;
	}

	/**
	 * These getters forward to Dependencies on every call.
	 */
	ViewGroup provideParentView() {
		return dependencies.getParentView();
	}

	UUID provideUuid() {
		return dependencies.getUuid();
	}

	RibActivity provideActivity() {
		return dependencies.getActivity();
	}

	AnalyticsTracker provideAnalytics() {
		return dependencies.getAnalytics();
	}

	AdditionalDocumentView provideDocumentUpload() {
		return dependencies.getDocumentUpload();
	}

	DocumentNavigationListener provideUploadStream() {
		return dependencies.getUploadStream();
	}

	PageCountStream providePageCountStream() {
		return dependencies.getPageCountStream();
	}

	DocumentCameraCaptureInteractor.PictureListener provideListener() {
		return dependencies.getListener();
	}

	/**
	 * Hands the router this scope instance, the one that created it.
	 */
	DocumentCameraCaptureScope getScope() {
		return this;
	}

    public interface Dependencies {
        ViewGroup getParentView();
        UUID getUuid();
        RibActivity getActivity();
        AnalyticsTracker getAnalytics();
        AdditionalDocumentView getDocumentUpload();
        DocumentNavigationListener getUploadStream();
        PageCountStream getPageCountStream();
        DocumentCameraCaptureInteractor.PictureListener getListener();
    }
	
	/**
	 * Adds nothing, so the base inflateView is used.
	 */
	private static class DefaultViewInflater extends DocumentCameraCaptureScope.ViewInflater {
	}
}
