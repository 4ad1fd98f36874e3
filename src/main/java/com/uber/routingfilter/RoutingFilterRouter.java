package com.uber.routingfilter;

import com.uber.rib.core.Router;
import com.uber.rib.core.q_2;

import kotlin.Metadata;

import recycler.RouterProvider;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0016\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\b\u0012\u0004\u0012\u00020\u00040\u0003B\u001d\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\u0002\u0012\u0006\u0010\b\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\tJ\b\u0010\f\u001a\u00020\u0004H\u0016R\u000e\u0010\b\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000b\u00a8\u0006\r", d2 = {"Lcom/uber/routingfilter/RoutingFilterRouter;", "Lcom/uber/rib/core/Router;", "Lcom/uber/routingfilter/RoutingFilterInteractor;", "Lcom/zalrilix/rib/recyclerview/core/RibRecyclerRouter;", "Lcom/uber/routingfilter/RoutingFilterPresenter;", "scope", "Lcom/uber/routingfilter/RoutingFilterScope;", "interactor", "presenter", "(Lcom/uber/routingfilter/RoutingFilterScope;Lcom/uber/routingfilter/RoutingFilterInteractor;Lcom/uber/routingfilter/RoutingFilterPresenter;)V", "getScope", "()Lcom/uber/routingfilter/RoutingFilterScope;", "getPresenter", "apps.presidio.freight.features.searchfilter.src_release"})
public class RoutingFilterRouter extends Router<RoutingFilterInteractor> implements RouterProvider {
    private final RoutingFilterPresenter presenter;
    private final RoutingFilterScope scope;

    public RoutingFilterPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public q_2 getRouter() {
        return (q_2) getPresenter();
    }

    public RoutingFilterRouter(RoutingFilterScope scope, RoutingFilterInteractor interactor, RoutingFilterPresenter presenter) {
        super(interactor);
        this.scope = scope;
        this.presenter = presenter;
    }
}
