/*
 * Declares the dependency scope for the drivers list tab. Its module inflates the list view
 * without attaching it to the parent, chooses which screen stack to use, and builds the driver
 * view model mapper from the view's context. The interface also exposes the list router and a
 * factory for a driver's profile child scope. getTabRouter defaults to getRouter, so the tab bar
 * receives the list router itself.
 */
package com.zalrilix.freight_driverslist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.rib.core.screenstack.ParentViewProvider;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.freight.driver.DriverViewModelMapper;
import com.zalrilix.freight.driverprofile.DriverProfileScope;
import com.zalrilix.freight_navbar.TabRouterProvider;
import com.zalrilix.freight_navbar.TabViewRouter;

import com.google.common.collect.ImmutableList;

import io.reactivex.Observable;

import age.ActiveState;

import com.zalrilix.presidio.freight.R;

import screens.ScreenStackFactory;

import app.visibility.ActiveStateHandler;

public interface DriversListScope extends TabRouterProvider {

  abstract class DriversListModule {

    DriversListView createView(final ViewGroup parentView) {
      return (DriversListView) LayoutInflater.from(parentView.getContext()).inflate(
          R.layout.drivers_list_view,
          parentView,
          false);
    }

    ScreenStack provideScreenStack(
        ScreenStackFactory screenStackProviderFactory,
        final DriversListView view,
        Observable<ActiveState> activeStateProvider,
        Optional<ScreenStack> parentScreenStack) {
      // A screen stack handed down from a parent takes priority. Only when none is present is a
      // new one created, parented on the list view itself and driven by the given active-state
      // stream, with an empty list as its last argument.
      if (parentScreenStack.isPresent()) {
        return parentScreenStack.get();
      }

      return screenStackProviderFactory.create(
          new ParentViewProvider() {
            @Override
            public ViewGroup getParentView() {
              return view;
            }
          },
          new ActiveStateHandler(activeStateProvider),
          ImmutableList.of());
    }

    DriverViewModelMapper provideDriverListAdapter(DriversListView view) {
      return new DriverViewModelMapper(view.getContext());
    }
  }

  @Override
  default TabViewRouter getTabRouter() {
    return getRouter();
  }

  DriversListRouter getRouter();

  DriverProfileScope createProfileScope(ViewGroup parentView, final UUID driverUUID, String driverName);

}
