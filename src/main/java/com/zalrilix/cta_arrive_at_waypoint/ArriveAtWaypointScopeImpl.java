/*
 * Builds and caches the arrive-at-waypoint router, presenter, view wrapper and footer view from
 * dependencies the caller supplies. Each object is created lazily on its first request and then
 * reused. buildRouter pulls in the footer view and the presenter, the presenter pulls in the view
 * wrapper, and the wrapper reuses the same footer view, so the router and the wrapper share one
 * StickyFooterActionView. Dependencies pass straight through from ScopeDependencies.
 */
package com.zalrilix.cta_arrive_at_waypoint;

import realtime.CarrierEarningsData;

import android.view.ViewGroup;

import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.freight.ufc.presentation.ArriveAtWaypointAction;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

import documents.DocumentsView;

public class ArriveAtWaypointScopeImpl
    implements ArriveAtWaypointScope {

  private final ArriveAtWaypointScopeImpl.ScopeDependencies dependencies;

  private final ArriveAtWaypointScope.ActionViewFactory viewFactory
      = new DefaultActionViewFactory();

  /**
   * Each cache holds the UninitializedSentinel until its object is built, which marks "not yet
   * built" apart from any value a builder returns. volatile lets the unlocked first check see a
   * completed assignment.
   */
  private volatile Object router
      = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object presenter
      = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object view
      = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object actionView
      = sentinel.UninitializedSentinel.INSTANCE;

  public ArriveAtWaypointScopeImpl(ArriveAtWaypointScopeImpl.ScopeDependencies scopeDependencies) {
    this.dependencies = scopeDependencies;
  }

  @Override
  public ArriveAtWaypointRouter getRouter() {
    return buildRouter();
  }

  ArriveAtWaypointRouter buildRouter() {

    if (this.router == sentinel.UninitializedSentinel.INSTANCE) {
      // Double-checked locking: the inner test repeats the outer one under the lock, so two
      // threads cannot both build. Nested builders lock the same monitor again, which works
      // because Java monitors are reentrant.
      synchronized(this) {
        if (this.router == sentinel.UninitializedSentinel.INSTANCE) {
          this.router = new ArriveAtWaypointRouter(asScope(), buildActionView(), buildPresenter());
        }
      }
    }

    return (ArriveAtWaypointRouter) this.router;
  }

  ArriveAtWaypointPresenter buildPresenter() {

    if (this.presenter == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized(this) {
        if (this.presenter == sentinel.UninitializedSentinel.INSTANCE) {
          this.presenter = new ArriveAtWaypointPresenter(buildView(), getAction(), getEdgeClient(),
              getScopeProvider(), getAnalytics());
          }
        }
      }

    return (ArriveAtWaypointPresenter) this.presenter;
    }

  ArriveAtWaypointView buildView() {

    if (this.view == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized(this) {
        if (this.view == sentinel.UninitializedSentinel.INSTANCE) {
          // buildActionView here returns the instance already made when buildRouter evaluated its
          // arguments, so only one footer view exists.
          this.view = new ArriveAtWaypointView(buildActionView());
        }
      }
    }

    return (ArriveAtWaypointView) this.view;
  }

  StickyFooterActionView buildActionView() {

    if (this.actionView == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized(this) {
        if (this.actionView == sentinel.UninitializedSentinel.INSTANCE) {
          this.actionView = this.viewFactory.createView(getParentView());
        }
      }
    }

    return (StickyFooterActionView) this.actionView;
  }

  ViewGroup getParentView() {
    return this.dependencies.getViewGroup();
  }

  FulfillmentEdgeClient<CarrierEarningsData> getEdgeClient() {
    return this.dependencies.getEdgeClient();
  }

  ArriveAtWaypointAction getAction() {
    return this.dependencies.getAction();
  }

  AnalyticsTracker getAnalytics() {
    return this.dependencies.getAnalytics();
  }

  DocumentsView getScopeProvider() {
    return this.dependencies.getScopeProvider();
  }

  ArriveAtWaypointScope asScope() {
    return this;
  }

  public interface ScopeDependencies {
    ViewGroup getViewGroup();
    FulfillmentEdgeClient<CarrierEarningsData> getEdgeClient();
    ArriveAtWaypointAction getAction();
    AnalyticsTracker getAnalytics();
    DocumentsView getScopeProvider();
  }

  private static class DefaultActionViewFactory
      extends ArriveAtWaypointScope.ActionViewFactory { }
}
