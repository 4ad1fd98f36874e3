/*
 * Represents a failed submit-review call as a string code plus four error payloads, and each
 * factory sets at most one of those payloads. Companion.create reads the status from an
 * RpcResponseReader and picks a case by RPC code or HTTP status. It then decodes the matching
 * payload with readAs and wraps it through one of the of... factories; any unmatched case becomes
 * unknown(). Every factory goes through the mask constructor into the private constructor, which
 * also prepares a lazily computed toString text.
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
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

@ThriftElement
public class SubmitReviewErrors extends ErrorUnion {

    /**
     * Kotlin property metadata for the lazily computed _toString value, filled in by the static
     * initializer below.
     */
    static final KProperty[] delegatedProperties;

    public static final Companion Companion = new Companion();

    /**
     * Error code string, set by each factory to a fixed value or an empty string; toString prefers
     * it over the payloads only when it is non-empty.
     */
    private final String code;

    private final RtInternalError internalError;

    private final ParamsError paramsError;

    private final NotFoundError notFoundError;

    private final Unauthenticated unauthenticated;

    /**
     * Computes the toString text once on first use and caches it; since every field is final, the
     * cached text cannot go stale.
     */
    private final Lazy toStringDelegate;

    static {
        delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SubmitReviewErrors.class), "_toString", "get_toString$main()Ljava/lang/String;"))};
    }

    /* Every argument whose bit is set in mask is replaced by null. */
    SubmitReviewErrors(String code, RtInternalError internalError, ParamsError paramsError, NotFoundError notFoundError, Unauthenticated unauthenticated, int mask, DefaultConstructorMarker marker) {
        // Bit values are 2 for internalError, 4 for paramsError, 8 for notFoundError and 16 for
        // unauthenticated. Bit 1 is never tested, so code always passes through unchanged. For
        // example, ofNotFoundError passes 22 = 2+4+16, which nulls everything except
        // notFoundError.
        this(code, (mask & 2) != 0 ? (RtInternalError) null : internalError, (mask & 4) != 0 ? (ParamsError) null : paramsError, (mask & 8) != 0 ? (NotFoundError) null : notFoundError, (mask & 16) != 0 ? (Unauthenticated) null : unauthenticated);
    }

    public RtInternalError internalError() {
        return this.internalError;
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

    private SubmitReviewErrors(String code, RtInternalError internalError, ParamsError paramsError, NotFoundError notFoundError, Unauthenticated unauthenticated) {
        this.code = code;
        this.internalError = internalError;
        this.paramsError = paramsError;
        this.notFoundError = notFoundError;
        this.unauthenticated = unauthenticated;

        // Picks the first set field in the order code (only if non-empty), internalError,
        // paramsError, notFoundError, unauthenticated, and renders it as
        // SubmitReviewErrors(name=value). For example, unknown() renders
        // SubmitReviewErrors(code=synthetic.unknown), and ofUnauthenticated shows its non-empty
        // code rather than its payload.
        final class ToStringFunction extends Lambda<String> implements Function0<String> {

            ToStringFunction() {
                super(0);
            }

            @Override
            public final String invoke() {
                String str;
                String name;
                if (SubmitReviewErrors.this.code != null && !SubmitReviewErrors.this.code.isEmpty()) {
                    str = SubmitReviewErrors.this.code.toString();
                    name = "code";
                } else if (SubmitReviewErrors.this.internalError() != null) {
                    str = String.valueOf(SubmitReviewErrors.this.internalError());
                    name = "internalError";
                } else if (SubmitReviewErrors.this.paramsError() != null) {
                    str = String.valueOf(SubmitReviewErrors.this.paramsError());
                    name = "paramsError";
                } else if (SubmitReviewErrors.this.notFoundError() != null) {
                    str = String.valueOf(SubmitReviewErrors.this.notFoundError());
                    name = "notFoundError";
                } else {
                    str = String.valueOf(SubmitReviewErrors.this.unauthenticated());
                    name = "unauthenticated";
                }
                return "SubmitReviewErrors(" + name + "=" + str + ")";
            }
        }

        // Wrapping the function in a Kotlin Lazy defers building the string until the first
        // toString call instead of doing it in the constructor.
        this.toStringDelegate = LazyKt.lazy((Function0) new ToStringFunction());
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String toString() {
        return get_toString$main();
    }

    /**
     * Static shortcuts that forward to the matching Companion factories, so Java callers need not
     * go through Companion.
     */
    public static final SubmitReviewErrors ofInternalError(RtInternalError value) {
        return Companion.ofInternalError(value);
    }

    public static final SubmitReviewErrors ofNotFoundError(NotFoundError value) {
        return Companion.ofNotFoundError(value);
    }

    public static final SubmitReviewErrors ofParamsError(ParamsError value) {
        return Companion.ofParamsError(value);
    }

    public static final SubmitReviewErrors ofUnauthenticated(Unauthenticated value) {
        return Companion.ofUnauthenticated(value);
    }

    public static final SubmitReviewErrors unknown() {
        return Companion.unknown();
    }

    public String get_toString$main() {
        Lazy delegate = this.toStringDelegate;
        KProperty property = delegatedProperties[0];
        return (String) delegate.getValue();
    }

    public static final class Companion {

        private Companion() {
        }

        public final SubmitReviewErrors unknown() {
            // Mask 30 = 2+4+8+16 nulls every payload, leaving only the synthetic code.
            return new SubmitReviewErrors("synthetic.unknown", (RtInternalError) null, (ParamsError) null, (NotFoundError) null, (Unauthenticated) null, 30, (DefaultConstructorMarker) null);
        }

        public final SubmitReviewErrors ofInternalError(RtInternalError rtInternalError) {
            // Mask 28 = 4+8+16 keeps only internalError; the code is empty, so toString shows the
            // payload.
            return new SubmitReviewErrors("", rtInternalError, (ParamsError) null, (NotFoundError) null, (Unauthenticated) null, 28, (DefaultConstructorMarker) null);
        }

        public final SubmitReviewErrors ofParamsError(ParamsError paramsError) {
            return new SubmitReviewErrors("", (RtInternalError) null, paramsError, (NotFoundError) null, (Unauthenticated) null, 26, (DefaultConstructorMarker) null);
        }

        public final SubmitReviewErrors ofNotFoundError(NotFoundError notFoundError) {
            return new SubmitReviewErrors("", (RtInternalError) null, (ParamsError) null, notFoundError, (Unauthenticated) null, 22, (DefaultConstructorMarker) null);
        }

        public final SubmitReviewErrors ofUnauthenticated(Unauthenticated unauthenticated) {
            // Mask 14 = 2+4+8 keeps only unauthenticated; unlike the other payload factories, this
            // one sets a non-empty code.
            return new SubmitReviewErrors("rtapi.unauthorized", (RtInternalError) null, (ParamsError) null, (NotFoundError) null, unauthenticated, 14, (DefaultConstructorMarker) null);
        }

        /* Any failure while reading the error falls back to unknown(). */
        public final SubmitReviewErrors create(RpcResponseReader errorAdapter) throws IOException {
            try {
                ErrorResponse response = errorAdapter.readStatus();
                // The status says whether the error carries an RPC code string or an HTTP status
                // number; any other type breaks out to the final unknown().
                switch (response.errorCodeType()) {
                    case RPC_CODE: {
                        String code = response.rpcCode();
                        if (code != null) {
                            // The hash switch narrows the code to one candidate and equals
                            // confirms it, so a string with a colliding hash still falls through.
                            // A null or unrecognized code returns unknown().
                            switch (code.hashCode()) {
                                case 1127417561: {
                                    if (code.equals("notFoundError")) {
                                        // readAs decodes the response body as the matched payload
                                        // type before it is wrapped.
                                        return ofNotFoundError((NotFoundError) errorAdapter.readAs(NotFoundError.class));
                                    }
                                    break;
                                }
                                case 1802619211: {
                                    if (code.equals("internalError")) {
                                        return ofInternalError((RtInternalError) errorAdapter.readAs(RtInternalError.class));
                                    }
                                    break;
                                }
                                case 1693707298: {
                                    if (code.equals("paramsError")) {
                                        return ofParamsError((ParamsError) errorAdapter.readAs(ParamsError.class));
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        return unknown();
                    }
                    case STATUS_CODE: {
                        // Only status 401 maps to a case. The exception thrown for any other
                        // status is caught by the handler below, so the caller receives unknown()
                        // rather than this exception.
                        if (response.statusCode() == 401) {
                            return ofUnauthenticated((Unauthenticated) errorAdapter.readAs(Unauthenticated.class));
                        }
                        throw new IOException("Only 401 status codes are supported!");
                    }
                    default:
                        break;
                }
            } catch (Exception e) {
            }
            return unknown();
        }
    }
}
