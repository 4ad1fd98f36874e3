/*
 * Switches the active screen between a main child and a location-permission child, and never keeps
 * both attached: each attach method first detaches the other child, and attaching a child that is
 * already present does nothing. When the main child is attached or detached, a relay publishes its
 * FreightRootScope or absent. Back presses go only to the main child.
 */
package com.zalrilix.freight_active;

import com.google.common.base.Optional;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.freight_main.MainRouter;
import com.zalrilix.presidio.freight.locationpermission.LocationPermissionRouter;

import freight.deeplink.FreightRootScope;

import io.reactivex.Observable;

import relays.Relays;

/**
 * Adds and removes children of {@link ActiveView}.
 */
public class ActiveRouter extends ViewRouter<ActiveView, ActivePresenter> {

  /**
   * Starts as absent, so a new subscriber gets a value at once. It is set to the main child's root
   * scope on attach and back to absent on detach.
   */
  private final BehaviorRelay<Optional<FreightRootScope>> mainRouterSubject =
      BehaviorRelay.createDefault(Optional.<FreightRootScope>absent());

  private ActiveScope scope;
  private MainRouter mainRouter;
  private LocationPermissionRouter locationPermissionRouter;

  public ActiveRouter(ActiveView view, ActivePresenter interactor, ActiveScope scope) {
    super(view, interactor);
    this.scope = scope;
  }

  void attachMain() {
    detachLocationPermission();
    if (mainRouter == null) {
      mainRouter = scope.buildMainScope(getView()).router();
      attachChild(mainRouter);
      getView().addView(mainRouter.getView());
      // fromNullable turns a null root scope into absent, so subscribers then see the same value
      // as when no main child is attached.
      mainRouterSubject.accept(Optional.fromNullable(mainRouter.freightRootScope()));
    }
  }

  void attachLocationPermission() {
    detachMain();
    if (locationPermissionRouter == null) {
      locationPermissionRouter = scope.buildLocationPermissionScope(getView()).router();
      attachChild(locationPermissionRouter);
      getView().addView(locationPermissionRouter.getView());
    }
  }

  void detachMain() {
    if (mainRouter != null) {
      detachChild(mainRouter);
      getView().removeView(mainRouter.getView());
      mainRouter = null;
      mainRouterSubject.accept(Optional.<FreightRootScope>absent());
    }
  }

  void detachLocationPermission() {
    if (locationPermissionRouter != null) {
      detachChild(locationPermissionRouter);
      getView().removeView(locationPermissionRouter.getView());
      locationPermissionRouter = null;
    }
  }

  Observable<Optional<FreightRootScope>> observeMainRouter() {
    return mainRouterSubject.hide();
  }

  @Override
  public boolean handleBackPress() {
    // Returns false when there is no main child, so the location-permission child never handles
    // back presses here.
    return mainRouter != null && mainRouter.handleBackPress();
  }

  @Override
  protected void willDetach() {
    super.willDetach();

    detachMain();
    detachLocationPermission();
    Relays.release(mainRouterSubject);
  }

}
