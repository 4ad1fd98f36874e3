/*
 * Models the ways booking an offer can fail as one error value that holds a string code and at
 * most one typed error payload. The companion's factories are the only builders, and each pairs a
 * fixed code with its payload. create reads an RPC error response and picks the factory to call,
 * turning anything it cannot match into unknown() rather than null. Callers branch on code() or on
 * whichever accessor returns non-null, and toString renders the case from those same values.
 */
package com.uber.model.core.generated.freight.ufc

import add.ErrorResponse
import add.ErrorUnion
import add.RpcResponseReader
import add.ErrorReaderTarget
import logging.Logger
import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated
import java.io.IOException

/**
 * Holds a single error case. Because the constructor is private, instances come from the
 * companion. Each of-factory sets exactly one payload, and unknown() sets none. code is what
 * callers match on: "" for the internal error, "synthetic.unknown" for the fallback, and a fixed
 * literal for every other case.
 */
@kotlin.Suppress("unused")
open class BookOfferErrors private constructor(
    private val code: kotlin.String?,
    private val internalError: com.uber.model.core.generated.freight.ufc.RtInternalError? = null,
    private val authorizationError: com.uber.model.core.generated.freight.ufc.AuthorizationError? = null,
    private val paramsError: com.uber.model.core.generated.freight.ufc.ParamsError? = null,
    private val jobBookedError: com.uber.model.core.generated.freight.ufc.JobBookedError? = null,
    private val jobChangedError: com.uber.model.core.generated.freight.ufc.JobChangedError? = null,
    private val pendingDispatchRequestError: com.uber.model.core.generated.freight.ufc.PendingDispatchRequestError? = null,
    private val permissionDeniedError: com.uber.model.core.generated.freight.ufc.PermissionDeniedError? = null,
    private val paymentProfileNotFoundError: com.uber.model.core.generated.freight.ufc.PaymentProfileNotFoundError? = null,
    private val unauthenticated: com.uber.model.core.generated.rtapi.models.exception.Unauthenticated? = null,
    private val dsaNotSignedError: com.uber.model.core.generated.freight.ufc.DSANotSignedError? = null,
    private val offerBookedError: com.uber.model.core.generated.freight.ufc.OfferBookedError? = null,
    private val offerChangedError: com.uber.model.core.generated.freight.ufc.OfferChangedError? = null,
    private val offerConflictError: com.uber.model.core.generated.freight.ufc.OfferConflictError? = null,
    private val offerBookingRuleViolationError: com.uber.model.core.generated.freight.ufc.OfferBookingRuleViolationError? = null,
    private val offerExpiredError: com.uber.model.core.generated.freight.ufc.OfferExpiredError? = null,
    private val offerNotCompliantError: com.uber.model.core.generated.freight.ufc.OfferNotCompliantError? = null,
) : ErrorUnion() {

    // Computed on the first toString call and cached from then on, which is safe to do because
    // every field is a val. Cases are read through the open accessors, not the fields. Example:
    // ofInternalError(e) skips the code branch because its code is "" and prints
    // "BookOfferErrors(internalError=" plus e's text. When no earlier branch matches, the final
    // else prints whatever offerNotCompliantError() returns, including null.
    internal open val _toString: kotlin.String by lazy {
        // A non-empty code is checked first and wins over any payload. Every factory but
        // ofInternalError passes one, so those instances take this branch and print as
        // "BookOfferErrors(code=...)"; the internal error's code is empty, so it shows the error.
        val (_type, _str) = if (!code.isNullOrEmpty()) Pair(code.toString(), "code")
            else if (internalError() != null) Pair(internalError().toString(),
                    "internalError")
            else if (authorizationError() != null) Pair(authorizationError().toString(),
                    "authorizationError")
            else if (paramsError() != null) Pair(paramsError().toString(),
                    "paramsError")
            else if (jobBookedError() != null) Pair(jobBookedError().toString(),
                    "jobBookedError")
            else if (jobChangedError() != null) Pair(jobChangedError().toString(),
                    "jobChangedError")
            else if (pendingDispatchRequestError() != null) Pair(pendingDispatchRequestError().toString(),
                    "pendingDispatchRequestError")
            else if (permissionDeniedError() != null) Pair(permissionDeniedError().toString(),
                    "permissionDeniedError")
            else if (paymentProfileNotFoundError() != null) Pair(paymentProfileNotFoundError().toString(),
                    "paymentProfileNotFoundError")
            else if (unauthenticated() != null) Pair(unauthenticated().toString(),
                    "unauthenticated")
            else if (dsaNotSignedError() != null) Pair(dsaNotSignedError().toString(),
                    "dsaNotSignedError")
            else if (offerBookedError() != null) Pair(offerBookedError().toString(),
                    "offerBookedError")
            else if (offerChangedError() != null) Pair(offerChangedError().toString(),
                    "offerChangedError")
            else if (offerConflictError() != null) Pair(offerConflictError().toString(),
                    "offerConflictError")
            else if (offerBookingRuleViolationError() != null) Pair(offerBookingRuleViolationError().toString(),
                    "offerBookingRuleViolationError")
            else if (offerExpiredError() != null) Pair(offerExpiredError().toString(),
                    "offerExpiredError")
            else Pair(offerNotCompliantError().toString(),
                    "offerNotCompliantError")
        "BookOfferErrors($_str=$_type)"
    }

    // Each accessor returns its case's payload or null. It is non-null only on an instance built
    // by the matching factory. On unknown() every accessor returns null.
    open fun internalError(): com.uber.model.core.generated.freight.ufc.RtInternalError? = internalError

    open fun authorizationError(): com.uber.model.core.generated.freight.ufc.AuthorizationError? = authorizationError

    open fun paramsError(): com.uber.model.core.generated.freight.ufc.ParamsError? = paramsError

    open fun jobBookedError(): com.uber.model.core.generated.freight.ufc.JobBookedError? = jobBookedError

    open fun jobChangedError(): com.uber.model.core.generated.freight.ufc.JobChangedError? = jobChangedError

    open fun pendingDispatchRequestError(): com.uber.model.core.generated.freight.ufc.PendingDispatchRequestError? =
            pendingDispatchRequestError

    open fun permissionDeniedError(): com.uber.model.core.generated.freight.ufc.PermissionDeniedError? =
            permissionDeniedError

    open fun paymentProfileNotFoundError(): com.uber.model.core.generated.freight.ufc.PaymentProfileNotFoundError? =
            paymentProfileNotFoundError

    // The payload type comes from a different package than the other cases. Its factory uses the
    // code "rtapi.unauthorized" rather than the payload's class name.
    open fun unauthenticated(): com.uber.model.core.generated.rtapi.models.exception.Unauthenticated? = unauthenticated

    open fun dsaNotSignedError(): com.uber.model.core.generated.freight.ufc.DSANotSignedError? = dsaNotSignedError

    open fun offerBookedError(): com.uber.model.core.generated.freight.ufc.OfferBookedError? = offerBookedError

    open fun offerChangedError(): com.uber.model.core.generated.freight.ufc.OfferChangedError? = offerChangedError

    open fun offerConflictError(): com.uber.model.core.generated.freight.ufc.OfferConflictError? = offerConflictError

    open fun offerBookingRuleViolationError(): com.uber.model.core.generated.freight.ufc.OfferBookingRuleViolationError? =
            offerBookingRuleViolationError

    open fun offerExpiredError(): com.uber.model.core.generated.freight.ufc.OfferExpiredError? = offerExpiredError

    open fun offerNotCompliantError(): com.uber.model.core.generated.freight.ufc.OfferNotCompliantError? =
            offerNotCompliantError

    // Returns the string the factory stored, for example "OfferExpiredError" from
    // ofOfferExpiredError, "" from ofInternalError and "synthetic.unknown" from unknown(). For
    // instances built by this companion it is never null.
    override fun code(): kotlin.String? = code

    // Returns the cached text from _toString, so the rendering is worked out at most once per
    // instance.
    override fun toString(): String = _toString

    companion object {
        /**
         * The fallback case with no payload. create returns it for every response it cannot map,
         * so a caller never gets null from decoding.
         */
        @JvmStatic
        fun unknown() = BookOfferErrors(code = "synthetic.unknown")

        /**
         * The empty code makes code().isNullOrEmpty() true for this case. Callers that match on
         * code therefore cannot tell it apart by code alone and have to test internalError() !=
         * null.
         */
        @JvmStatic
        fun ofInternalError(value: com.uber.model.core.generated.freight.ufc.RtInternalError) = BookOfferErrors(code =
                "", internalError = value)

        /**
         * The code literal here and in the factories below equals the body code that create
         * matches under status 400. A decoded case therefore round-trips: a body code
         * "ParamsError" gives code() == "ParamsError".
         */
        @JvmStatic
        fun ofAuthorizationError(value: com.uber.model.core.generated.freight.ufc.AuthorizationError) = BookOfferErrors(code =
                "AuthorizationError", authorizationError = value)

        @JvmStatic
        fun ofParamsError(value: com.uber.model.core.generated.freight.ufc.ParamsError) = BookOfferErrors(code =
                "ParamsError", paramsError = value)

        @JvmStatic
        fun ofJobBookedError(value: com.uber.model.core.generated.freight.ufc.JobBookedError) = BookOfferErrors(code =
                "JobBookedError", jobBookedError = value)

        @JvmStatic
        fun ofJobChangedError(value: com.uber.model.core.generated.freight.ufc.JobChangedError) = BookOfferErrors(code =
                "JobChangedError", jobChangedError = value)

        @JvmStatic
        fun ofPendingDispatchRequestError(value: com.uber.model.core.generated.freight.ufc.PendingDispatchRequestError) = BookOfferErrors(code =
                "PendingDispatchRequestError", pendingDispatchRequestError = value)

        @JvmStatic
        fun ofPermissionDeniedError(value: com.uber.model.core.generated.freight.ufc.PermissionDeniedError) = BookOfferErrors(code =
                "PermissionDeniedError", permissionDeniedError = value)

        @JvmStatic
        fun ofPaymentProfileNotFoundError(value: com.uber.model.core.generated.freight.ufc.PaymentProfileNotFoundError) = BookOfferErrors(code =
                "PaymentProfileNotFoundError", paymentProfileNotFoundError = value)

        /**
         * create selects this case from HTTP status 401 alone and never reads the body's code
         * string for it.
         */
        @JvmStatic
        fun ofUnauthenticated(value: com.uber.model.core.generated.rtapi.models.exception.Unauthenticated) =
                BookOfferErrors(code = "rtapi.unauthorized", unauthenticated = value)

        @JvmStatic
        fun ofDsaNotSignedError(value: com.uber.model.core.generated.freight.ufc.DSANotSignedError) = BookOfferErrors(code =
                "DSANotSignedError", dsaNotSignedError = value)

        @JvmStatic
        fun ofOfferBookedError(value: com.uber.model.core.generated.freight.ufc.OfferBookedError) = BookOfferErrors(code =
                "OfferBookedError", offerBookedError = value)

        @JvmStatic
        fun ofOfferChangedError(value: com.uber.model.core.generated.freight.ufc.OfferChangedError) = BookOfferErrors(code =
                "OfferChangedError", offerChangedError = value)

        @JvmStatic
        fun ofOfferConflictError(value: com.uber.model.core.generated.freight.ufc.OfferConflictError) = BookOfferErrors(code =
                "OfferConflictError", offerConflictError = value)

        @JvmStatic
        fun ofOfferBookingRuleViolationError(value: com.uber.model.core.generated.freight.ufc.OfferBookingRuleViolationError) =
                BookOfferErrors(code = "OfferBookingRuleViolationError", offerBookingRuleViolationError = value)

        @JvmStatic
        fun ofOfferExpiredError(value: com.uber.model.core.generated.freight.ufc.OfferExpiredError) = BookOfferErrors(code =
                "OfferExpiredError", offerExpiredError = value)

        @JvmStatic
        fun ofOfferNotCompliantError(value: com.uber.model.core.generated.freight.ufc.OfferNotCompliantError) =
                BookOfferErrors(code = "OfferNotCompliantError", offerNotCompliantError = value)

        // Maps an error response to its error case; anything unmatched or unreadable becomes unknown().
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader) : BookOfferErrors {
            // Everything that reads from errorAdapter sits inside this try, so a read or parse
            // failure at any step ends in the catch below.
            try {
                // The status is read before the body, because its type and values decide which, if
                // any, body reader is used.
                val status = errorAdapter.readStatus()
                // This when is a statement with branches for only two enum values. Any other error
                // code type matches neither and drops to unknown().
                when(status.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        // Only the RPC code "internalError" is mapped. Its body is read whole as
                        // RtInternalError, not through codeReader. Any other RPC code returns
                        // unknown().
                        if (status.rpcCode() == "internalError") {
                            return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                        }
                    }
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        // 401 is tested before the body code is looked at, so an unauthenticated
                        // response maps to ofUnauthenticated whatever code its body carries.
                        if (status.statusCode() == 401) {
                            return ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
                        }
                        // codeReader exposes the error code string from the body. If reader.code
                        // is null, the let block does not run and control falls to unknown().
                        errorAdapter.codeReader().let codeReader@{ reader ->
                            reader.code?.let {
                                // Code names are matched only when the status is 400. For example,
                                // status 403 with body code "PermissionDeniedError" is not mapped
                                // and yields unknown().
                                if (status.statusCode() == 400) {
                                    // Matching is exact, case-sensitive string equality, and each
                                    // branch parses the body into the class the code names.
                                    // Example: status 400 with code "OfferExpiredError" is parsed
                                    // as OfferExpiredError, wrapped by ofOfferExpiredError, and
                                    // prints as "BookOfferErrors(code=OfferExpiredError)". A code
                                    // not listed hits the empty else.
                                    when (it) {
                                        "PaymentProfileNotFoundError" -> {
                                            return ofPaymentProfileNotFoundError(
                                                    reader.parse(ErrorReaderTarget(PaymentProfileNotFoundError::class.java, null)))
                                        }
                                        "PermissionDeniedError" -> {
                                            return ofPermissionDeniedError(
                                                    reader.parse(ErrorReaderTarget(PermissionDeniedError::class.java, null)))
                                        }
                                        "OfferBookingRuleViolationError" -> {
                                            return ofOfferBookingRuleViolationError(
                                                    reader.parse(ErrorReaderTarget(OfferBookingRuleViolationError::class.java, null)))
                                        }
                                        "ParamsError" -> {
                                            return ofParamsError(reader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                        }
                                        "AuthorizationError" -> {
                                            return ofAuthorizationError(reader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                        }
                                        "OfferChangedError" -> {
                                            return ofOfferChangedError(reader.parse(ErrorReaderTarget(OfferChangedError::class.java, null)))
                                        }
                                        "OfferConflictError" -> {
                                            return ofOfferConflictError(reader.parse(ErrorReaderTarget(OfferConflictError::class.java, null)))
                                        }
                                        "JobBookedError" -> {
                                            return ofJobBookedError(reader.parse(ErrorReaderTarget(JobBookedError::class.java, null)))
                                        }
                                        "OfferExpiredError" -> {
                                            return ofOfferExpiredError(reader.parse(ErrorReaderTarget(OfferExpiredError::class.java, null)))
                                        }
                                        "OfferNotCompliantError" -> {
                                            return ofOfferNotCompliantError(
                                                    reader.parse(ErrorReaderTarget(OfferNotCompliantError::class.java, null)))
                                        }
                                        "JobChangedError" -> {
                                            return ofJobChangedError(reader.parse(ErrorReaderTarget(JobChangedError::class.java, null)))
                                        }
                                        "DSANotSignedError" -> {
                                            return ofDsaNotSignedError(reader.parse(ErrorReaderTarget(DSANotSignedError::class.java, null)))
                                        }
                                        "PendingDispatchRequestError" -> {
                                            return ofPendingDispatchRequestError(
                                                    reader.parse(ErrorReaderTarget(PendingDispatchRequestError::class.java, null)))
                                        }
                                        "OfferBookedError" -> {
                                            return ofOfferBookedError(reader.parse(ErrorReaderTarget(OfferBookedError::class.java, null)))
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any Exception thrown by readStatus, readAs, codeReader or parse is caught and
                // logged here, and execution then continues to unknown(). A malformed status or
                // body therefore does not propagate out of the try.
                Logger.error(e, "BookOfferErrors parse json error data exception.")
            }
            // Reached by every path that did not return a mapped case: an unmatched error code
            // type, RPC code, status or body code, a null body code, or a caught exception.
            return unknown()
        }
    }

}
