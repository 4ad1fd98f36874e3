/*
 * Assembles the complete-delivery action sheet's object graph: a view built from the parent's
 * ViewGroup, an OnTripActionSheetRouter wrapping that view as the presenter, an interactor fed by
 * the presenter plus the parent's action sheet, client, DocumentsView and analytics, and a router
 * combining view, interactor and this scope. Each of the four objects is built on first request
 * and cached. Because they request one another, a single router() call creates all of them around
 * one shared view. Parent inputs are not cached here but fetched from ParentComponent at each use,
 * while openConfirmationModal yields a fresh modal scope on every call.
 */
package com.uber.cta_ontrip_action_sheet.completedeliveryactionsheet;

import realtime.CarrierEarningsData;

import android.content.Context;
import android.view.ViewGroup;

import app.sheet.content.BaseModalView;

import kotlin.Pair;

import com.uber.freightui.ontripactionsheet.OnTripActionSheetRouter;
import com.uber.freightui.ontripactionsheet.OnTripActionSheetView;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.presentation.CompleteDeliveryActionSheet;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalScope;
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalScopeImpl;
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalStream;
import com.zalrilix.analytics.core.AnalyticsTracker;

import sentinel.UninitializedSentinel;

import documents.DocumentsView;

import java.util.ArrayList;
import java.util.Optional;

public class CompleteDeliveryActionSheetScopeImpl implements CompleteDeliveryActionSheetScope {

    private final CompleteDeliveryActionSheetScopeImpl.ParentComponent parentComponent;
    /**
     * Adds nothing to the factory base, so getView gets the inherited createView behaviour, and
     * getView is the only place the view is ever assigned.
     */
    private final CompleteDeliveryActionSheetScope.CompleteDeliveryActionSheetViewFactory defaultParentComponent = new EmptyParentComponent();

    // Lazily created with double-checked locking; UninitializedSentinel.INSTANCE marks "not created yet".
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    /**
     * Holds the OnTripActionSheetRouter that getPresenter hands to the interactor; it is a
     * different object from the router returned by router().
     */
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;

    /**
     * Inputs supplied by the enclosing scope; the package-private accessors at the bottom forward
     * to these on every call, so whatever the parent returns at that moment is used.
     */
    public interface ParentComponent {
        Context getContext();
        ViewGroup getParentView();
        FulfillmentClient<CarrierEarningsData> getClient();
        CompleteDeliveryActionSheet getActionSheet();
        AnalyticsTracker getAnalytics();
        DocumentsView getDependencies();
    }

    public CompleteDeliveryActionSheetScopeImpl(CompleteDeliveryActionSheetScopeImpl.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    /**
     * The first call builds the whole graph, and later calls return the same cached router.
     */
    @Override
    public CompleteDeliveryActionSheetRouter router() {
        return getRouterInstance();
    }

    /**
     * Each call builds a new, uncached modal scope whose Dependencies return the captured
     * arguments by reference, so later changes the caller makes to items or buttons are what the
     * modal sees. secondaryText comes before primaryText in this parameter list, so callers must
     * keep that order.
     */
    @Override
    public OnEvmeTiaModalScope openConfirmationModal(final RichText richTitle, final Optional<RichText> secondaryText, final Optional<RichText> primaryText, final ArrayList<Object> items, final ArrayList<Pair<ButtonViewModel, BaseModalView.ModalEvent>> buttons, final OnEvmeTiaModalStream stream) {
        return new OnEvmeTiaModalScopeImpl(new OnEvmeTiaModalScopeImpl.Dependencies() {
            @Override
            public Context context() {
                // Context is fetched from the parent when the modal asks for it, not when the
                // modal scope is created.
                return CompleteDeliveryActionSheetScopeImpl.this.getContext();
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

    /**
     * The outer check skips locking once the router exists, and the inner check under the lock
     * stops two threads that both saw the sentinel from building two routers. The nested getters
     * also lock on this, which works because Java monitors are reentrant.
     */
    CompleteDeliveryActionSheetRouter getRouterInstance() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    // getView runs before getInteractor, and getPresenter later receives the same
                    // cached view, so router and presenter always act on one view instance.
                    this.router = new CompleteDeliveryActionSheetRouter(this.getView(), this.getInteractor(), this.getScope());
                }
            }
        }
        return (CompleteDeliveryActionSheetRouter) this.router;
    }

    CompleteDeliveryActionSheetInteractor getInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    // Creates the presenter here if it is missing, which in turn forces creation
                    // of the view.
                    this.interactor = new CompleteDeliveryActionSheetInteractor(this.getPresenter(), this.getActionSheet(), this.getClient(), this.getDependencies(), this.getAnalytics());
                }
            }
        }
        return (CompleteDeliveryActionSheetInteractor) this.interactor;
    }

    OnTripActionSheetRouter getPresenter() {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.presenter == UninitializedSentinel.INSTANCE) {
                    this.presenter = new OnTripActionSheetRouter(this.getView());
                }
            }
        }
        return (OnTripActionSheetRouter) this.presenter;
    }

    OnTripActionSheetView getView() {
        if (this.view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.view == UninitializedSentinel.INSTANCE) {
                    // ParentComponent's ViewGroup is read only once, at the moment the view is
                    // first built.
                    this.view = this.defaultParentComponent.createView(getParentView());
                }
            }
        }
        return (OnTripActionSheetView) this.view;
    }

    private static class EmptyParentComponent extends CompleteDeliveryActionSheetScope.CompleteDeliveryActionSheetViewFactory {
        private EmptyParentComponent() {
        }

    }

    Context getContext() {
        return this.parentComponent.getContext();
    }

    ViewGroup getParentView() {
        return this.parentComponent.getParentView();
    }

    FulfillmentClient<CarrierEarningsData> getClient() {
        return this.parentComponent.getClient();
    }

    CompleteDeliveryActionSheet getActionSheet() {
        return this.parentComponent.getActionSheet();
    }

    AnalyticsTracker getAnalytics() {
        return this.parentComponent.getAnalytics();
    }

    DocumentsView getDependencies() {
        return this.parentComponent.getDependencies();
    }

    /**
     * Returns this same instance, so the router is tied to the scope that owns its cached view and
     * interactor.
     */
    CompleteDeliveryActionSheetScope getScope() {
        return this;
    }
}
