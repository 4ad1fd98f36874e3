/*
 * Represents a failed token request as a union: a string code plus at most one error payload when
 * built through the factories. Companion.create reads the response status through an
 * RpcResponseReader and picks a case from the RPC code name or the status code. It then reads the
 * matching payload with readAs and wraps it with one of the of* factories. Anything it cannot
 * match or read becomes unknown(). Each factory goes through the masked package constructor, and
 * the text for toString is built once on first use and then reused.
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
public class GetBitlyTokenErrors extends ErrorUnion {

    /**
     * The one shared companion instance; the static of* and unknown methods at the end of the
     * class forward to it, so both call styles yield the same kind of object.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Empty for the four payload cases built by the factories; only ofUnauthenticated and unknown
     * put a non-empty value here, and toString prints it instead of any member whenever it is
     * non-empty.
     */
    private final String code;
    /**
     * Through the factories exactly one of these payload fields is non-null per instance, and
     * unknown leaves all of them null.
     */
    private final RtInternalError internalError;
    private final AuthorizationError authorizationError;
    private final ParamsError paramsError;
    private final NotFoundError notFoundError;
    private final Unauthenticated unauthenticated;

    /**
     * Holds the lazily built description; LazyKt.lazy in its default mode runs the lambda at most
     * once, even with concurrent callers, and then returns the stored string.
     */
    private final Lazy _toString$delegate;
    static final KProperty[] $$delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GetBitlyTokenErrors.class), "_toString", "get_toString$main()Ljava/lang/String;"))};

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor taking a marker argument, which the static field above passes as
         * null; it only forwards to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The empty code plus mask 60 (4+8+16+32) make the package constructor null every member
         * except internalError.
         */
        public final GetBitlyTokenErrors ofInternalError(RtInternalError value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return new GetBitlyTokenErrors("", value, null, null, null, null, 60, null);
        }

        /**
         * Mask 58 (2+8+16+32) keeps only authorizationError.
         */
        public final GetBitlyTokenErrors ofAuthorizationError(AuthorizationError value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return new GetBitlyTokenErrors("", null, value, null, null, null, 58, null);
        }

        /**
         * Mask 54 (2+4+16+32) keeps only paramsError.
         */
        public final GetBitlyTokenErrors ofParamsError(ParamsError value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return new GetBitlyTokenErrors("", null, null, value, null, null, 54, null);
        }

        /**
         * Mask 46 (2+4+8+32) keeps only notFoundError.
         */
        public final GetBitlyTokenErrors ofNotFoundError(NotFoundError value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return new GetBitlyTokenErrors("", null, null, null, value, null, 46, null);
        }

        /**
         * This is the only payload case with a fixed non-empty code, so toString shows that code
         * and not the payload; mask 30 (2+4+8+16) keeps only unauthenticated.
         */
        public final GetBitlyTokenErrors ofUnauthenticated(Unauthenticated value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return new GetBitlyTokenErrors("rtapi.unauthorized", null, null, null, null, value, 30, null);
        }

        /**
         * The fallback for every unmatched or failed read in create; mask 62 nulls all five
         * members, so only the code is left.
         */
        public final GetBitlyTokenErrors unknown() {
            return new GetBitlyTokenErrors("synthetic.unknown", null, null, null, null, null, 62, null);
        }

        /**
         * The status is read first, and the payload body is read with readAs only after its case
         * is known. A null errorAdapter throws before the try block. Every Exception raised inside
         * the block, including the IOException and NoWhenBranchMatchedException thrown below, is
         * caught and mapped to unknown().
         */
        public final GetBitlyTokenErrors create(RpcResponseReader errorAdapter) throws IOException {
            Object read;
            Intrinsics.checkNotNullParameter(errorAdapter, "errorAdapter");
            try {
                ErrorResponse errorInfo = errorAdapter.readStatus();
                ErrorResponse.ErrorCodeType type = errorInfo.errorCodeType();
                if (type != null) {
                    switch (type) {
                        // RPC_CODE responses name the error with a string; a null name maps
                        // straight to unknown.
                        case RPC_CODE:
                            String code = errorInfo.rpcCode();
                            if (code == null) {
                                return unknown();
                            }
                            // The hash switch only narrows the candidates, and each case checks
                            // again with equals, so another name with the same hash still maps to
                            // unknown. Example: rpcCode "paramsError" reaches its case, passes
                            // equals, reads a ParamsError and returns ofParamsError.
                            switch (code.hashCode()) {
                                case 1547592975:
                                    if (!code.equals("authorizationError")) {
                                        return unknown();
                                    }
                                    // If readAs returns null, the check on the next line throws,
                                    // and the catch below turns that into unknown instead of a
                                    // case with no payload.
                                    read = errorAdapter.readAs(AuthorizationError.class);
                                    Intrinsics.checkNotNullExpressionValue(read, "errorAdapter.read(AuthorizationError::class.java)");
                                    AuthorizationError authorizationError = (AuthorizationError) read;
                            return ofAuthorizationError(authorizationError);
                                case 1127417561:
                                    if (!code.equals("notFoundError")) {
                                        return unknown();
                                    }
                                    read = errorAdapter.readAs(NotFoundError.class);
                                    Intrinsics.checkNotNullExpressionValue(read, "errorAdapter.read(NotFoundError::class.java)");
                                    NotFoundError notFoundError = (NotFoundError) read;
                            return ofNotFoundError(notFoundError);
                                case 1693707298:
                                    if (!code.equals("paramsError")) {
                                        return unknown();
                                    }
                                    read = errorAdapter.readAs(ParamsError.class);
                                    Intrinsics.checkNotNullExpressionValue(read, "errorAdapter.read(ParamsError::class.java)");
                                    ParamsError paramsError = (ParamsError) read;
                            return ofParamsError(paramsError);
                                case 1802619211:
                                    if (!code.equals("internalError")) {
                                        return unknown();
                                    }
                                    read = errorAdapter.readAs(RtInternalError.class);
                                    Intrinsics.checkNotNullExpressionValue(read, "errorAdapter.read(RtInternalError::class.java)");
                                    RtInternalError rtInternalError = (RtInternalError) read;
                            return ofInternalError(rtInternalError);
                                default:
                                    return unknown();
                            }
                        // Among status-coded responses only 401 is accepted; any other status
                        // throws here, and the catch below converts that into unknown().
                        case STATUS_CODE:
                            if (errorInfo.statusCode() != 401) {
                                throw new IOException("Only 401 status codes are supported!");
                            }
                            read = errorAdapter.readAs(Unauthenticated.class);
                            Intrinsics.checkNotNullExpressionValue(read, "errorAdapter.read(Unauthenticated::class.java)");
                            Unauthenticated unauthenticated = (Unauthenticated) read;
                    return ofUnauthenticated(unauthenticated);
                    }
                }
                // Reached when the type is null or matches neither case; the exception is caught
                // below and mapped to unknown.
                throw new NoWhenBranchMatchedException();
            } catch (Exception e) {
                return unknown();
            }
        }
    }

    /**
     * Returns "" for the four payload cases, so callers must check the payload accessors to tell
     * those cases apart.
     */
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

    /**
     * Returns the stored description, which is built on the first call by the lambda set up in the
     * constructor.
     */
    public String get_toString$main() {
        Lazy lazy = this._toString$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (String) lazy.getValue();
    }

    /**
     * Stores the members exactly as given and does not check that only one is non-null; the
     * factories are what keep that rule.
     */
    private GetBitlyTokenErrors(String code, RtInternalError internalError, AuthorizationError authorizationError, ParamsError paramsError, NotFoundError notFoundError, Unauthenticated unauthenticated) {
        this.code = code;
        this.internalError = internalError;
        this.authorizationError = authorizationError;
        this.paramsError = paramsError;
        this.notFoundError = notFoundError;
        this.unauthenticated = unauthenticated;
        // Builds the description on first use, naming the first member that is set.
        final class ToStringLambda extends Lambda<String> implements Function0<String> {
            ToStringLambda() {
                super(0);
            }

            @Override
            public final String invoke() {
                String name;
                String value;
                // A non-empty code wins over every member, so ofUnauthenticated prints as
                // GetBitlyTokenErrors(code=rtapi.unauthorized) and unknown as
                // GetBitlyTokenErrors(code=synthetic.unknown). The other four factories pass ""
                // and fall through to their member, e.g. paramsError=....
                if (GetBitlyTokenErrors.this.code != null && !GetBitlyTokenErrors.this.code.isEmpty()) {
                    value = GetBitlyTokenErrors.this.code.toString();
                    name = "code";
                } else if (GetBitlyTokenErrors.this.internalError() != null) {
                    value = String.valueOf(GetBitlyTokenErrors.this.internalError());
                    name = "internalError";
                } else if (GetBitlyTokenErrors.this.authorizationError() != null) {
                    value = String.valueOf(GetBitlyTokenErrors.this.authorizationError());
                    name = "authorizationError";
                } else if (GetBitlyTokenErrors.this.paramsError() != null) {
                    value = String.valueOf(GetBitlyTokenErrors.this.paramsError());
                    name = "paramsError";
                } else if (GetBitlyTokenErrors.this.notFoundError() != null) {
                    value = String.valueOf(GetBitlyTokenErrors.this.notFoundError());
                    name = "notFoundError";
                } else {
                    value = String.valueOf(GetBitlyTokenErrors.this.unauthenticated());
                    name = "unauthenticated";
                }
                return "GetBitlyTokenErrors(" + name + "=" + value + ")";
            }
        }
        this._toString$delegate = LazyKt.lazy(new ToStringLambda());
    }

    /**
     * Delegates to the lazy getter, so repeated calls return the same String instance.
     */
    @Override
    public String toString() {
        return get_toString$main();
    }

    /**
     * Each set bit in i replaces one argument with null: 2 internalError, 4 authorizationError, 8
     * paramsError, 16 notFoundError, 32 unauthenticated. Bit 1 is never tested, so code is always
     * passed through. Example: 58 = 2+8+16+32 keeps only authorizationError.
     */
    GetBitlyTokenErrors(String str, RtInternalError rtInternalError, AuthorizationError authorizationError, ParamsError paramsError, NotFoundError notFoundError, Unauthenticated unauthenticated, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? null : rtInternalError, (i & 4) != 0 ? null : authorizationError, (i & 8) != 0 ? null : paramsError, (i & 16) != 0 ? null : notFoundError, (i & 32) != 0 ? null : unauthenticated);
    }

    /**
     * Static forwarders to the Companion instance, with the same results and null checks as
     * calling the companion directly.
     */
    public static final GetBitlyTokenErrors ofInternalError(RtInternalError rtInternalError) {
        return Companion.ofInternalError(rtInternalError);
    }

    public static final GetBitlyTokenErrors ofAuthorizationError(AuthorizationError authorizationError) {
        return Companion.ofAuthorizationError(authorizationError);
    }

    public static final GetBitlyTokenErrors ofParamsError(ParamsError paramsError) {
        return Companion.ofParamsError(paramsError);
    }

    public static final GetBitlyTokenErrors ofNotFoundError(NotFoundError notFoundError) {
        return Companion.ofNotFoundError(notFoundError);
    }

    public static final GetBitlyTokenErrors ofUnauthenticated(Unauthenticated unauthenticated) {
        return Companion.ofUnauthenticated(unauthenticated);
    }

    public static final GetBitlyTokenErrors unknown() {
        return Companion.unknown();
    }
}
