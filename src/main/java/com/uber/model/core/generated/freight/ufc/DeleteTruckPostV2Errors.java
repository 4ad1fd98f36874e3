/*
 * Models the failure outcome of a delete-truck-post call as a union of a code string plus five
 * error slots, of which the factories set at most one. The Companion builds each variant, and
 * Companion.create turns a response into a variant. It reads the status through an
 * RpcResponseReader, picks the variant from either an HTTP status code or an RPC code, and then
 * reads the body as the matching error type. Any exception while reading ends in unknown().
 * toString is built on first use and cached by a Kotlin lazy delegate.
 */
package com.uber.model.core.generated.freight.ufc;

import com.uber.model.core.annotation.ThriftElement;
import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated;

import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import add.RpcResponseReader;
import add.ErrorResponse;
import add.ErrorUnion;

/**
 * Instances come only from the Companion factories because the constructor is private. Each
 * factory fills exactly one member slot, except unknown(), which fills none.
 */
@ThriftElement
public class DeleteTruckPostV2Errors extends ErrorUnion
{
    /**
     * Single shared factory object; the static ofX and unknown methods below just forward to it.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Each accessor returns null except the one for the slot the factory filled.
     */
    public RtInternalError internalError() { return this.internalError;}

    public AuthorizationError authorizationError() { return this.authorizationError;}

    public ParamsError paramsError() { return this.paramsError;}

    public NotFoundError notFoundError() { return this.notFoundError;}

    public Unauthenticated unauthenticated() { return this.unauthenticated;}

    /**
     * Empty for the RPC-coded variants, "rtapi.unauthorized" for the unauthenticated variant and
     * "synthetic.unknown" for unknown().
     */
    private final String code;

    @Override
    public String code() { return this.code; }

        /**
         * One slot per error kind; the private constructor is the only writer.
         */
        private final RtInternalError internalError;private final AuthorizationError authorizationError;private final ParamsError paramsError;private final NotFoundError notFoundError;private final Unauthenticated unauthenticated;

    /**
     * Stores values as given with no null checks; the Companion factories do the checking before
     * calling it.
     */
    private DeleteTruckPostV2Errors(final String code, final RtInternalError internalError,final AuthorizationError authorizationError,final ParamsError paramsError,final NotFoundError notFoundError,final Unauthenticated unauthenticated){
            this.code = code;
            this.internalError = internalError;
            this.authorizationError = authorizationError;
            this.paramsError = paramsError;
            this.notFoundError = notFoundError;
            this.unauthenticated = unauthenticated;
}

    // Lazily names a non-empty code, else the first member that is set, falling back to
    // unauthenticated.
    private final Lazy _toString$delegate = LazyKt
            .lazy((Function0)(new Function0() {
                @Override
                public final String invoke() {
                    String value;
                    String name;
        // Checked before the members, so ofUnauthenticated renders as
        // DeleteTruckPostV2Errors(code=rtapi.unauthorized) and unknown() as
        // DeleteTruckPostV2Errors(code=synthetic.unknown).
        if (DeleteTruckPostV2Errors.this.code != null && !DeleteTruckPostV2Errors.this.code.isEmpty()) {
            value = DeleteTruckPostV2Errors.this.code.toString();
            name = "code";
        } else if (internalError() != null) {
            value = String.valueOf(internalError());
            name = "internalError";
        } else if (authorizationError() != null) {
            value = String.valueOf(authorizationError());
            name = "authorizationError";
        } else if (paramsError() != null) {
            value = String.valueOf(paramsError());
            name = "paramsError";
        } else if (notFoundError() != null) {
            value = String.valueOf(notFoundError());
            name = "notFoundError";
        } else {
            value = String.valueOf(unauthenticated());
            name = "unauthenticated";
        }
                    return "DeleteTruckPostV2Errors(" + name + "=" + value + ")";
                }
                }));

    /**
     * Returns the cached string; the lambda above runs only on the first call.
     */
    public String get_toString$main() {
        Lazy delegate = this._toString$delegate;
        KProperty property = delegatedProperties[0];

        return (String)delegate.getValue();
    }


    public String toString() {
        return this.get_toString$main();
    }


    /**
     * Kotlin property reference for _toString, looked up by the getter at index 0.
     */
    static final KProperty[] delegatedProperties;

    static {
        delegatedProperties = (KProperty[])(new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DeleteTruckPostV2Errors.class), "_toString", "get_toString$main()Ljava/lang/String;"))});
    }



    /**
     * Static shortcut so Java callers need not go through Companion; the same holds for each ofX
     * method below.
     */
    public static final DeleteTruckPostV2Errors unknown() {
        return Companion.unknown();
    }


    public static final DeleteTruckPostV2Errors ofInternalError(RtInternalError value) {
        return Companion.ofInternalError(value);
    }


    public static final DeleteTruckPostV2Errors ofAuthorizationError(AuthorizationError value) {
        return Companion.ofAuthorizationError(value);
    }


    public static final DeleteTruckPostV2Errors ofParamsError(ParamsError value) {
        return Companion.ofParamsError(value);
    }


    public static final DeleteTruckPostV2Errors ofNotFoundError(NotFoundError value) {
        return Companion.ofNotFoundError(value);
    }


    public static final DeleteTruckPostV2Errors ofUnauthenticated(Unauthenticated value) {
        return Companion.ofUnauthenticated(value);
    }




    public static final class Companion {
        /**
         * Used whenever a response cannot be mapped to a known error; no member slot is set.
         */
        public final DeleteTruckPostV2Errors unknown() {
            return new DeleteTruckPostV2Errors("synthetic.unknown", null, null, null, null, null);
        }


        public final DeleteTruckPostV2Errors ofInternalError(RtInternalError value) {
            // Rejects null with an exception, so every ofX result holds a non-null member.
            Intrinsics.checkParameterIsNotNull(value, "value");
            return new DeleteTruckPostV2Errors("", value, null, null, null, null);
        }


        public final DeleteTruckPostV2Errors ofAuthorizationError(AuthorizationError value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            return new DeleteTruckPostV2Errors("", null, value, null, null, null);
        }


        public final DeleteTruckPostV2Errors ofParamsError(ParamsError value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            return new DeleteTruckPostV2Errors("", null, null, value, null, null);
        }


        public final DeleteTruckPostV2Errors ofNotFoundError(NotFoundError value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            return new DeleteTruckPostV2Errors("", null, null, null, value, null);
        }


        public final DeleteTruckPostV2Errors ofUnauthenticated(Unauthenticated value) {
            Intrinsics.checkParameterIsNotNull(value, "value");
            return new DeleteTruckPostV2Errors("rtapi.unauthorized", null, null, null, null, value);
        }

        /**
         * The status is read first because it decides which type the body is then read as.
         */
        public final DeleteTruckPostV2Errors create(RpcResponseReader errorAdapter) throws IOException {
            Intrinsics.checkParameterIsNotNull(errorAdapter, "errorAdapter");
            try {
                ErrorResponse errorInfo = errorAdapter.readStatus();
                switch(errorInfo.errorCodeType()) {
                    case STATUS_CODE:
                        // Only 401 maps to a variant; the IOException for any other status is
                        // caught below, so the caller gets unknown().
                        if(errorInfo.statusCode() != 401) {
                            throw new IOException("Only 401 status codes are supported!");
    }
                    return ofUnauthenticated(errorAdapter.readAs(Unauthenticated.class));

// RPC codes are matched as exact strings; a null code or an unlisted one such as "rateLimited"
// gives unknown().
case RPC_CODE:
    String it = errorInfo.rpcCode();
    if(it == null) {
    return this.unknown();
    } else {
    switch(it) {
    case "authorizationError":
    return ofAuthorizationError(errorAdapter.readAs(AuthorizationError.class));
    case "paramsError":
    return ofParamsError(errorAdapter.readAs(ParamsError.class));
    case "notFoundError":
    return ofNotFoundError(errorAdapter.readAs(NotFoundError.class));
    case "internalError":
    return ofInternalError(errorAdapter.readAs(RtInternalError.class));
    default:
    return this.unknown();
    }
    }

    // Thrown for any error code type other than the two handled; the catch below turns this into
    // unknown() as well.
    default:
    throw new NoWhenBranchMatchedException();
    }
            } catch (Exception e) {
    // Catches every Exception from reading or mapping, so an Exception never leaves create despite
    // its throws clause.
    return this.unknown();
            }
    }
    private Companion() {
    }

    /**
     * The marker is passed as null; it only sets this constructor apart from the private one, and
     * the static Companion field uses it.
     */
    public Companion(DefaultConstructorMarker marker) {
        this();
    }

}



}
