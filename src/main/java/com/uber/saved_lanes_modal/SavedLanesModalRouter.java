/*
 * Router for the saved-lanes modal. It passes its interactor to the base Router, keeps the scope
 * that built it, and defines no child routing of its own.
 */
package com.uber.saved_lanes_modal;

import com.uber.rib.core.Router;

public class SavedLanesModalRouter extends Router<SavedLanesModalInteractor> {
  private final SavedLanesModalScope scope;

  SavedLanesModalRouter(SavedLanesModalScope scope, SavedLanesModalInteractor savedLanesModalInteractor) {
    super(savedLanesModalInteractor);
    this.scope = scope;
  }
}
