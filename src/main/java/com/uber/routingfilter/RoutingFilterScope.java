package com.uber.routingfilter;

import kotlin.Metadata;

import motif.Scope;

@Scope
@Metadata(mv = {1, 4, 1}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\bg\u0018\u00002\u00020\u0001:\u0001\u0004J\b\u0010\u0002\u001a\u00020\u0003H&\u00a8\u0006\u0005", d2 = {"Lcom/uber/routingfilter/RoutingFilterScope;", "", "router", "Lcom/uber/routingfilter/RoutingFilterRouter;", "Objects", "apps.presidio.freight.features.searchfilter.src_release"})
public interface RoutingFilterScope {

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b'\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H&J\b\u0010\u0005\u001a\u00020\u0006H&J\b\u0010\u0007\u001a\u00020\bH&\u00a8\u0006\t", d2 = {"Lcom/uber/routingfilter/RoutingFilterScope$Objects;", "", "()V", "interactor", "Lcom/uber/routingfilter/RoutingFilterInteractor;", "presenter", "Lcom/uber/routingfilter/RoutingFilterPresenter;", "router", "Lcom/uber/routingfilter/RoutingFilterRouter;", "apps.presidio.freight.features.searchfilter.src_release"})
    public static abstract class Objects {
    }

    RoutingFilterRouter getRouter();
}
