/*
 * Declares a Motif scope that exposes only the card's router.
 */
package com.uber.waypointsummarycard;

import motif.Scope;

@Scope
public interface WaypointSummaryCardScope {

  WaypointSummaryCardRouter getRouter();

  abstract class ScopeBase {
  }
}
