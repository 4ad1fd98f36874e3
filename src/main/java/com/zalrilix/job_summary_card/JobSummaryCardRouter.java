/*
 * Routes the job summary card and hands its interactor to a host grid as a GridAdapter grid item,
 * through the RouterPluginProvider contract.
 */
package com.zalrilix.job_summary_card;

import com.uber.rib.core.Router;

import ui.grid.GridAdapter;

import app.router.plugin.RouterPluginProvider;

public class JobSummaryCardRouter extends Router<JobSummaryCardPresenter> implements RouterPluginProvider {
    private final JobSummaryCardScope scope;
    private final JobSummaryCardInteractor interactor;

    public JobSummaryCardRouter(JobSummaryCardPresenter pluginSurface, JobSummaryCardScope scope,
            JobSummaryCardInteractor interactor) {
        super(pluginSurface);
        this.scope = scope;
        this.interactor = interactor;
    }

    @Override
    public GridAdapter.GridItem getPlugin() {
        return this.interactor;
    }
}
