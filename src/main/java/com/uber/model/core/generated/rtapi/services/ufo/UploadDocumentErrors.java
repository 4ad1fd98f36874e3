package com.uber.model.core.generated.rtapi.services.ufo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;

import functions.Function0;

import internal.DefaultConstructorMarker;
import internal.Intrinsics;
import internal.Lambda;

import com.uber.model.core.generated.freight.ufo.AuthorizationError;
import com.uber.model.core.generated.freight.ufo.ParamsError;
import com.uber.model.core.generated.freight.ufo.RtInternalError;
import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated;

import java.io.IOException;

import error.KeyValueCache;
import error.SearchClient;
import error.SearchRepositoryImpl;

import logging.OAuthConfig;

@Metadata(mv = {1, 4, 1}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\r\b\u0017\u0018\0 \u00172\u00020\u0001:\u0001\u0017B?\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u0012\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\t\u0012\n\b\u0002\u0010\n\u001a\u0004\u0018\u00010\u000b\u00a2\u0006\u0002\u0010\fJ\b\u0010\u0002\u001a\u00020\u0003H\u0016J\b\u0010\u0016\u001a\u00020\u0003H\u0016R\u001b\u0010\r\u001a\u00020\u00038PX\u0090\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0010\u0010\u0011\u001a\u0004\b\u000e\u0010\u000fR\u0018\u0010\u0006\u001a\u0004\u0018\u00010\u00078\u0017X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0012R\u000e\u0010\u0002\u001a\u00020\u0003X\u0092\u0004\u00a2\u0006\u0002\n\0R\u0018\u0010\u0004\u001a\u0004\u0018\u00010\u00058\u0017X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0004\u0010\u0013R\u0018\u0010\b\u001a\u0004\u0018\u00010\t8\u0017X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\u0014R\u0018\u0010\n\u001a\u0004\u0018\u00010\u000b8\u0017X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u0015\u00a8\u0006\u0018", d2 = {"Lcom/uber/model/core/generated/rtapi/services/ufo/UploadDocumentErrors;",
        "Lcom/uber/presidio/realtime/core/error/Error;", "code", "", "internalError",
        "Lcom/uber/model/core/generated/freight/ufo/RtInternalError;", "authorizationError",
        "Lcom/uber/model/core/generated/freight/ufo/AuthorizationError;", "paramsError",
        "Lcom/uber/model/core/generated/freight/ufo/ParamsError;", "unauthenticated",
        "Lcom/uber/model/core/generated/rtapi/models/exception/Unauthenticated;",
        "(Ljava/lang/String;Lcom/uber/model/core/generated/freight/ufo/RtInternalError;Lcom/uber/model/core/generated/freight/ufo/AuthorizationError;Lcom/uber/model/core/generated/freight/ufo/ParamsError;Lcom/uber/model/core/generated/rtapi/models/exception/Unauthenticated;)V",
        "_toString", "get_toString$thrift_models_realtime_projects_com_uber_rtapi_services_ufo__ufo_src_main",
        "()Ljava/lang/String;", "_toString$delegate", "Lkotlin/Lazy;",
        "()Lcom/uber/model/core/generated/freight/ufo/AuthorizationError;",
        "()Lcom/uber/model/core/generated/freight/ufo/RtInternalError;",
        "()Lcom/uber/model/core/generated/freight/ufo/ParamsError;",
        "()Lcom/uber/model/core/generated/rtapi/models/exception/Unauthenticated;", "toString", "Companion",
        "thrift-models.realtime.projects.com_uber_rtapi_services_ufo__ufo.src_main"})
public class UploadDocumentErrors extends SearchClient {
    public static final Companion Companion = new Companion(null);
    private final String code;
    private final AuthorizationError authorizationError;
    private final Lazy stringDelegate;
    private final ParamsError paramsError;
    private final RtInternalError internalError;
    private final Unauthenticated unauthenticated;

    // Default-arguments bridge: each set bit in the mask leaves the matching optional field null.
    UploadDocumentErrors(String str, RtInternalError rtInternalError, AuthorizationError authorizationError, ParamsError paramsError, Unauthenticated unauthenticated, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? (RtInternalError) null : rtInternalError, (i & 4) != 0 ? (AuthorizationError) null : authorizationError, (i & 8) != 0 ? (ParamsError) null : paramsError, (i & 16) != 0 ? (Unauthenticated) null : unauthenticated);
    }

    public RtInternalError internalError() {
        return this.internalError;
    }

    public AuthorizationError authorizationError() {
        return this.authorizationError;
    }

    public ParamsError paramsError() {
        return this.paramsError;
    }

    public Unauthenticated unauthenticated() {
        return this.unauthenticated;
    }

    private UploadDocumentErrors(String code, RtInternalError internalError, AuthorizationError authorizationError, ParamsError paramsError, Unauthenticated unauthenticated) {
        this.code = code;
        this.internalError = internalError;
        this.authorizationError = authorizationError;
        this.paramsError = paramsError;
        this.unauthenticated = unauthenticated;
        @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>",
                "", "invoke"})
        final class ToStringLambda extends Lambda<String> implements Function0<String> {
            // Describes the first non-null member, starting with a non-empty code.
            @Override
            public final String invoke() {
                String value;
                String name;
                if (UploadDocumentErrors.this.code != null && !UploadDocumentErrors.this.code.isEmpty()) {
                    value = UploadDocumentErrors.this.code.toString();
                    name = "code";
                } else if (UploadDocumentErrors.this.internalError() != null) {
                    value = String.valueOf(UploadDocumentErrors.this.internalError());
                    name = "internalError";
                } else if (UploadDocumentErrors.this.authorizationError() != null) {
                    value = String.valueOf(UploadDocumentErrors.this.authorizationError());
                    name = "authorizationError";
                } else if (UploadDocumentErrors.this.paramsError() != null) {
                    value = String.valueOf(UploadDocumentErrors.this.paramsError());
                    name = "paramsError";
                } else {
                    value = String.valueOf(UploadDocumentErrors.this.unauthenticated());
                    name = "unauthenticated";
                }
                return "UploadDocumentErrors(" + name + "=" + value + ")";
            }

            ToStringLambda() {
                super(0);
            }
        }
        this.stringDelegate = LazyKt.lazy(new ToStringLambda());
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String toString() {
        return get_toString$thrift_models_realtime_projects_com_uber_rtapi_services_ufo__ufo_src_main();
    }

    public static final UploadDocumentErrors ofAuthorizationError(AuthorizationError value) {
        return Companion.ofAuthorizationError(value);
    }

    public static final UploadDocumentErrors ofInternalError(RtInternalError value) {
        return Companion.ofInternalError(value);
    }

    public static final UploadDocumentErrors ofParamsError(ParamsError value) {
        return Companion.ofParamsError(value);
    }

    public static final UploadDocumentErrors ofUnauthenticated(Unauthenticated value) {
        return Companion.ofUnauthenticated(value);
    }

    public static final UploadDocumentErrors unknown() {
        return Companion.unknown();
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0007J\u0010\u0010\u0007\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\tH\u0007J\u0010\u0010\n\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u000bH\u0007J\u0010\u0010\f\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\rH\u0007J\u0010\u0010\u000e\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u000fH\u0007J\b\u0010\u0010\u001a\u00020\u0004H\u0007\u00a8\u0006\u0011", d2 = {"Lcom/uber/model/core/generated/rtapi/services/ufo/UploadDocumentErrors$Companion;", "", "()V", "create", "Lcom/uber/model/core/generated/rtapi/services/ufo/UploadDocumentErrors;", "errorAdapter", "Lcom/uber/presidio/realtime/core/error/RpcResponseReader;", "ofAuthorizationError", "value", "Lcom/uber/model/core/generated/freight/ufo/AuthorizationError;", "ofInternalError", "Lcom/uber/model/core/generated/freight/ufo/RtInternalError;", "ofParamsError", "Lcom/uber/model/core/generated/freight/ufo/ParamsError;", "ofUnauthenticated", "Lcom/uber/model/core/generated/rtapi/models/exception/Unauthenticated;", "unknown", "thrift-models.realtime.projects.com_uber_rtapi_services_ufo__ufo.src_main"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final UploadDocumentErrors ofInternalError(RtInternalError value) {
            Intrinsics.d(value, "value");
            return new UploadDocumentErrors("", value, (AuthorizationError) null, (ParamsError) null, (Unauthenticated) null, 28, (DefaultConstructorMarker) null);
        }

        public final UploadDocumentErrors ofAuthorizationError(AuthorizationError value) {
            Intrinsics.d(value, "value");
            return new UploadDocumentErrors("", (RtInternalError) null, value, (ParamsError) null, (Unauthenticated) null, 26, (DefaultConstructorMarker) null);
        }

        public final UploadDocumentErrors ofParamsError(ParamsError value) {
            Intrinsics.d(value, "value");
            return new UploadDocumentErrors("", (RtInternalError) null, (AuthorizationError) null, value, (Unauthenticated) null, 22, (DefaultConstructorMarker) null);
        }

        public final UploadDocumentErrors ofUnauthenticated(Unauthenticated value) {
            Intrinsics.d(value, "value");
            return new UploadDocumentErrors("rtapi.unauthorized", (RtInternalError) null, (AuthorizationError) null, (ParamsError) null, value, 14, (DefaultConstructorMarker) null);
        }

        public final UploadDocumentErrors unknown() {
            return new UploadDocumentErrors("synthetic.unknown", (RtInternalError) null, (AuthorizationError) null, (ParamsError) null, (Unauthenticated) null, 30, (DefaultConstructorMarker) null);
        }

        // Any failure while reading the error is logged and reported as unknown().
        public final UploadDocumentErrors create(SearchRepositoryImpl errorAdapter) throws IOException {
            String rpcCode;
            Intrinsics.d(errorAdapter, "errorAdapter");
            try {
                KeyValueCache errorCode = errorAdapter.code();
                KeyValueCache.ErrorType errorType = errorCode.type();
                if (errorType != null) {
                    switch (errorType) {
                        case RPC_CODE:
                            rpcCode = errorCode.rpcCode();
                            if (rpcCode == null) {
                                return unknown();
                            }
                            Companion companion;
                            Object result;
                            switch (rpcCode.hashCode()) {
                                case 1547592975:
                                    if (rpcCode.equals("authorizationError")) {
                                        companion = this;
                                        result = errorAdapter.read(AuthorizationError.class);
                                        Intrinsics.b(result, "errorAdapter.read(AuthorizationError::class.java)");
                                        return companion.ofAuthorizationError((AuthorizationError) result);
                                    }
                                    return unknown();
                                case 1693707298:
                                    if (rpcCode.equals("paramsError")) {
                                        companion = this;
                                        result = errorAdapter.read(ParamsError.class);
                                        Intrinsics.b(result, "errorAdapter.read(ParamsError::class.java)");
                                        return companion.ofParamsError((ParamsError) result);
                                    }
                                    return unknown();
                                case 1802619211:
                                    if (rpcCode.equals("internalError")) {
                                        companion = this;
                                        result = errorAdapter.read(RtInternalError.class);
                                        Intrinsics.b(result, "errorAdapter.read(RtInternalError::class.java)");
                                        return companion.ofInternalError((RtInternalError) result);
                                    }
                                    return unknown();
                                default:
                                    return unknown();
                            }
                        case STATUS_CODE:
                            if (errorCode.statusCode() != 401) {
                                throw new IOException("Only 401 status codes are supported!");
                            }
                            result = errorAdapter.read(Unauthenticated.class);
                            Intrinsics.b(result, "errorAdapter.read(Unauthenticated::class.java)");
                            return ofUnauthenticated((Unauthenticated) result);
                        default:
                            break;
                    }
                }
                throw new NoWhenBranchMatchedException();
            } catch (Exception e) {
                OAuthConfig.logError((Throwable) e, "UploadDocumentErrors parse json error data exception.");
            }
            return unknown();
        }
    }

    public String get_toString$thrift_models_realtime_projects_com_uber_rtapi_services_ufo__ufo_src_main() {
        return (String) this.stringDelegate.getValue();
    }
}
