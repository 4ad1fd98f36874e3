/*
 * Routes the facility wait-time unit and keeps its scope and presenter. It hands the presenter out
 * as the grid item this unit contributes to a grid.
 */
package com.zalrilix.facility_wait_time;

import com.uber.rib.core.Router;

import app.router.plugin.RouterPluginProvider;

import ui.grid.GridAdapter;

public class FacilityWaitTimeRouter extends Router<FacilityWaitTimeInteractor>
        implements RouterPluginProvider {

  private final FacilityWaitTimeScope scope;
  private final FacilityWaitTimePresenter presenter;

  FacilityWaitTimeRouter(
      FacilityWaitTimeScope scope,
      FacilityWaitTimeInteractor interactor,
      FacilityWaitTimePresenter presenter) {

    super(interactor);

    this.scope = scope;
    this.presenter = presenter;
  }

  /**
   * Returns the presenter passed in at construction on every call.
   */
  @Override
  public GridAdapter.GridItem getPlugin() {
    return presenter;
  }
}
