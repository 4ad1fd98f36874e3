/*
 * Represents a failed review-prompts request as a union of a string code and at most one of four
 * payloads when built through the factories. Companion.create reads the status from an
 * RpcResponseReader and chooses a case from the RPC code name or the status code. It reads that
 * payload with readAs and wraps it, and every failure or unmatched code falls back to unknown().
 * The factories all pass through the masked package constructor, and toString text is built once
 * when first asked for.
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
public class GetReviewPromptsForLoadErrors extends ErrorUnion {

    /**
     * A single companion instance backs both the companion calls and the static forwarders at the
     * bottom of the class.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Non-empty only for ofUnauthenticated and unknown; the three other payload cases keep ""
     * here.
     */
    private final String code;
    /**
     * Each factory leaves exactly one of these four fields non-null, and unknown leaves all four
     * null.
     */
    private final RtInternalError internalError;
    private final ParamsError paramsError;
    private final NotFoundError notFoundError;
    private final Unauthenticated unauthenticated;

    /**
     * Lazy holder for the description string, computed on first access and reused after that.
     */
    private final Lazy _toString$delegate;
    static final KProperty[] $$delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GetReviewPromptsForLoadErrors.class), "_toString", "get_toString$main()Ljava/lang/String;"))};

    public static final class Companion {
        private Companion() {
        }

        /**
         * Called only by the static field initialiser above, with a null marker.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Mask 28 (4+8+16) nulls every member except internalError.
         */
        public final GetReviewPromptsForLoadErrors ofInternalError(RtInternalError value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return new GetReviewPromptsForLoadErrors("", value, null, null, null, 28, null);
        }

        /**
         * Mask 26 (2+8+16) keeps only paramsError.
         */
        public final GetReviewPromptsForLoadErrors ofParamsError(ParamsError value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return new GetReviewPromptsForLoadErrors("", null, value, null, null, 26, null);
        }

        /**
         * Mask 22 (2+4+16) keeps only notFoundError.
         */
        public final GetReviewPromptsForLoadErrors ofNotFoundError(NotFoundError value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return new GetReviewPromptsForLoadErrors("", null, null, value, null, 22, null);
        }

        /**
         * The fixed non-empty code makes toString report code=rtapi.unauthorized, not the payload;
         * mask 14 (2+4+8) keeps only unauthenticated.
         */
        public final GetReviewPromptsForLoadErrors ofUnauthenticated(Unauthenticated value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return new GetReviewPromptsForLoadErrors("rtapi.unauthorized", null, null, null, value, 14, null);
        }

        /**
         * Mask 30 nulls all four members, leaving only the code; create returns this for anything
         * it cannot decode.
         */
        public final GetReviewPromptsForLoadErrors unknown() {
            return new GetReviewPromptsForLoadErrors("synthetic.unknown", null, null, null, null, 30, null);
        }

        /**
         * A null errorAdapter throws before the try block. Inside it, every Exception, including
         * the IOException and NoWhenBranchMatchedException thrown below, ends in unknown(). The
         * payload is read only after the status has chosen a case.
         */
        public final GetReviewPromptsForLoadErrors create(RpcResponseReader errorAdapter) throws IOException {
            Object read;
            Intrinsics.checkNotNullParameter(errorAdapter, "errorAdapter");
            try {
                ErrorResponse errorInfo = errorAdapter.readStatus();
                ErrorResponse.ErrorCodeType type = errorInfo.errorCodeType();
                if (type != null) {
                    switch (type) {
                        case RPC_CODE:
                            // A missing RPC code name cannot be matched, so it maps to unknown.
                            String code = errorInfo.rpcCode();
                            if (code == null) {
                                return unknown();
                            }
                            // Each hash case checks again with equals before reading, so a
                            // colliding name still falls to unknown. There is no authorization
                            // case here, so a name of "authorizationError" also yields unknown.
                            switch (code.hashCode()) {
                                case 1127417561:
                                    if (!code.equals("notFoundError")) {
                                        return unknown();
                                    }
                                    // A null result from readAs fails the check on the next line,
                                    // and the catch below then yields unknown.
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
                        case STATUS_CODE:
                            // Only status 401 is handled; other statuses throw here and come back
                            // from the catch as unknown().
                            if (errorInfo.statusCode() != 401) {
                                throw new IOException("Only 401 status codes are supported!");
                            }
                            read = errorAdapter.readAs(Unauthenticated.class);
                            Intrinsics.checkNotNullExpressionValue(read, "errorAdapter.read(Unauthenticated::class.java)");
                            Unauthenticated unauthenticated = (Unauthenticated) read;
                    return ofUnauthenticated(unauthenticated);
                    }
                }
                // Reached for a null type or one matching neither case, only to be caught below.
                throw new NoWhenBranchMatchedException();
            } catch (Exception e) {
                return unknown();
            }
        }
    }

    /**
     * Returns "" for internalError, paramsError and notFoundError cases, so the payload accessors
     * are what tell those cases apart.
     */
    @Override
    public String code() {
        return this.code;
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

    /**
     * Returns the description from the lazy holder, built by the constructor's lambda on the first
     * call.
     */
    public String get_toString$main() {
        Lazy lazy = this._toString$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (String) lazy.getValue();
    }

    /**
     * Assigns the members as given; nothing here stops more than one being set.
     */
    private GetReviewPromptsForLoadErrors(String code, RtInternalError internalError, ParamsError paramsError, NotFoundError notFoundError, Unauthenticated unauthenticated) {
        this.code = code;
        this.internalError = internalError;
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
                // A non-empty code takes precedence, so unknown() prints
                // GetReviewPromptsForLoadErrors(code=synthetic.unknown), while ofNotFoundError(n)
                // prints notFoundError=n.
                if (GetReviewPromptsForLoadErrors.this.code != null && !GetReviewPromptsForLoadErrors.this.code.isEmpty()) {
                    value = GetReviewPromptsForLoadErrors.this.code.toString();
                    name = "code";
                } else if (GetReviewPromptsForLoadErrors.this.internalError() != null) {
                    value = String.valueOf(GetReviewPromptsForLoadErrors.this.internalError());
                    name = "internalError";
                } else if (GetReviewPromptsForLoadErrors.this.paramsError() != null) {
                    value = String.valueOf(GetReviewPromptsForLoadErrors.this.paramsError());
                    name = "paramsError";
                } else if (GetReviewPromptsForLoadErrors.this.notFoundError() != null) {
                    value = String.valueOf(GetReviewPromptsForLoadErrors.this.notFoundError());
                    name = "notFoundError";
                } else {
                    value = String.valueOf(GetReviewPromptsForLoadErrors.this.unauthenticated());
                    name = "unauthenticated";
                }
                return "GetReviewPromptsForLoadErrors(" + name + "=" + value + ")";
            }
        }
        this._toString$delegate = LazyKt.lazy(new ToStringLambda());
    }

    @Override
    public String toString() {
        // Repeated calls return the same cached String.
        return get_toString$main();
    }

    /**
     * Bits of i null the arguments: 2 internalError, 4 paramsError, 8 notFoundError, 16
     * unauthenticated. The code is always kept. Example: 26 = 2+8+16 keeps only paramsError.
     */
    GetReviewPromptsForLoadErrors(String str, RtInternalError rtInternalError, ParamsError paramsError, NotFoundError notFoundError, Unauthenticated unauthenticated, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? null : rtInternalError, (i & 4) != 0 ? null : paramsError, (i & 8) != 0 ? null : notFoundError, (i & 16) != 0 ? null : unauthenticated);
    }

    /**
     * Static forwarders to Companion, so they share its null checks and results.
     */
    public static final GetReviewPromptsForLoadErrors ofInternalError(RtInternalError rtInternalError) {
        return Companion.ofInternalError(rtInternalError);
    }

    public static final GetReviewPromptsForLoadErrors ofParamsError(ParamsError paramsError) {
        return Companion.ofParamsError(paramsError);
    }

    public static final GetReviewPromptsForLoadErrors ofNotFoundError(NotFoundError notFoundError) {
        return Companion.ofNotFoundError(notFoundError);
    }

    public static final GetReviewPromptsForLoadErrors ofUnauthenticated(Unauthenticated unauthenticated) {
        return Companion.ofUnauthenticated(unauthenticated);
    }

    public static final GetReviewPromptsForLoadErrors unknown() {
        return Companion.unknown();
    }
}
