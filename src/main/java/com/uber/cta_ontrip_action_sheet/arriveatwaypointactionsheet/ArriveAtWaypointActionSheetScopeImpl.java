/*
 * Builds the arrive-at-waypoint action sheet lazily from the values supplied by
 * ArriveAtWaypointActionSheetDependencies. Requesting the router creates, in order, the view, the
 * OnTripActionSheetRouter that wraps it, the interactor and finally the router itself. Each is
 * built once, through double-checked locking on this, and the view is shared by the router and the
 * OnTripActionSheetRouter. The forwarding getters read the dependencies on each call without
 * caching. openConfirmationModal creates a new OnEvmeTiaModalScopeImpl from its arguments on each
 * call.
 */
package com.uber.cta_ontrip_action_sheet.arriveatwaypointactionsheet;

import realtime.CarrierEarningsData;

import android.content.Context;
import android.view.ViewGroup;

import app.sheet.content.BaseModalView;

import kotlin.Pair;

import sentinel.UninitializedSentinel;

import com.uber.freightui.ontripactionsheet.OnTripActionSheetRouter;
import com.uber.freightui.ontripactionsheet.OnTripActionSheetView;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.freight.ufc.presentation.ArriveAtWaypointActionSheet;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalScope;
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalScopeImpl;
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalStream;
import com.zalrilix.analytics.core.AnalyticsTracker;

import documents.DocumentsView;

import java.util.ArrayList;
import java.util.Optional;

public class ArriveAtWaypointActionSheetScopeImpl implements ArriveAtWaypointActionSheetScope {

    private final ArriveAtWaypointActionSheetDependencies dependencies;
    /**
     * The anonymous class body is empty, which compiles only if the factory interface has no
     * abstract methods. So createView below is the interface's default implementation.
     */
    private final ArriveAtWaypointActionSheetScope.ArriveAtWaypointActionSheetViewFactory viewBuilder = new ArriveAtWaypointActionSheetScope.ArriveAtWaypointActionSheetViewFactory() {
    };
    /**
     * UninitializedSentinel.INSTANCE marks "not built yet" and is distinct from any built object. volatile makes the
     * double-checked reads below see a fully assigned reference.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object actionSheetPresenter = UninitializedSentinel.INSTANCE;
    private volatile Object actionSheetView = UninitializedSentinel.INSTANCE;

    /**
     * These are the values the parent scope must supply; this class forwards them on each request
     * and never stores them.
     */
    public interface ArriveAtWaypointActionSheetDependencies {
        Context getContext();

        ViewGroup getParentViewGroup();

        FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentClient();

        ArriveAtWaypointActionSheet getActionSheet();

        AnalyticsTracker getAnalytics();

        DocumentsView getListener();
    }

    public ArriveAtWaypointActionSheetScopeImpl(ArriveAtWaypointActionSheetDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override // com.uber.cta_ontrip_action_sheet.arriveatwaypointactionsheet.ArriveAtWaypointActionSheetScope
    public ArriveAtWaypointActionSheetRouter router() {
        return getOrCreateRouter();
    }

    @Override // com.uber.cta_ontrip_action_sheet.arriveatwaypointactionsheet.ArriveAtWaypointActionSheetScope
    public OnEvmeTiaModalScope openConfirmationModal(final RichText richTitle, final Optional<RichText> secondaryText, final Optional<RichText> primaryText, final ArrayList<Object> items, final ArrayList<Pair<ButtonViewModel, BaseModalView.ModalEvent>> buttons, final OnEvmeTiaModalStream onEvmeTiaModalStream) {
        // A new child scope is built on each call, and nothing here keeps it. Its Dependencies
        // return the captured arguments unchanged and read the context from this scope's
        // dependencies each time context() is called.
        return new OnEvmeTiaModalScopeImpl(new OnEvmeTiaModalScopeImpl.Dependencies() {

            @Override // com.uber.on_trip_confirmation_modal.OnEvmeTiaModalScopeImpl.Dependencies
            public Context context() {
                return getScopeContext();
            }

            @Override // com.uber.on_trip_confirmation_modal.OnEvmeTiaModalScopeImpl.Dependencies
            public RichText richTitle() {
                return richTitle;
            }

            @Override // com.uber.on_trip_confirmation_modal.OnEvmeTiaModalScopeImpl.Dependencies
            public OnEvmeTiaModalStream stream() {
                return onEvmeTiaModalStream;
            }

            @Override // com.uber.on_trip_confirmation_modal.OnEvmeTiaModalScopeImpl.Dependencies
            public ArrayList<Object> items() {
                return items;
            }

            @Override // com.uber.on_trip_confirmation_modal.OnEvmeTiaModalScopeImpl.Dependencies
            public ArrayList<Pair<ButtonViewModel, BaseModalView.ModalEvent>> buttons() {
                return buttons;
            }

            @Override // com.uber.on_trip_confirmation_modal.OnEvmeTiaModalScopeImpl.Dependencies
            public Optional<RichText> primaryText() {
                return primaryText;
            }

            @Override // com.uber.on_trip_confirmation_modal.OnEvmeTiaModalScopeImpl.Dependencies
            public Optional<RichText> secondaryText() {
                return secondaryText;
            }
        });
    }

    ArriveAtWaypointActionSheetRouter getOrCreateRouter() {
        // The check outside the lock is the fast path; the second check inside the lock stops two
        // threads from both building a router. The calls made while holding the lock reach the
        // other getters, which lock this again; Java monitors are reentrant, so this does not
        // deadlock.
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    // Arguments are evaluated left to right: the view is built first, then
                    // getInteractor builds the presenter, which reuses that same view.
                    this.router = new ArriveAtWaypointActionSheetRouter(getActionSheetView(), getInteractor(), getScope());
                }
            }
        }
        return (ArriveAtWaypointActionSheetRouter) this.router;
    }

    ArriveAtWaypointActionSheetInteractor getInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    this.interactor = new ArriveAtWaypointActionSheetInteractor(getActionSheetPresenter(), getActionSheet(), getFulfillmentClient(), getListener(), getAnalytics());
                }
            }
        }
        return (ArriveAtWaypointActionSheetInteractor) this.interactor;
    }

    OnTripActionSheetRouter getActionSheetPresenter() {
        if (this.actionSheetPresenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.actionSheetPresenter == UninitializedSentinel.INSTANCE) {
                    // The presenter slot holds an OnTripActionSheetRouter bound to the shared
                    // view, so it wraps the same view instance that the router above receives.
                    this.actionSheetPresenter = new OnTripActionSheetRouter(getActionSheetView());
                }
            }
        }
        return (OnTripActionSheetRouter) this.actionSheetPresenter;
    }

    OnTripActionSheetView getActionSheetView() {
        if (this.actionSheetView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.actionSheetView == UninitializedSentinel.INSTANCE) {
                    // The parent view group is read from the dependencies only at this first
                    // build.
                    this.actionSheetView = this.viewBuilder.createView(getParentViewGroup());
                }
            }
        }
        return (OnTripActionSheetView) this.actionSheetView;
    }

    Context getScopeContext() {
        return this.dependencies.getContext();
    }

    ViewGroup getParentViewGroup() {
        return this.dependencies.getParentViewGroup();
    }

    FulfillmentEdgeClient<CarrierEarningsData> getFulfillmentClient() {
        return this.dependencies.getFulfillmentClient();
    }

    ArriveAtWaypointActionSheet getActionSheet() {
        return this.dependencies.getActionSheet();
    }

    AnalyticsTracker getAnalytics() {
        return this.dependencies.getAnalytics();
    }

    DocumentsView getListener() {
        return this.dependencies.getListener();
    }

    /**
     * The router is given this scope object itself, so its calls reach the same cached objects and
     * dependencies.
     */
    ArriveAtWaypointActionSheetScope getScope() {
        return this;
    }
}
