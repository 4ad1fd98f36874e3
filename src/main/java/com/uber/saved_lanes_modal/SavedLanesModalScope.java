/*
 * Scope contract that exposes the modal's router. ScopeBase is an empty base class for placeholder
 * scopes.
 */
package com.uber.saved_lanes_modal;

public interface SavedLanesModalScope  {
  SavedLanesModalRouter router();

  abstract class ScopeBase {
  }
}
