/*
 * Wires the confirm-trailer-number action: it lazily builds and caches one router, interactor,
 * presenter and footer view, and builds a new child prompt scope each time the router asks for
 * one. The router gets this scope, the interactor, the navbar stack and the footer view. The
 * interactor gets the presenter plus the action model, the documents view, analytics and the
 * snackbar. The child scope's listener is this same interactor instance, so the prompt's dismiss
 * and confirmation calls come back to it.
 */
package com.uber.cta_confirmtrailernumber;

import realtime.CarrierEarningsData;

import android.view.ViewGroup;

import sentinel.UninitializedSentinel;

import com.uber.cta_confirmtrailernumber.confirm_trailer_number.ConfirmTrailerNumberInteractor;
import com.uber.cta_confirmtrailernumber.confirm_trailer_number.ConfirmTrailerNumberScope;
import com.uber.cta_confirmtrailernumber.confirm_trailer_number.ConfirmTrailerNumberScopeImpl;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmTrailerNumberAction;
import com.uber.model.core.generated.freight.ufc.presentation.TrailerNumberPromptModal;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;
import com.zalrilix.presidio.freight.support.SupportEventListener;

import app.snackbar.SnackbarPresenter;

import documents.DocumentsView;

public class ConfirmTrailerNumberActionScopeImpl implements ConfirmTrailerNumberActionScope {

    /**
     * Each cached field holds the shared sentinel until its getter first builds a value. volatile
     * makes the unlocked check in each getter see values written under the lock by another thread.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object interactorListener = UninitializedSentinel.INSTANCE;
    private volatile Object footerView = UninitializedSentinel.INSTANCE;
    /**
     * Its createActionView is the inherited default, which builds the footer view from the parent
     * group's context.
     */
    private final ActionViewFactory defaultDependencies = new DefaultDependencies();
    private final ConfirmTrailerNumberActionScopeImpl.Dependencies dependencies;

    @Override
    public ConfirmTrailerNumberActionRouter getRouter() {
        return provideRouter();
    }

    @Override
    public ConfirmTrailerNumberScope attachConfirmScope(final ViewGroup viewGroup,
            final UUID jobUUID,
            final UUID waypointTaskUUID,
            final TrailerNumberPromptModal trailerNumberPromptModal) {
        // The captured arguments are returned as given. The listener, edge client, analytics,
        // snackbar and support listener are looked up on this scope each time the child asks, so
        // the listener is the cached interactor, not a new one.
        return new ConfirmTrailerNumberScopeImpl(new ConfirmTrailerNumberScopeImpl.ConfirmTrailerNumberDependencies() {
            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public ConfirmTrailerNumberInteractor.ConfirmTrailerNumberListener getInteractorListener() {
                return ConfirmTrailerNumberActionScopeImpl.this.getInteractorListener();
            }

            @Override
            public UUID getJobUUID() {
                return jobUUID;
            }

            @Override
            public UUID getWaypointTaskUUID() {
                return waypointTaskUUID;
            }

            @Override
            public FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentEdgeClient() {
                return ConfirmTrailerNumberActionScopeImpl.this.getEdgeClient();
            }

            @Override
            public TrailerNumberPromptModal getTrailerNumberPromptModal() {
                return trailerNumberPromptModal;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return ConfirmTrailerNumberActionScopeImpl.this.getAnalytics();
            }

            // The child's error reporter is the same SnackbarPresenter that the interactor uses
            // for its positive message.
            @Override
            public SnackbarPresenter getErrorReporter() {
                return ConfirmTrailerNumberActionScopeImpl.this.getSupport();
            }

            @Override
            public SupportEventListener getSupportTracker() {
                return ConfirmTrailerNumberActionScopeImpl.this.getSupportListener();
            }
        });
    }

    /**
     * getViewGroup is used only as the source of the footer view's context, and getEdgeClient and
     * getSupportListener only by child prompt scopes; getNavbar goes to the router.
     */
    public interface Dependencies {

        ViewGroup getViewGroup();

        FulfillmentEdgeClient<CarrierEarningsData> getEdgeClient();

        ConfirmTrailerNumberAction getAction();

        AnalyticsTracker getAnalytics();

        DocumentsView getDocumentSource();

        NavbarScreenStack getNavbar();

        SnackbarPresenter getSupport();

        SupportEventListener getSupportListener();
    }

    public ConfirmTrailerNumberActionScopeImpl(ConfirmTrailerNumberActionScopeImpl.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    ConfirmTrailerNumberActionRouter provideRouter() {
        // Double-checked locking guarded by the sentinel. The lock is reentrant, so building the
        // interactor and footer view from inside it is allowed. The router receives self(), which
        // its attach method later uses to build the prompt scope.
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    router = new ConfirmTrailerNumberActionRouter(self(), getInteractor(), getNavbar(),
                            getFooterView());
                }
            }
        }
        return (ConfirmTrailerNumberActionRouter) router;
    }

    com.uber.cta_confirmtrailernumber.ConfirmTrailerNumberActionInteractor getInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // This one object both drives the footer and serves as the prompt listener.
                    interactor = new com.uber.cta_confirmtrailernumber.ConfirmTrailerNumberActionInteractor(
                            getPresenter(), getAction(), getDocumentSource(), getAnalytics(), getSupport());
                }
            }
        }
        return (com.uber.cta_confirmtrailernumber.ConfirmTrailerNumberActionInteractor) interactor;
    }

    StickyFooterActionPresenter getPresenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    // The presenter and the router share the one footer view from getFooterView.
                    presenter = new StickyFooterActionPresenter(getFooterView(), getAnalytics());
                }
            }
        }
        return (StickyFooterActionPresenter) presenter;
    }

    ConfirmTrailerNumberInteractor.ConfirmTrailerNumberListener getInteractorListener() {
        if (interactorListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactorListener == UninitializedSentinel.INSTANCE) {
                    // No new object is made here. This stores the cached interactor, building it
                    // first if needed, so the listener field and the interactor field refer to one
                    // instance.
                    interactorListener = getInteractor();
                }
            }
        }
        return (ConfirmTrailerNumberInteractor.ConfirmTrailerNumberListener) interactorListener;
    }

    StickyFooterActionView getFooterView() {
        if (footerView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (footerView == UninitializedSentinel.INSTANCE) {
                    // Built once per scope from the view group's context; ActionViewFactory does
                    // not add it to that group.
                    footerView = defaultDependencies.createActionView(getViewGroup());
                }
            }
        }
        return (StickyFooterActionView) footerView;
    }

    /**
     * Pass-through getters: none of them caches, and each reads Dependencies on every call.
     */
    ViewGroup getViewGroup() {
        return this.dependencies.getViewGroup();
    }

    FulfillmentEdgeClient<CarrierEarningsData> getEdgeClient() {
        return this.dependencies.getEdgeClient();
    }

    ConfirmTrailerNumberAction getAction() {
        return this.dependencies.getAction();
    }

    AnalyticsTracker getAnalytics() {
        return this.dependencies.getAnalytics();
    }

    DocumentsView getDocumentSource() {
        return this.dependencies.getDocumentSource();
    }

    NavbarScreenStack getNavbar() {
        return this.dependencies.getNavbar();
    }

    SnackbarPresenter getSupport() {
        return this.dependencies.getSupport();
    }

    SupportEventListener getSupportListener() {
        return this.dependencies.getSupportListener();
    }

    ConfirmTrailerNumberActionScope self() {
        return this;
    }

    private static class DefaultDependencies extends ActionViewFactory {
    }
}
