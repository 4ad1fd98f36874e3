/*
 * Models the error result of the truck post matched job feed call as a union of a string code and
 * five optional error payloads, and the factories set at most one payload. Each Companion factory
 * builds its variant through the mask constructor, whose bits null out every member except the
 * chosen one. create reads an RPC error response and picks the variant from its code type and code
 * string, falling back to unknown() on anything it cannot map. toString is backed by a lazily
 * built string that names the first non-empty member.
 */
package com.uber.model.core.generated.freight.ufc;

import com.uber.model.core.annotation.ThriftElement;
import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import add.RpcResponseReader;
import add.ErrorResponse;
import add.ErrorUnion;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

@ThriftElement
public class GetTruckPostMatchedJobFeedErrors extends ErrorUnion {
    /**
     * Kotlin property metadata for the lazy _toString delegate; get_toString$main reads slot 0 of
     * this array.
     */
    static final KProperty[] $$delegatedProperties = {(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GetTruckPostMatchedJobFeedErrors.class), "_toString", "get_toString$main()Ljava/lang/String;"))};
    /**
     * Single shared instance holding every factory; the static of... methods and unknown() all
     * forward to it.
     */
    public static final Companion Companion_2 = new Companion(null);
    /**
     * Value returned by code(): "" for the four payload variants built by the factories, and a
     * fixed string for ofUnauthenticated and unknown().
     */
    private final String code;
    private final RtInternalError internalError;
    private final AuthorizationError authorizationError;
    private final ParamsError paramsError;
    private final NotFoundError notFoundError;
    private final Unauthenticated unauthenticated;
    private final Lazy _toString$delegate;

    /**
     * Each set bit replaces one argument with null: 2 internalError, 4 authorizationError, 8
     * paramsError, 16 notFoundError, 32 unauthenticated. For example, ofParamsError passes 54 =
     * 2+4+16+32, so only paramsError survives, and unknown() passes 62, which clears all five.
     */
    GetTruckPostMatchedJobFeedErrors(String code, RtInternalError rtInternalError, AuthorizationError authorizationError, ParamsError paramsError, NotFoundError notFoundError, Unauthenticated unauthenticated, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(code, (mask & 2) != 0 ? null : rtInternalError, (mask & 4) != 0 ? null : authorizationError, (mask & 8) != 0 ? null : paramsError, (mask & 16) != 0 ? null : notFoundError, (mask & 32) != 0 ? null : unauthenticated);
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

    public NotFoundError notFoundError() {
        return this.notFoundError;
    }

    public Unauthenticated unauthenticated() {
        return this.unauthenticated;
    }

    /**
     * Stores every member as passed; which ones are null is decided by the masks that callers of
     * the mask constructor choose.
     */
    private GetTruckPostMatchedJobFeedErrors(String code, RtInternalError rtInternalError, AuthorizationError authorizationError, ParamsError paramsError, NotFoundError notFoundError, Unauthenticated unauthenticated) {
        this.code = code;
        this.internalError = rtInternalError;
        this.authorizationError = authorizationError;
        this.paramsError = paramsError;
        this.notFoundError = notFoundError;
        this.unauthenticated = unauthenticated;
        // Lazily describes the first set member of the union.
        this._toString$delegate = LazyKt.lazy((Function0<String>) () -> {
            String value;
            String memberName;
            // A non-empty code is checked before any member, and only ofUnauthenticated and
            // unknown() pass one. So the other factories print their member, e.g. ofNotFoundError
            // gives "GetTruckPostMatchedJobFeedErrors(notFoundError=...)".
            if (this.code != null && !this.code.isEmpty()) {
                value = this.code.toString();
                memberName = "code";
            } else if (this.internalError() != null) {
                value = String.valueOf(this.internalError());
                memberName = "internalError";
            } else if (this.authorizationError() != null) {
                value = String.valueOf(this.authorizationError());
                memberName = "authorizationError";
            } else if (this.paramsError() != null) {
                value = String.valueOf(this.paramsError());
                memberName = "paramsError";
            } else if (this.notFoundError() != null) {
                value = String.valueOf(this.notFoundError());
                memberName = "notFoundError";
            } else {
                value = String.valueOf(this.unauthenticated());
                memberName = "unauthenticated";
            }
            return "GetTruckPostMatchedJobFeedErrors(" + memberName + "=" + value + ")";
        });
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String toString() {
        return this.get_toString$main();
    }

    public static final GetTruckPostMatchedJobFeedErrors ofAuthorizationError(AuthorizationError authorizationError) {
        return Companion_2.ofAuthorizationError(authorizationError);
    }

    public static final GetTruckPostMatchedJobFeedErrors ofInternalError(RtInternalError rtInternalError) {
        return Companion_2.ofInternalError(rtInternalError);
    }

    public static final GetTruckPostMatchedJobFeedErrors ofNotFoundError(NotFoundError notFoundError) {
        return Companion_2.ofNotFoundError(notFoundError);
    }

    public static final GetTruckPostMatchedJobFeedErrors ofParamsError(ParamsError paramsError) {
        return Companion_2.ofParamsError(paramsError);
    }

    public static final GetTruckPostMatchedJobFeedErrors ofUnauthenticated(Unauthenticated unauthenticated) {
        return Companion_2.ofUnauthenticated(unauthenticated);
    }

    public static final GetTruckPostMatchedJobFeedErrors unknown() {
        return Companion_2.unknown();
    }

    /**
     * The Lazy delegate runs the lambda on the first call only and returns the cached string after
     * that, so toString costs one build per instance.
     */
    public String get_toString$main() {
        Lazy lazy = this._toString$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (String)lazy.getValue();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Code "synthetic.unknown" with mask 62 nulls all five members, so toString shows
         * code=synthetic.unknown.
         */
        public final GetTruckPostMatchedJobFeedErrors unknown() {
            return new GetTruckPostMatchedJobFeedErrors("synthetic.unknown", null, null, null, null, null, 62, null);
        }

        public final GetTruckPostMatchedJobFeedErrors ofInternalError(RtInternalError rtInternalError) {
            // Throws on a null payload, so a payload variant always carries its member; the same
            // check guards each factory below.
            Intrinsics.checkParameterIsNotNull(rtInternalError, "value");
            return new GetTruckPostMatchedJobFeedErrors("", rtInternalError, null, null, null, null, 60, null);
        }

        public final GetTruckPostMatchedJobFeedErrors ofAuthorizationError(AuthorizationError authorizationError) {
            Intrinsics.checkParameterIsNotNull(authorizationError, "value");
            return new GetTruckPostMatchedJobFeedErrors("", null, authorizationError, null, null, null, 58, null);
        }

        public final GetTruckPostMatchedJobFeedErrors ofParamsError(ParamsError paramsError) {
            Intrinsics.checkParameterIsNotNull(paramsError, "value");
            return new GetTruckPostMatchedJobFeedErrors("", null, null, paramsError, null, null, 54, null);
        }

        public final GetTruckPostMatchedJobFeedErrors ofNotFoundError(NotFoundError notFoundError) {
            Intrinsics.checkParameterIsNotNull(notFoundError, "value");
            return new GetTruckPostMatchedJobFeedErrors("", null, null, null, notFoundError, null, 46, null);
        }

        public final GetTruckPostMatchedJobFeedErrors ofUnauthenticated(Unauthenticated unauthenticated) {
            Intrinsics.checkParameterIsNotNull(unauthenticated, "value");
            // Mask 30 = 2+4+8+16 keeps only unauthenticated, and the non-empty code means toString
            // prints code=rtapi.unauthorized instead of the payload.
            return new GetTruckPostMatchedJobFeedErrors("rtapi.unauthorized", null, null, null, null, unauthenticated, 30, null);
        }

        /**
         * RPC_CODE selects a payload type by the rpcCode string and reads the body as that type,
         * while STATUS_CODE accepts only 401 and reads Unauthenticated. A null code type, a null
         * or unlisted rpcCode, or any Exception while reading becomes unknown().
         */
        public final GetTruckPostMatchedJobFeedErrors create(RpcResponseReader errorAdapter) throws IOException {
            Intrinsics.checkParameterIsNotNull(errorAdapter, "errorAdapter");
            try {
                ErrorResponse errorInfo = errorAdapter.readStatus();
                ErrorResponse.ErrorCodeType type = errorInfo.errorCodeType();
                if (type != null) {
                    switch (type) {
                        case RPC_CODE: {
                            String rpcCode = errorInfo.rpcCode();
                            if (rpcCode == null) return this.unknown();
                            switch (rpcCode) {
                                case "notFoundError": {
                                    Companion companion = this;
                                    Object error = errorAdapter.readAs(NotFoundError.class);
                                    Intrinsics.checkExpressionValueIsNotNull(error, "errorAdapter.read(NotFoundError::class.java)");
                                    return companion.ofNotFoundError((NotFoundError)error);
                                }
                                case "authorizationError": {
                                    Companion companion = this;
                                    Object error = errorAdapter.readAs(AuthorizationError.class);
                                    Intrinsics.checkExpressionValueIsNotNull(error, "errorAdapter.read(AuthorizationError::class.java)");
                                    return companion.ofAuthorizationError((AuthorizationError)error);
                                }
                                case "paramsError": {
                                    Companion companion = this;
                                    Object error = errorAdapter.readAs(ParamsError.class);
                                    Intrinsics.checkExpressionValueIsNotNull(error, "errorAdapter.read(ParamsError::class.java)");
                                    return companion.ofParamsError((ParamsError)error);
                                }
                                case "internalError": {
                                    Companion companion = this;
                                    Object error = errorAdapter.readAs(RtInternalError.class);
                                    Intrinsics.checkExpressionValueIsNotNull(error, "errorAdapter.read(RtInternalError::class.java)");
                                    return companion.ofInternalError((RtInternalError)error);
                                }
                                // No rpcCode maps to unauthenticated; that variant comes only from
                                // the STATUS_CODE path.
                                default: {
                                    return this.unknown();
                                }
                            }
                        }
                        case STATUS_CODE: {
                            // This IOException is caught below, so a non-401 status also yields
                            // unknown() instead of reaching the caller.
                            if (errorInfo.statusCode() != 401) throw new IOException("Only 401 status codes are supported!");
                            Companion companion = this;
                            Object error = errorAdapter.readAs(Unauthenticated.class);
                            Intrinsics.checkExpressionValueIsNotNull(error, "errorAdapter.read(Unauthenticated::class.java)");
                            return companion.ofUnauthenticated((Unauthenticated)error);
                        }
                        default:
                            break;
                    }
                }
                // Reached for a null code type or one with no case; the catch turns it into
                // unknown().
                throw new NoWhenBranchMatchedException();
            }
            catch (Exception e) {
                return this.unknown();
            }
        }
    }

}
