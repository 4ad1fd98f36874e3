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

@Metadata(mv = {1, 4, 1}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\r\b\u0017\u0018\0 \u00172\u00020\u0001:\u0001\u0017B?\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u0012\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\t\u0012\n\b\u0002\u0010\n\u001a\u0004\u0018\u00010\u000b\u00a2\u0006\u0002\u0010\fJ\b\u0010\u0002\u001a\u00020\u0003H\u0016J\b\u0010\u0016\u001a\u00020\u0003H\u0016R\u001b\u0010\r\u001a\u00020\u00038PX\u0090\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0010\u0010\u0011\u001a\u0004\b\u000e\u0010\u000fR\u0018\u0010\u0006\u001a\u0004\u0018\u00010\u00078\u0017X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0012R\u000e\u0010\u0002\u001a\u00020\u0003X\u0092\u0004\u00a2\u0006\u0002\n\0R\u0018\u0010\u0004\u001a\u0004\u0018\u00010\u00058\u0017X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0004\u0010\u0013R\u0018\u0010\b\u001a\u0004\u0018\u00010\t8\u0017X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\u0014R\u0018\u0010\n\u001a\u0004\u0018\u00010\u000b8\u0017X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u0015\u00a8\u0006\u0018", d2 = {"Lcom/uber/model/core/generated/rtapi/services/ufo/AppendToDocumentErrors;", "Lcom/uber/presidio/realtime/core/error/Error;", "code", "", "internalError", "Lcom/uber/model/core/generated/freight/ufo/RtInternalError;", "authorizationError", "Lcom/uber/model/core/generated/freight/ufo/AuthorizationError;", "paramsError", "Lcom/uber/model/core/generated/freight/ufo/ParamsError;", "unauthenticated", "Lcom/uber/model/core/generated/rtapi/models/exception/Unauthenticated;", "(Ljava/lang/String;Lcom/uber/model/core/generated/freight/ufo/RtInternalError;Lcom/uber/model/core/generated/freight/ufo/AuthorizationError;Lcom/uber/model/core/generated/freight/ufo/ParamsError;Lcom/uber/model/core/generated/rtapi/models/exception/Unauthenticated;)V", "_toString", "get_toString$thrift_models_realtime_projects_com_uber_rtapi_services_ufo__ufo_src_main", "()Ljava/lang/String;", "_toString$delegate", "Lkotlin/Lazy;", "()Lcom/uber/model/core/generated/freight/ufo/AuthorizationError;", "()Lcom/uber/model/core/generated/freight/ufo/RtInternalError;", "()Lcom/uber/model/core/generated/freight/ufo/ParamsError;", "()Lcom/uber/model/core/generated/rtapi/models/exception/Unauthenticated;", "toString", "Companion", "thrift-models.realtime.projects.com_uber_rtapi_services_ufo__ufo.src_main"})
public class AppendToDocumentErrors extends SearchClient {
    public static final Companion Companion = new Companion(null);
    private final String code;
    private final RtInternalError internalError;
    private final AuthorizationError authorizationError;
    private final ParamsError paramsError;
    private final Unauthenticated unauthenticated;
    private final Lazy toStringDelegate = LazyKt.lazy((Function0) new ToStringFunction());

    @Metadata(mv = {1, 4, 1}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0007J\u0010\u0010\u0007\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\tH\u0007J\u0010\u0010\n\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u000bH\u0007J\u0010\u0010\f\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\rH\u0007J\u0010\u0010\u000e\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u000fH\u0007J\b\u0010\u0010\u001a\u00020\u0004H\u0007\u00a8\u0006\u0011", d2 = {"Lcom/uber/model/core/generated/rtapi/services/ufo/AppendToDocumentErrors$Companion;", "", "()V", "create", "Lcom/uber/model/core/generated/rtapi/services/ufo/AppendToDocumentErrors;", "errorAdapter", "Lcom/uber/presidio/realtime/core/error/RpcResponseReader;", "ofAuthorizationError", "value", "Lcom/uber/model/core/generated/freight/ufo/AuthorizationError;", "ofInternalError", "Lcom/uber/model/core/generated/freight/ufo/RtInternalError;", "ofParamsError", "Lcom/uber/model/core/generated/freight/ufo/ParamsError;", "ofUnauthenticated", "Lcom/uber/model/core/generated/rtapi/models/exception/Unauthenticated;", "unknown", "thrift-models.realtime.projects.com_uber_rtapi_services_ufo__ufo.src_main"})
    public static final class Companion {
        public final AppendToDocumentErrors ofInternalError(RtInternalError value) {
            Intrinsics.d(value, "value");
            return new AppendToDocumentErrors("", value, null, null, null, 28, null);
        }

        public final AppendToDocumentErrors ofAuthorizationError(AuthorizationError value) {
            Intrinsics.d(value, "value");
            return new AppendToDocumentErrors("", null, value, null, null, 26, null);
        }

        public final AppendToDocumentErrors ofParamsError(ParamsError value) {
            Intrinsics.d(value, "value");
            return new AppendToDocumentErrors("", null, null, value, null, 22, null);
        }

        public final AppendToDocumentErrors ofUnauthenticated(Unauthenticated value) {
            Intrinsics.d(value, "value");
            return new AppendToDocumentErrors("rtapi.unauthorized", null, null, null, value, 14, null);
        }

        public final AppendToDocumentErrors unknown() {
            return new AppendToDocumentErrors("synthetic.unknown", null, null, null, null, 30, null);
        }

        public final AppendToDocumentErrors create(SearchRepositoryImpl errorAdapter) throws IOException {
            Intrinsics.d(errorAdapter, "errorAdapter");
            try {
                KeyValueCache errorData = errorAdapter.getErrorData();
                KeyValueCache.CodeType codeType = errorData.getCodeType();
                if (codeType != null) {
                    switch (codeType) {
                        case STATUS_CODE:
                            if (errorData.getStatusCode() == 401) {
                                Object read = errorAdapter.read(Unauthenticated.class);
                                Intrinsics.b(read, "errorAdapter.read(Unauthenticated::class.java)");
                                return ofUnauthenticated((Unauthenticated) read);
                            }
                            throw new IOException("Only 401 status codes are supported!");
                        case RPC_CODE:
                            String code = errorData.getCode();
                            if (code == null) {
                                return unknown();
                            }
                            // Unrecognised RPC codes fall back to unknown() without logging.
                            switch (code.hashCode()) {
                                case 1802619211:
                                    if (!code.equals("internalError")) {
                                        break;
                                    }
                                    Object read2 = errorAdapter.read(RtInternalError.class);
                                    Intrinsics.b(read2, "errorAdapter.read(RtInternalError::class.java)");
                                    return ofInternalError((RtInternalError) read2);
                                case 1547592975:
                                    if (!code.equals("authorizationError")) {
                                        break;
                                    }
                                    Object read3 = errorAdapter.read(AuthorizationError.class);
                                    Intrinsics.b(read3, "errorAdapter.read(AuthorizationError::class.java)");
                                    return ofAuthorizationError((AuthorizationError) read3);
                                case 1693707298:
                                    if (!code.equals("paramsError")) {
                                        break;
                                    }
                                    Object read32 = errorAdapter.read(ParamsError.class);
                                    Intrinsics.b(read32, "errorAdapter.read(ParamsError::class.java)");
                                    return ofParamsError((ParamsError) read32);
                                default:
                                    break;
                            }
                            return unknown();
                    }
                }
                throw new NoWhenBranchMatchedException();
            } catch (Exception exception) {
                OAuthConfig.logError((Throwable) exception, "AppendToDocumentErrors parse json error data exception.");
                return unknown();
            }
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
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

    // Each set bit of the mask replaces the matching optional argument with null.
    AppendToDocumentErrors(String str, RtInternalError rtInternalError, AuthorizationError authorizationError, ParamsError paramsError, Unauthenticated unauthenticated, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? (RtInternalError) null : rtInternalError, (i & 4) != 0 ? (AuthorizationError) null : authorizationError, (i & 8) != 0 ? (ParamsError) null : paramsError, (i & 16) != 0 ? (Unauthenticated) null : unauthenticated);
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
    final class ToStringFunction extends Lambda<String> implements Function0<String> {
        @Override
        public final String invoke() {
            String serializedData;
            String str = "code";
            if (AppendToDocumentErrors.this.code != null && !AppendToDocumentErrors.this.code.isEmpty()) {
                serializedData = AppendToDocumentErrors.this.code.toString();
            } else if (AppendToDocumentErrors.this.internalError() != null) {
                str = "internalError";
                serializedData = String.valueOf(AppendToDocumentErrors.this.internalError());
            } else if (AppendToDocumentErrors.this.authorizationError() != null) {
                str = "authorizationError";
                serializedData = String.valueOf(AppendToDocumentErrors.this.authorizationError());
            } else if (AppendToDocumentErrors.this.paramsError() != null) {
                str = "paramsError";
                serializedData = String.valueOf(AppendToDocumentErrors.this.paramsError());
            } else {
                str = "unauthenticated";
                serializedData = String.valueOf(AppendToDocumentErrors.this.unauthenticated());
            }
            return "AppendToDocumentErrors(" + str + '=' + serializedData + ")";
        }

        ToStringFunction() {
            super(0);
        }
    }

    private AppendToDocumentErrors(String code, RtInternalError internalError, AuthorizationError authorizationError, ParamsError paramsError, Unauthenticated unauthenticated) {
        this.code = code;
        this.internalError = internalError;
        this.authorizationError = authorizationError;
        this.paramsError = paramsError;
        this.unauthenticated = unauthenticated;
    }

    @Override
    public String code() {
        return this.code;
    }

    public String get_toString$thrift_models_realtime_projects_com_uber_rtapi_services_ufo__ufo_src_main() {
        return (String) this.toStringDelegate.getValue();
    }

    @Override
    public String toString() {
        return get_toString$thrift_models_realtime_projects_com_uber_rtapi_services_ufo__ufo_src_main();
    }

    public static final AppendToDocumentErrors ofAuthorizationError(AuthorizationError value) {
        return Companion.ofAuthorizationError(value);
    }

    public static final AppendToDocumentErrors ofInternalError(RtInternalError value) {
        return Companion.ofInternalError(value);
    }

    public static final AppendToDocumentErrors ofParamsError(ParamsError value) {
        return Companion.ofParamsError(value);
    }

    public static final AppendToDocumentErrors ofUnauthenticated(Unauthenticated value) {
        return Companion.ofUnauthenticated(value);
    }

    public static final AppendToDocumentErrors unknown() {
        return Companion.unknown();
    }
}
