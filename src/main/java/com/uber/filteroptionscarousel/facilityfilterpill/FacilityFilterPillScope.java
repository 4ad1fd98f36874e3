/*
 * Declares a Motif scope that exposes the facility pill's router.
 */
package com.uber.filteroptionscarousel.facilityfilterpill;

import motif.Scope;

@Scope
public interface FacilityFilterPillScope {

  FacilityFilterPillRouter getRouter();


  abstract class ScopeBase {

  }

}
