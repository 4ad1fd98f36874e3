package com.uber.model.core.generated.edge.services.unest;

// The compiled interface's Kotlin metadata, kept as a note: Kotlin reads no Java source that carries it.
import kotlin.Unit;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

// @Metadata(mv = {1, 4, 1}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0002\bg\u0018\u00002\u00020\u0001J+\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\u001b\b\u0001\u0010\u0005\u001a\u0015\u0012\u0004\u0012\u00020\u0007\u0012\u000b\u0012\t\u0018\u00010\u0001\u00a2\u0006\u0002\b\b0\u0006H'J+\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\u001b\b\u0001\u0010\u0005\u001a\u0015\u0012\u0004\u0012\u00020\u0007\u0012\u000b\u0012\t\u0018\u00010\u0001\u00a2\u0006\u0002\b\b0\u0006H'\u00a8\u0006\n", d2 = {"Lcom/uber/model/core/generated/edge/services/unest/UNestApi;", "", "ack", "Lio/reactivex/Single;", "", "bodyMap", "", "", "Lkotlin/jvm/JvmSuppressWildcards;", "nack", "thrift-models.realtime.projects.com_uber_edge_services_unest__unest.src_main"})
public interface UNestApi {
    @POST("/rt/apps/ack")
    Single<Unit> ack(@Body Map<String, Object> map);

    @POST("/rt/apps/nack")
    Single<Unit> nack(@Body Map<String, Object> map);
}
