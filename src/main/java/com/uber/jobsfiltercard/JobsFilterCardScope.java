package com.uber.jobsfiltercard;

import motif.Scope;

/**
 * Motif scope for the job type filter card. JobsFilterCardScopeImpl supplies the router and the
 * dependencies.
 */
@Scope
public interface JobsFilterCardScope {

  JobsFilterCardRouter getRouter();
}
