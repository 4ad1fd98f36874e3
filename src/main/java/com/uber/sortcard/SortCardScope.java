/*
 * Scope interface whose one exposed entry point is the sort card router.
 */
package com.uber.sortcard;

import motif.Scope;

@Scope
public interface SortCardScope {

  SortCardRouter getRouter();

  static abstract class ScopeBase {
  }
}
