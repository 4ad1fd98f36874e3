/*
 * Declares a Motif scope that exposes the job-type filter pill's router.
 */
package com.uber.filteroptionscarousel.jobsfilterpill;

import motif.Scope;

@Scope
public interface JobsFilterPillScope {

  JobsFilterPillRouter getRouter();


  abstract class ScopeBase {

  }

}
