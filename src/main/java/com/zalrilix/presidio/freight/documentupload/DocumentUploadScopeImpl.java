/*
 * Builds the document upload flow lazily from the parent's dependencies. buildRouter makes the
 * view, interactor and screen stack once, and each create method builds a step from a mix of
 * parent and scope values. Every provide method follows one pattern: a volatile field starts as
 * the sentinel, the first caller builds the value under this scope's lock, and later callers read
 * the cached object. So every step shares one interactor, one title holder, one upload state
 * listener and one page count stream. The screen stack takes its active state from the interactor
 * through a relay that is filled once the interactor exists.
 */
package com.zalrilix.presidio.freight.documentupload;

import android.net.Uri;
import android.view.ViewGroup;

import app.snackbar.SnackbarPresenter;
import app.visibility.ActiveStateHandler;
import cyrivik.CyriVikFactory;
import freight.parameters.FreightParameters;
import freight.screenstack.YearClassProvider;
import permission.PermissionRequester;
import realtime.CarrierEarningsData;
import screen.analytics.NoOpScreenTracker;
import screenstack.ScreenStackParameters;
import sentinel.UninitializedSentinel;

import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.screenstack.ParentViewProvider;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.rib.core.screenstack.ViewScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.documentupload.camera.capture.DocumentCameraCaptureInteractor;
import com.zalrilix.presidio.freight.documentupload.camera.capture.DocumentCameraCaptureScope;
import com.zalrilix.presidio.freight.documentupload.camera.capture.DocumentCameraCaptureScopeImpl;
import com.zalrilix.presidio.freight.documentupload.camera.permission.DocumentCameraPermissionPresenter;
import com.zalrilix.presidio.freight.documentupload.camera.permission.DocumentCameraPermissionScope;
import com.zalrilix.presidio.freight.documentupload.camera.permission.DocumentCameraPermissionScopeImpl;
import com.zalrilix.presidio.freight.documentupload.guideline.DocumentUploadGuidelineScope;
import com.zalrilix.presidio.freight.documentupload.guideline.DocumentUploadGuidelineScopeImpl;
import com.zalrilix.presidio.freight.documentupload.guideline.GuidelineListener;
import com.zalrilix.presidio.freight.documentupload.review.DocumentReviewPresenter;
import com.zalrilix.presidio.freight.documentupload.review.DocumentReviewScope;
import com.zalrilix.presidio.freight.documentupload.review.DocumentReviewScopeImpl;

import com.jakewharton.rxrelay2.BehaviorRelay;

import java.util.Collections;

/**
 * Builds the upload flow from its parent's Dependencies. The page count, title and upload state
 * streams and the flow's screen stack are made here, once per scope, and shared by every step.
 */
public class DocumentUploadScopeImpl implements DocumentUploadScope {

    /**
     * Getters are called when a value is first needed, or each time a step asks for one, never at
     * scope construction.
     */
    public interface DocumentUploadDependencies {
        ViewGroup getViewGroup();

        FreightParameters getFreightParameters();

        UUID getUuid();

        FulfillmentEdgeClient<CarrierEarningsData> getEdgeClient();

        DocumentType getDocumentType();

        RibActivity getRibActivity();

        AnalyticsTracker getAnalytics();

        PermissionRequester getPermissionRequester();

        CyriVikFactory<MonitoringFeatureName> getCyriVikFactory();

        SnackbarPresenter getSnackbarPresenter();

        DocumentUploadInteractor.UploadFlowListener getUploadFlowListener();
    }

    /**
     * An empty anonymous subclass, so the abstract class's inflateView can be used as it is.
     */
    private final DocumentUploadScope.ViewFactory viewFactory = new DocumentUploadScope.ViewFactory() {};
    private final DocumentUploadDependencies dependencies;
    /**
     * Volatile lets the unlocked first check in each provide method see a fully built object once
     * another thread has stored it.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;
    private volatile Object screenStack = UninitializedSentinel.INSTANCE;
    private volatile Object pageCountStream = UninitializedSentinel.INSTANCE;
    private volatile Object titles = UninitializedSentinel.INSTANCE;
    private volatile Object uploadStates = UninitializedSentinel.INSTANCE;
    /** The interactor once built; the screen stack follows its active state from then on. */
    private final BehaviorRelay<DocumentUploadInteractor> builtInteractor = BehaviorRelay.create();

    /**
     * Construction only keeps the dependencies. Nothing is built until a provide or build call.
     */
    public DocumentUploadScopeImpl(DocumentUploadDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public DocumentUploadRouter buildRouter() {
        // Checked once without the lock for the common built case, then again under it, so two
        // first callers cannot both build.
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // The arguments are evaluated in order. The view comes first. The interactor
                    // comes next, and it builds the screen stack, titles, upload states and page
                    // count itself. The stack passed last is the one already made. The lock is
                    // reentrant, so these nested provide calls run inside it without blocking.
                    router = new DocumentUploadRouter(provideView(), provideInteractor(), this, provideScreenStack());
                }
            }
        }
        return (DocumentUploadRouter) router;
    }

    @Override
    public DocumentCameraPermissionScope createCameraPermissionScope(ViewGroup parentView) {
        // Returns a new permission scope on each call; only parentView changes between calls. Both
        // the permission listener and the navigation listener are the one shared interactor.
        return new DocumentCameraPermissionScopeImpl(new DocumentCameraPermissionScopeImpl.Dependencies() {
            @Override
            public ViewGroup getParentView() {
                return parentView;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return dependencies.getAnalytics();
            }

            @Override
            public RibActivity getActivity() {
                return dependencies.getRibActivity();
            }

            @Override
            public DocumentCameraPermissionPresenter.PermissionListener getListener() {
                // The interactor buildRouter uses, built at this point if it does not exist yet.
                return provideInteractor();
            }

            @Override
            public UUID getUuid() {
                return dependencies.getUuid();
            }

            @Override
            public DocumentNavigationListener getUploadDependencies() {
                return provideInteractor();
            }

            @Override
            public PermissionRequester getPermissionClient() {
                return dependencies.getPermissionRequester();
            }
        });
    }

    @Override
    public DocumentUploadGuidelineScope createGuidelineScope(ViewGroup parentView) {
        // Both the navigation listener and the guideline listener resolve to the shared
        // interactor.
        return new DocumentUploadGuidelineScopeImpl(new DocumentUploadGuidelineScopeImpl.Dependencies() {
            @Override
            public ViewGroup getParentView() {
                return parentView;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return dependencies.getAnalytics();
            }

            @Override
            public DocumentNavigationListener getUploadDependencies() {
                return provideInteractor();
            }

            @Override
            public GuidelineListener getListener() {
                return provideInteractor();
            }
        });
    }

    @Override
    public DocumentCameraCaptureScope createCameraCaptureScope(ViewGroup parentView) {
        // The capture step gets the shared title holder and page count stream, so it sees the same
        // titles and counts as the interactor and the review step.
        return new DocumentCameraCaptureScopeImpl(new DocumentCameraCaptureScopeImpl.Dependencies() {
            @Override
            public ViewGroup getParentView() {
                return parentView;
            }

            @Override
            public UUID getUuid() {
                return dependencies.getUuid();
            }

            @Override
            public RibActivity getActivity() {
                return dependencies.getRibActivity();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return dependencies.getAnalytics();
            }

            @Override
            public AdditionalDocumentView getDocumentUpload() {
                return provideTitles();
            }

            @Override
            public DocumentNavigationListener getUploadStream() {
                return provideInteractor();
            }

            @Override
            public PageCountStream getPageCountStream() {
                return providePageCountStream();
            }

            @Override
            public DocumentCameraCaptureInteractor.PictureListener getListener() {
                return provideInteractor();
            }
        });
    }

    @Override
    public DocumentReviewScope createDocumentReviewScope(ViewGroup parentView, Uri imageUri) {
        // The review step gets the image URI from the router's push, plus the shared title holder,
        // upload state listener and page count stream. Its uploader and listener are the
        // interactor.
        return new DocumentReviewScopeImpl(new DocumentReviewScopeImpl.Dependencies() {
            @Override
            public Uri getImageUri() {
                return imageUri;
            }

            @Override
            public ViewGroup getParentView() {
                return parentView;
            }

            @Override
            public UUID getUuid() {
                return dependencies.getUuid();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return dependencies.getAnalytics();
            }

            @Override
            public AdditionalDocumentView getUploadStream() {
                return provideTitles();
            }

            @Override
            public DocumentUploadStateListener getUploadState() {
                return provideUploadStates();
            }

            @Override
            public DocumentNavigationListener getUploader() {
                return provideInteractor();
            }

            @Override
            public PageCountStream getUploadDataStream() {
                return providePageCountStream();
            }

            @Override
            public DocumentReviewPresenter.Listener getListener() {
                return provideInteractor();
            }
        });
    }

    DocumentUploadInteractor provideInteractor() {
        // Uses the same check, lock and check as buildRouter. The constructor arguments below take
        // the same lock again for their own provide calls.
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // Built from the shared view, upload states, titles, page count stream and
                    // screen stack, plus parent dependencies. A new BitmapDecoder is made with it,
                    // and since the interactor is built only once, so is the decoder.
                    interactor = new DocumentUploadInteractor(
                            provideView(),
                            dependencies.getRibActivity(),
                            new DocumentUploadInteractor.BitmapDecoder(),
                            provideUploadStates(),
                            provideTitles(),
                            dependencies.getDocumentType(),
                            dependencies.getCyriVikFactory(),
                            dependencies.getEdgeClient(),
                            dependencies.getFreightParameters(),
                            dependencies.getUploadFlowListener(),
                            providePageCountStream(),
                            dependencies.getPermissionRequester(),
                            dependencies.getAnalytics(),
                            provideScreenStack(),
                            dependencies.getSnackbarPresenter(),
                            dependencies.getUuid());
                    // Published under the lock right after it is stored. The screen stack's
                    // take(1) picks up this first interactor, and switchMap then mirrors its
                    // lifecycle events. The relay replays it to a subscriber that arrives later.
                    builtInteractor.accept((DocumentUploadInteractor) interactor);
                }
            }
        }
        return (DocumentUploadInteractor) interactor;
    }

    DocumentUploadView provideView() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    view = viewFactory.inflateView(dependencies.getViewGroup());
                }
            }
        }
        return (DocumentUploadView) view;
    }

    /**
     * The steps' stack lives in this screen's view and follows the interactor's active state.
     */
    ScreenStack provideScreenStack() {
        if (screenStack == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (screenStack == UninitializedSentinel.INSTANCE) {
                    // The stack's parent view is the flow's own view, so each step is shown inside
                    // it.
                    DocumentUploadView host = provideView();
                    // When the interactor's constructor arguments are evaluated, this stack is
                    // built before the interactor is stored. At that point builtInteractor is
                    // still empty, so the active-state stream given here emits nothing until the
                    // interactor is published.
                    screenStack = new ViewScreenStack(
                            new ParentViewProvider() {
                                @Override
                                public ViewGroup getParentView() {
                                    return host;
                                }
                            },
                            Collections.emptyList(),
                            new ScreenStackParameters(host.getContext(), null, Collections.emptyMap(),
                                    YearClassProvider.create(null).getMinimumYearClass()),
                            new ActiveStateHandler(builtInteractor.take(1).switchMap(built -> built.observeState())),
                            new NoOpScreenTracker());
                }
            }
        }
        return (ScreenStack) screenStack;
    }

    PageCountStream providePageCountStream() {
        if (pageCountStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (pageCountStream == UninitializedSentinel.INSTANCE) {
                    // One stream per scope, shared by the interactor and the capture and review
                    // steps.
                    pageCountStream = PageCountStream.create();
                }
            }
        }
        return (PageCountStream) pageCountStream;
    }

    AdditionalDocumentView provideTitles() {
        if (titles == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (titles == UninitializedSentinel.INSTANCE) {
                    // One title holder per scope, shared by the interactor and the capture and
                    // review steps.
                    titles = new AdditionalDocumentView();
                }
            }
        }
        return (AdditionalDocumentView) titles;
    }

    DocumentUploadStateListener provideUploadStates() {
        if (uploadStates == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (uploadStates == UninitializedSentinel.INSTANCE) {
                    // One upload state listener per scope, shared by the interactor and the review
                    // step.
                    uploadStates = new DocumentUploadStateListener();
                }
            }
        }
        return (DocumentUploadStateListener) uploadStates;
    }
}
