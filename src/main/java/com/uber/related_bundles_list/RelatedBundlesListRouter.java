/*
 * Routes the related-bundles screen. Once loaded, it builds a child job list inside the view's
 * container and attaches it, and dismiss pops this screen off the screen stack.
 */
package com.uber.related_bundles_list;

import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.freight.joblist.JobsListRouter;

public class RelatedBundlesListRouter extends ViewRouter<RelatedBundlesListView, RelatedBundlesListPresenter> {

  private final RelatedBundlesListScope scope;
  private final ScreenStack screenStack;
  private final RelatedBundlesAdapter header;

  /**
   * Constructor for RelatedBundlesListRouter.
   *
   * @param view view for display
   * @param interactor interactor for the list of related bundles
   */
  RelatedBundlesListRouter(
      RelatedBundlesListScope scope,
      RelatedBundlesListView view,
      RelatedBundlesListPresenter interactor,
      RelatedBundlesAdapter header,
      ScreenStack screenStack) {
    super(view, interactor);
    this.scope = scope;
    this.screenStack = screenStack;
    this.header = header;
  }

  @Override
  protected void didLoad() {
    super.didLoad();
    // Builds the child list scope with the container, a page size of 0, and the header adapter as
    // its card mapper; showUnchecked returns the same container both times.
    final JobsListRouter relatedBundlesRouter =
        scope.createJobsListScope(getView().showUnchecked(), 0, header).router();
    attachChild(relatedBundlesRouter);
    getView().showUnchecked().addView(relatedBundlesRouter.getView());
  }

  /** Dismisses this screen. */
  void dismiss() {
    screenStack.pop();
  }
}
