/*
 * Router for the alternative jobs list that, once loaded, builds a nested jobs list scope inside
 * its own view and attaches that scope's router as a child.
 */
package com.uber.alternative_jobs_list;

import com.uber.rib.core.ViewRouter;
import com.zalrilix.freight.joblist.JobsListRouter;
import com.zalrilix.freight.joblist.JobsListScope;

public class AlternativeJobsListRouter extends ViewRouter<AlternativeJobsListView, AlternativeJobsListInteractor> {

  private final AlternativeJobsListScope scope;
  private final AlternativeJobsListAdapter adapter;

  AlternativeJobsListRouter(
      AlternativeJobsListScope scope,
      AlternativeJobsListView view,
      AlternativeJobsListInteractor interactor,
      AlternativeJobsListAdapter adapter) {
    super(view, interactor);
    this.scope = scope;
    this.adapter = adapter;
  }

  @Override
  protected void didLoad() {
    super.didLoad();
    // The container returned by showUnchecked is both the nested scope's parent and the host of
    // the child view; feed count 0 and the adapter, as FeedCardMapper, pass through to the nested
    // dependencies.
    JobsListScope jobsListScope = scope.createJobsListScope(getView().showUnchecked(), 0, adapter);
    JobsListRouter router = jobsListScope.router();
    attachChild(router);
    getView().showUnchecked().addView(router.getView());
  }
}
