package com.uber.model.core.generated.edge.services.rewards;

import com.uber.model.core.generated.edge.models.exception.BadRequest;

import error.KeyValueCache;
import error.SearchClient;
import error.SearchRepositoryImpl;

import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import logging.OAuthConfig;

@Metadata(mv = {1, 4, 1}, d1 = {"\u0000\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0002\b\n\b\u0017\u0018\u0000 \u000e2\u00020\u0001:\u0001\u000eB\u001b\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005¢\u0006\u0002\u0010\u0006J\b\u0010\u0002\u001a\u00020\u0003H\u0016J\b\u0010\r\u001a\u00020\u0003H\u0016R\u001b\u0010\u0007\u001a\u00020\u00038PX\u0090\u0084\u0002¢\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\b\u0010\tR\u0018\u0010\u0004\u001a\u0004\u0018\u00010\u00058\u0017X\u0096\u0004¢\u0006\b\n\u0000\u001a\u0004\b\u0004\u0010\fR\u000e\u0010\u0002\u001a\u00020\u0003X\u0092\u0004¢\u0006\u0002\n\u0000¨\u0006\u000f"}, d2 = {"Lcom/uber/model/core/generated/edge/services/rewards/GetClientRedeemedBenefitsHistoryErrors;", "Lcom/uber/presidio/realtime/core/error/Error;", "code", "", "badRequest", "Lcom/uber/model/core/generated/edge/models/exception/BadRequest;", "(Ljava/lang/String;Lcom/uber/model/core/generated/edge/models/exception/BadRequest;)V", "_toString", "get_toString$thrift_models_realtime_projects_com_uber_edge_services_rewards__rewards_src_main", "()Ljava/lang/String;", "_toString$delegate", "Lkotlin/Lazy;", "()Lcom/uber/model/core/generated/edge/models/exception/BadRequest;", "toString", "Companion", "thrift-models.realtime.projects.com_uber_edge_services_rewards__rewards.src_main"})
public class GetClientRedeemedBenefitsHistoryErrors extends SearchClient {
    public static final Companion Companion = new Companion(null);
    private final String code;
    private final BadRequest badRequest;
    private final Lazy toStringLazy;

    public GetClientRedeemedBenefitsHistoryErrors(String str, BadRequest badRequest, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, badRequest);
    }

    public BadRequest badRequest() {
        return this.badRequest;
    }

    private GetClientRedeemedBenefitsHistoryErrors(String str, BadRequest badRequest) {
        this.code = str;
        this.badRequest = badRequest;
        // Describes the error by its payload, or by its code when there is no payload
        this.toStringLazy = LazyKt.lazy(new Function0<String>() {
            @Override
            public final String invoke() {
                String desc;
                String objDesc;
                if (GetClientRedeemedBenefitsHistoryErrors.this.badRequest() == null) {
                    desc = "code";
                    objDesc = String.valueOf(GetClientRedeemedBenefitsHistoryErrors.this.code);
                } else {
                    desc = "badRequest";
                    objDesc = String.valueOf(GetClientRedeemedBenefitsHistoryErrors.this.badRequest());
                }
                return "GetClientRedeemedBenefitsHistoryErrors(" + desc + "=" + objDesc + ")";
            }
        });
    }

    @Override
    public String code() {
        return this.code;
    }

    // Bit 2 of the mask leaves badRequest null
    GetClientRedeemedBenefitsHistoryErrors(String str, BadRequest badRequest, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? (BadRequest) null : badRequest);
    }

    @Override
    public String toString() {
        return get_toString$thrift_models_realtime_projects_com_uber_edge_services_rewards__rewards_src_main();
    }

    public static final GetClientRedeemedBenefitsHistoryErrors ofBadRequest(BadRequest badRequest) {
        return Companion.ofBadRequest(badRequest);
    }

    public static final GetClientRedeemedBenefitsHistoryErrors unknown() {
        return Companion.unknown();
    }

    public String get_toString$thrift_models_realtime_projects_com_uber_edge_services_rewards__rewards_src_main() {
        return (String) this.toStringLazy.getValue();
    }

    // Nested Companion class for static-like access
    @Metadata(mv = {1, 4, 1}, d1 = {"\u0000\"\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002¢\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0007J\u0010\u0010\u0007\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\tH\u0007J\b\u0010\n\u001a\u00020\u0004H\u0007¨\u0006\u000b"}, d2 = {"Lcom/uber/model/core/generated/edge/services/rewards/GetClientRedeemedBenefitsHistoryErrors$Companion;", "", "()V", "create", "Lcom/uber/model/core/generated/edge/services/rewards/GetClientRedeemedBenefitsHistoryErrors;", "errorAdapter", "Lcom/uber/presidio/realtime/core/error/RpcResponseReader;", "ofBadRequest", "value", "Lcom/uber/model/core/generated/edge/models/exception/BadRequest;", "unknown", "thrift-models.realtime.projects.com_uber_edge_services_rewards__rewards.src_main"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final GetClientRedeemedBenefitsHistoryErrors unknown() {
            return new GetClientRedeemedBenefitsHistoryErrors("synthetic.unknown", null, 2, null);
        }

        public final GetClientRedeemedBenefitsHistoryErrors ofBadRequest(BadRequest value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return new GetClientRedeemedBenefitsHistoryErrors("RTAPI_BAD_REQUEST", value, null);
        }

        public final GetClientRedeemedBenefitsHistoryErrors create(SearchRepositoryImpl errorAdapter) throws IOException {
            Intrinsics.checkNotNullParameter(errorAdapter, "errorAdapter");
            try {
                KeyValueCache errorData = errorAdapter.getErrorData();
                KeyValueCache.Kind kind = errorData.getKind();
                if (kind != null) {
                    switch (kind) {
                        case STATUS_CODE:
                            if (errorData.getStatusCode() == 400) {
                                return ofBadRequest((BadRequest) errorAdapter.read(BadRequest.class));
                            }
                            throw new IOException("Only 400 status codes are supported!");
                    }
                }
                return unknown();
            } catch (Exception e) {
                OAuthConfig.logError(e, "GetClientRedeemedBenefitsHistoryErrors parse json error data exception.");
                return unknown();
            }
        }
    }
}
