/*
 * Builds and holds the parts of the v2 confirm-trailer-number action: a router, a presenter, an
 * interactor and an action sheet view. Each part is created lazily on first request and then
 * reused. Creation runs downward: the router needs the interactor and the view, the interactor
 * needs the presenter, and the presenter needs the view, so the router and the presenter share one
 * view instance. Outside values come through the Dependencies interface and are read again on
 * every getter call. createModalScope builds a fresh child modal scope whose context is taken from
 * this scope's dependencies.
 */
package com.uber.cta_confirm_trailer_number_v2.action;

import realtime.CarrierEarningsData;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.Pair;

import sentinel.UninitializedSentinel;

import com.uber.freightui.ontripactionsheet.OnTripActionSheetView;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmTrailerNumberActionV2;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalScope;
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalScopeImpl;
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalStream;
import com.zalrilix.analytics.core.AnalyticsTracker;

import app.sheet.content.BaseModalView;

import driver.state.DriverStateStreams;

import documents.DocumentsView;

import java.util.ArrayList;
import java.util.Optional;

public class ConfirmTrailerNumberActionScopeImpl implements ConfirmTrailerNumberActionScope {

    /**
     * Each cached field starts at the shared sentinel and is replaced exactly once, under the
     * lock. volatile lets the unlocked first check in each getter see a value that another thread
     * wrote.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object actionSheetView = UninitializedSentinel.INSTANCE;
    /**
     * This subclass overrides nothing, so the action sheet view comes from the
     * createActionSheetView inherited from ConfirmTrailerNumberActionFactory.
     */
    private final ConfirmTrailerNumberActionFactory defaultDependencies = new DefaultDependencies();
    private final ConfirmTrailerNumberActionScopeImpl.Dependencies dependencies;

    @Override
    public ConfirmTrailerNumberActionRouter router() {
        return provideRouter();
    }

    /**
     * Everything this scope cannot build itself. getContext is used only by child modal scopes,
     * and getViewGroup only as the parent for the action sheet view.
     */
    public interface Dependencies {

        Context getContext();

        ViewGroup getViewGroup();

        PageContextV2 getPageContext();

        FulfillmentEdgeClient<CarrierEarningsData> getEdgeClient();

        ConfirmTrailerNumberActionV2 getActionModel();

        AnalyticsTracker getAnalytics();

        DocumentsView getDocumentSource();

        DriverStateStreams getSupport();
    }

    public ConfirmTrailerNumberActionScopeImpl(ConfirmTrailerNumberActionScopeImpl.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public OnEvmeTiaModalScope createModalScope(final RichText richTitle,
            final Optional<RichText> secondaryText,
            final Optional<RichText> primaryText,
            final ArrayList<Object> items,
            final ArrayList<Pair<ButtonViewModel, BaseModalView.ModalEvent>> buttons,
            final OnEvmeTiaModalStream stream) {
        // Returns a new child scope on every call. The title, texts, items, buttons and stream are
        // the caller's objects, handed through unchanged, while context() asks this scope each
        // time it is called.
        return new OnEvmeTiaModalScopeImpl(new OnEvmeTiaModalScopeImpl.Dependencies() {
            @Override
            public Context context() {
                return ConfirmTrailerNumberActionScopeImpl.this.getContext();
            }

            @Override
            public RichText richTitle() {
                return richTitle;
            }

            @Override
            public OnEvmeTiaModalStream stream() {
                return stream;
            }

            @Override
            public ArrayList<Object> items() {
                return items;
            }

            @Override
            public ArrayList<Pair<ButtonViewModel, BaseModalView.ModalEvent>> buttons() {
                return buttons;
            }

            @Override
            public Optional<RichText> primaryText() {
                return primaryText;
            }

            @Override
            public Optional<RichText> secondaryText() {
                return secondaryText;
            }
        });
    }

    ConfirmTrailerNumberActionRouter provideRouter() {
        // Double-checked locking: the unlocked test skips the lock once the router exists, and the
        // second test inside the lock stops two threads that both saw the sentinel from building
        // two routers. Because synchronized(this) is reentrant, the nested getInteractor and
        // getActionSheetView calls can take the same lock.
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    router = new ConfirmTrailerNumberActionRouter(getInteractor(), getActionSheetView(), self());
                }
            }
        }
        return (ConfirmTrailerNumberActionRouter) router;
    }

    ConfirmTrailerNumberActionPresenter getPresenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    presenter = new ConfirmTrailerNumberActionPresenter(getActionSheetView());
                }
            }
        }
        return (ConfirmTrailerNumberActionPresenter) presenter;
    }

    ConfirmTrailerNumberActionInteractor getInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // Building the interactor first builds the presenter, and with it the action
                    // sheet view, if they do not exist yet.
                    interactor = new ConfirmTrailerNumberActionInteractor(getPresenter(), getEdgeClient(),
                            getActionModel(), getDocumentSource(), getAnalytics(), getPageContext(), getSupport());
                }
            }
        }
        return (ConfirmTrailerNumberActionInteractor) interactor;
    }

    OnTripActionSheetView getActionSheetView() {
        if (actionSheetView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (actionSheetView == UninitializedSentinel.INSTANCE) {
                    // Built against the view group from the dependencies; the cached instance is
                    // the one given to both the router and the presenter.
                    actionSheetView = defaultDependencies.createActionSheetView(getViewGroup());
                }
            }
        }
        return (OnTripActionSheetView) actionSheetView;
    }

    /**
     * These getters cache nothing; each one forwards to the Dependencies implementation every time
     * it is called.
     */
    Context getContext() {
        return this.dependencies.getContext();
    }

    ViewGroup getViewGroup() {
        return this.dependencies.getViewGroup();
    }

    PageContextV2 getPageContext() {
        return this.dependencies.getPageContext();
    }

    FulfillmentEdgeClient<CarrierEarningsData> getEdgeClient() {
        return this.dependencies.getEdgeClient();
    }

    ConfirmTrailerNumberActionV2 getActionModel() {
        return this.dependencies.getActionModel();
    }

    AnalyticsTracker getAnalytics() {
        return this.dependencies.getAnalytics();
    }

    DocumentsView getDocumentSource() {
        return this.dependencies.getDocumentSource();
    }

    DriverStateStreams getSupport() {
        return this.dependencies.getSupport();
    }

    ConfirmTrailerNumberActionScope self() {
        return this;
    }

    private static class DefaultDependencies extends ConfirmTrailerNumberActionFactory {
    }
}
