package com.zalrilix.card_jobcard;

import com.uber.rib.core.Router;

import ui.grid.GridAdapter;

import app.router.plugin.RouterPluginProvider;

public class JobCardRouter extends Router<JobCardInteractor> implements RouterPluginProvider {

    private final JobCardScope scope;
    private final JobCardPresenter presenter;

    /**
     * Construct the {@link JobCardRouter}.
     *
     * @param interactor  the {@link JobCardInteractor} this {@link JobCardRouter} is associated
     *                    with.
     * @param parentScope the scope that created this router.
     * @param presenter   the presenter handed out as this router's grid item.
     */
    public JobCardRouter(JobCardInteractor interactor, JobCardScope parentScope, JobCardPresenter presenter) {
        super(interactor);
        this.scope = parentScope;
        this.presenter = presenter;
    }

    /**
     * The presenter itself is returned as the grid item, so the grid shows this card through the
     * same presenter object that the interactor drives.
     */
    @Override
    public GridAdapter.GridItem getPlugin() {
        return presenter;
    }
}
