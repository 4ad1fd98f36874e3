/*
 * Sits between MainView and the code that drives it. It forwards commands to the view: nav
 * visibility, account badge, scrim, progress, reveal and selected tab. It also exposes bottom-nav
 * taps as an Observable. At construction it registers itself as the view's tab listener, so the
 * item ids MainView reports flow into selectedTabRelay and out through tabSelections(). On load it
 * logs the current light or dark interface style, and on unload it dismisses tooltips tagged with
 * this presenter's identity string.
 */
package com.zalrilix.freight_main;

import kotlin.Unit;

import com.uber.model.core.analytics.generated.platform.analytics.freight.InterfaceStyleMetadata;
import com.uber.rib.core.ViewPresenter;
import com.zalrilix.analytics.core.AnalyticsTracker;

import ftue.tooltip.TooltipManager;

import io.reactivex.Observable;

import com.google.common.collect.ImmutableList;

import navbar.NavbarTabState;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

public class MainPresenter extends ViewPresenter<MainView> implements MainView.TabSelectionListener {

  private final AnalyticsTracker analytics;
  /**
   * A BehaviorRelay keeps the latest tab id, so a subscriber that arrives after a tap still
   * receives the current selection at once.
   */
  private BehaviorRelay<Integer> selectedTabRelay = BehaviorRelay.create();
  private final String tag;
  private final TooltipManager tooltipManager;
  private PublishRelay<Unit> userInterfaceStyleRelay = PublishRelay.create();
  private final PublishRelay<Unit> supportClicksRelay = PublishRelay.create();

  MainPresenter(MainView view, TooltipManager tooltipManager, AnalyticsTracker analyticsTracker) {
    super(view);
    this.tooltipManager = tooltipManager;
    // The tag is this instance's toString(), so willUnload dismisses only the tooltips registered
    // under this particular presenter.
    this.tag = toString();
    this.analytics = analyticsTracker;
    // Registering here means taps reach onTabSelected from construction onward, even before
    // didLoad runs.
    getView().setTabListener(this);
  }

  @Override
  protected void didLoad() {
    super.didLoad();

    // Build InterfaceStyleMetadata and log the custom event
    analytics.trackCustom(
        "faaba469-04ef",
        InterfaceStyleMetadata.builder()
            .userInterfaceStyle(getView().getUserInterfaceStyle())
            .build());
  }

  @Override
  protected void willUnload() {
    super.willUnload();
    // Runs after the superclass unload and clears tooltips shown under this presenter's tag, so
    // they do not stay on screen after it is gone.
    this.tooltipManager.dismissAllWithTag(this.tag);
  }

  @Override
  public void onTabSelected(int id) {
      // The id is the menu item id MainView assigned, which is the tab's index in the list passed
      // to setNavItems.
      this.selectedTabRelay.accept(id);
  }

  void setBadgeVisible(boolean isVisible) { getView().setAccountBadge(isVisible); }

  Observable<Integer> tabSelections() {
    // hide() hands out a read-only Observable, so callers can observe selections but cannot push
    // ids into the relay.
    return this.selectedTabRelay.hide();
  }

  void setNavItems(ImmutableList<NavbarTabState> states) {
    ((MainView) getView()).setNavItems(states);
  }

  void hideNav() {
    getView().hideNav();
  }

  void showNav() {
    getView().showNav();
  }

  void animateReveal() {
    getView().animateReveal();
  }

  void selectTab(int position) {
    // Because setNavItems uses each tab's list index as its item id, the position passed here must
    // be that index; for example, 0 selects the first tab.
    getView().setSelectedTab(position);
  }

  Observable<Unit> userInterfaceStyleUpdates() {
    return userInterfaceStyleRelay.hide();
  }

  void setScrim(float scrimAlpha) {
    getView().setScrim(scrimAlpha);
  }

  /** Once the interactor is active: the bar is shown and content sits above it. */
  void initialize() {
    showNav();
  }

  /** Taps on the main view's support control; MainView holds none, so nothing is emitted. */
  Observable<Unit> supportClicks() {
    return supportClicksRelay.hide();
  }

  void showProgress() {
    getView().setProgressVisible(true);
  }

  void hideProgress() {
    getView().setProgressVisible(false);
  }
}
