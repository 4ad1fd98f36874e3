/*
 * Attaches the job list as a child once this router loads. It asks the scope to build the
 * jobs-list scope inside the view's list container, attaches that child router, and then adds the
 * child's view to the same container.
 */
package com.zalrilix.freight.reloadslist;

import app.feed.card.FeedCardMapper;

import com.uber.rib.core.ViewRouter;
import com.zalrilix.freight.joblist.JobsListRouter;

public class ReloadsListRouter extends ViewRouter<ReloadsListView, ReloadsListPresenter> {
    private final ReloadsListScope scope;

    public ReloadsListRouter(ReloadsListView view, ReloadsListPresenter presenter, ReloadsListScope scope) {
        super(view, presenter);
        this.scope = scope;
    }

    @Override
    protected void didLoad() {
        super.didLoad();

        // This value is handed unchanged to the jobs list scope as its page size;
        // ReloadsFeedLoader sets its own request size of 20 independently.
        final int PAGE_SIZE = 0; // default page size
        final FeedCardMapper feedCardMapper = new FeedCardMapper();
        final JobsListRouter jobsRouter = this.scope.buildJobsList(getView().showUnchecked(), PAGE_SIZE, feedCardMapper)
                .router();
        attachChild(jobsRouter);
        getView().showUnchecked().addView(jobsRouter.getView());
    }
}
