/*
 * Turns an RPC error response into one of five typed error cases, or into an unknown fallback, and
 * stores the result as a code string plus five nullable members. Companion.create reads the
 * response status, chooses a case from the RPC code name or the HTTP status, reads the matching
 * payload and wraps it through a factory. Any failure along the way yields unknown(). Each factory
 * fills at most one member through a bit-mask constructor that nulls the others. toString is built
 * lazily from the first member that is set and then cached.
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

@ThriftElement
public class CreateTruckPostV2Errors extends ErrorUnion {
    /**
     * Holds one Kotlin property reference, describing _toString, in slot 0.
     */
    static final KProperty[] $$delegatedProperties;
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the toString text, which is computed on first access and reused afterwards. It cannot
     * go stale because every field it reads is final.
     */
    private final Lazy _toString$delegate;
    /**
     * Non-empty only for unknown (synthetic.unknown) and unauthenticated (rtapi.unauthorized). The
     * other factories pass an empty string here.
     */
    private final String code;
    private final RtInternalError internalError;
    private final AuthorizationError authorizationError;
    private final ParamsError paramsError;
    private final NotFoundError notFoundError;
    private final Unauthenticated unauthenticated;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Used by the static Companion initialiser with a null argument, and the marker parameter
         * is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Precondition: errorAdapter must be non-null. A null argument makes checkNotNullParameter
         * throw before the try block, so that exception reaches the caller. Otherwise the response
         * is classified by errorCodeType: RPC_CODE dispatches on the code name, and STATUS_CODE
         * accepts only 401.
         */
        public final CreateTruckPostV2Errors create(RpcResponseReader errorAdapter) throws IOException {
            Intrinsics.checkNotNullParameter(errorAdapter, "errorAdapter");
            // The catch covers every exception thrown in this block. That includes the IOException
            // for a status other than 401 and the NoWhenBranchMatchedException for a null or
            // unlisted type, so any unreadable response produces unknown() instead of an
            // exception.
            try {
                ErrorResponse response = errorAdapter.readStatus();
                ErrorResponse.ErrorCodeType type = response.errorCodeType();
                if (type != null) {
                    switch (type) {
                        case RPC_CODE: {
                            String rpcCode = response.rpcCode();
                            // A missing RPC code is handled like an unlisted one: it returns
                            // unknown without reading any payload.
                            if (rpcCode == null) {
                                return unknown();
                            }
                            switch (rpcCode) {
                                case "notFoundError": {
                                    // readAs decodes the error body as the given class. A null
                                    // result makes checkNotNullExpressionValue throw, and the
                                    // catch turns that into unknown().
                                    Object read = errorAdapter.readAs(NotFoundError.class);
                                    Intrinsics.checkNotNullExpressionValue(read, "errorAdapter.read(NotFoundError::class.java)");
                                    return ofNotFoundError((NotFoundError) read);
                                }
                                case "authorizationError": {
                                    Object read = errorAdapter.readAs(AuthorizationError.class);
                                    Intrinsics.checkNotNullExpressionValue(read, "errorAdapter.read(AuthorizationError::class.java)");
                                    return ofAuthorizationError((AuthorizationError) read);
                                }
                                case "paramsError": {
                                    Object read = errorAdapter.readAs(ParamsError.class);
                                    Intrinsics.checkNotNullExpressionValue(read, "errorAdapter.read(ParamsError::class.java)");
                                    return ofParamsError((ParamsError) read);
                                }
                                case "internalError": {
                                    Object read = errorAdapter.readAs(RtInternalError.class);
                                    Intrinsics.checkNotNullExpressionValue(read, "errorAdapter.read(RtInternalError::class.java)");
                                    return ofInternalError((RtInternalError) read);
                                }
                                default:
                                    return unknown();
                            }
                        }
                        case STATUS_CODE: {
                            // For example, status 401 reads an Unauthenticated payload, while
                            // status 500 throws here and ends up as unknown() through the catch.
                            if (response.statusCode() != 401) {
                                throw new IOException("Only 401 status codes are supported!");
                            }
                            Object read = errorAdapter.readAs(Unauthenticated.class);
                            Intrinsics.checkNotNullExpressionValue(read, "errorAdapter.read(Unauthenticated::class.java)");
                            return ofUnauthenticated((Unauthenticated) read);
                        }
                        default:
                            break;
                    }
                }
                // Reached when type is null or the outer switch falls to its default branch. The
                // exception is caught just below and becomes unknown().
                throw new NoWhenBranchMatchedException();
            } catch (Exception e) {
                return unknown();
            }
        }

        public final CreateTruckPostV2Errors unknown() {
            // Mask 62 is binary 111110, which sets bits 2 through 32. Every member therefore
            // becomes null and only the code string remains.
            return new CreateTruckPostV2Errors("synthetic.unknown", null, null, null, null, null, 62, null);
        }

        public final CreateTruckPostV2Errors ofInternalError(RtInternalError rtInternalError) {
            Intrinsics.checkNotNullParameter(rtInternalError, "value");
            // Mask 60 is binary 111100. Bit 2 is clear, so internalError is kept, while bits 4, 8,
            // 16 and 32 null the other four members. Because the code is empty, toString falls
            // through to internalError.
            return new CreateTruckPostV2Errors("", rtInternalError, null, null, null, null, 60, null);
        }

        public final CreateTruckPostV2Errors ofAuthorizationError(AuthorizationError authorizationError) {
            Intrinsics.checkNotNullParameter(authorizationError, "value");
            // Mask 58 is binary 111010. Only bit 4 is clear, so authorizationError is the only
            // member kept.
            return new CreateTruckPostV2Errors("", null, authorizationError, null, null, null, 58, null);
        }

        public final CreateTruckPostV2Errors ofParamsError(ParamsError paramsError) {
            Intrinsics.checkNotNullParameter(paramsError, "value");
            // Mask 54 is binary 110110. Only bit 8 is clear, so paramsError is the only member
            // kept.
            return new CreateTruckPostV2Errors("", null, null, paramsError, null, null, 54, null);
        }

        public final CreateTruckPostV2Errors ofNotFoundError(NotFoundError notFoundError) {
            Intrinsics.checkNotNullParameter(notFoundError, "value");
            // Mask 46 is binary 101110. Only bit 16 is clear, so notFoundError is the only member
            // kept.
            return new CreateTruckPostV2Errors("", null, null, null, notFoundError, null, 46, null);
        }

        public final CreateTruckPostV2Errors ofUnauthenticated(Unauthenticated unauthenticated) {
            Intrinsics.checkNotNullParameter(unauthenticated, "value");
            // Mask 30 is binary 011110. Only bit 32 is clear, so unauthenticated is kept. Because
            // the code is non-empty, toString shows the code rather than this payload.
            return new CreateTruckPostV2Errors("rtapi.unauthorized", null, null, null, null, unauthenticated, 30, null);
        }
    }

    static {
        Class<CreateTruckPostV2Errors> cls = CreateTruckPostV2Errors.class;
        // Registers the _toString property reference that get_toString$main later reads from slot
        // 0.
        $$delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(cls), "_toString", "get_toString$main()Ljava/lang/String;"))};
    }

    /**
     * Stores the values exactly as given, without checking how many members are set, and then
     * attaches the lazy toString. The factories reach this constructor through the mask
     * constructor below.
     */
    private CreateTruckPostV2Errors(String str, RtInternalError rtInternalError, AuthorizationError authorizationError, ParamsError paramsError, NotFoundError notFoundError, Unauthenticated unauthenticated) {
        this.code = str;
        this.internalError = rtInternalError;
        this.authorizationError = authorizationError;
        this.paramsError = paramsError;
        this.notFoundError = notFoundError;
        this.unauthenticated = unauthenticated;
        // Builds the description from the first member that is set.
        final class ToStringLambda extends Lambda<String> implements Function0<String> {
            ToStringLambda() {
                super(0);
            }

            @Override
            public final String invoke() {
                String value;
                String name;
                // Priority order: a non-empty code wins, then internalError, authorizationError,
                // paramsError and notFoundError. If all of those are null, the last branch runs
                // even when unauthenticated is also null, which gives unauthenticated=null.
                if (CreateTruckPostV2Errors.this.code != null && !CreateTruckPostV2Errors.this.code.isEmpty()) {
                    value = CreateTruckPostV2Errors.this.code.toString();
                    name = "code";
                } else if (CreateTruckPostV2Errors.this.internalError() != null) {
                    value = String.valueOf(CreateTruckPostV2Errors.this.internalError());
                    name = "internalError";
                } else if (CreateTruckPostV2Errors.this.authorizationError() != null) {
                    value = String.valueOf(CreateTruckPostV2Errors.this.authorizationError());
                    name = "authorizationError";
                } else if (CreateTruckPostV2Errors.this.paramsError() != null) {
                    value = String.valueOf(CreateTruckPostV2Errors.this.paramsError());
                    name = "paramsError";
                } else if (CreateTruckPostV2Errors.this.notFoundError() != null) {
                    value = String.valueOf(CreateTruckPostV2Errors.this.notFoundError());
                    name = "notFoundError";
                } else {
                    value = String.valueOf(CreateTruckPostV2Errors.this.unauthenticated());
                    name = "unauthenticated";
                }
                // For example, ofParamsError(p) yields CreateTruckPostV2Errors(paramsError=
                // followed by p's own text, while unknown() yields
                // CreateTruckPostV2Errors(code=synthetic.unknown).
                return "CreateTruckPostV2Errors(" + name + "=" + value + ")";
            }
        }
        // LazyKt.lazy defaults to synchronized initialisation, so the lambda runs at most once,
        // even when several threads call it.
        this._toString$delegate = LazyKt.lazy(new ToStringLambda());
    }

    @Override
    public String code() {
        return this.code;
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

    @Override
    public String toString() {
        // The first call runs ToStringLambda, and later calls return the stored text.
        return get_toString$main();
    }

    /**
     * These static forwarders let callers use the factories without going through Companion. Each
     * one applies the same non-null check and mask.
     */
    public static final CreateTruckPostV2Errors ofAuthorizationError(AuthorizationError authorizationError) {
        return Companion.ofAuthorizationError(authorizationError);
    }

    public static final CreateTruckPostV2Errors ofInternalError(RtInternalError rtInternalError) {
        return Companion.ofInternalError(rtInternalError);
    }

    public static final CreateTruckPostV2Errors ofNotFoundError(NotFoundError notFoundError) {
        return Companion.ofNotFoundError(notFoundError);
    }

    public static final CreateTruckPostV2Errors ofParamsError(ParamsError paramsError) {
        return Companion.ofParamsError(paramsError);
    }

    public static final CreateTruckPostV2Errors ofUnauthenticated(Unauthenticated unauthenticated) {
        return Companion.ofUnauthenticated(unauthenticated);
    }

    public static final CreateTruckPostV2Errors unknown() {
        return Companion.unknown();
    }

    public String get_toString$main() {
        Lazy aVar = this._toString$delegate;
        KProperty property = $$delegatedProperties[0];
        // getValue runs ToStringLambda on its first call and returns the stored string on every
        // later call.
        return (String) aVar.getValue();
    }

    CreateTruckPostV2Errors(String str, RtInternalError rtInternalError, AuthorizationError authorizationError, ParamsError paramsError, NotFoundError notFoundError, Unauthenticated unauthenticated, int i, DefaultConstructorMarker marker) {
        // Each mask bit replaces the matching argument with null: 2 for internalError, 4 for
        // authorizationError, 8 for paramsError, 16 for notFoundError and 32 for unauthenticated.
        // Bit 1 is never tested, so the code string always passes through unchanged.
        this(str, (i & 2) != 0 ? (RtInternalError) null : rtInternalError, (i & 4) != 0 ? (AuthorizationError) null : authorizationError, (i & 8) != 0 ? (ParamsError) null : paramsError, (i & 16) != 0 ? (NotFoundError) null : notFoundError, (i & 32) != 0 ? (Unauthenticated) null : unauthenticated);
    }
}
