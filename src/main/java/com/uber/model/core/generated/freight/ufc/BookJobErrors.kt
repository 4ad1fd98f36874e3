/*
 * Represents the failed outcome of a job-booking call as a union of a string code plus at most one
 * typed error payload. The companion's factories build each variant, and create reads a response
 * through RpcResponseReader, choosing the variant from the error code type, the status code and
 * the code string. Anything create cannot map or read becomes unknown(). Callers find the variant
 * by testing which accessor returns non-null, and read the tag through code() or toString. Fields
 * are vals set once at construction.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated
import java.io.IOException
import logging.Logger
import add.ErrorResponse
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader

/**
 * The constructor is private, so instances come only from the companion factories, each of which
 * sets codeValue and at most one payload, leaving every other payload null.
 */
open class BookJobErrors private constructor(
    private val codeValue: String?,
    private val internalError: RtInternalError? = null,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val jobBookedError: JobBookedError? = null,
    private val jobChangedError: JobChangedError? = null,
    private val pendingDispatchRequestError: PendingDispatchRequestError? = null,
    private val permissionDeniedError: PermissionDeniedError? = null,
    private val paymentProfileNotFoundError: PaymentProfileNotFoundError? = null,
    private val unauthenticated: Unauthenticated? = null,
    private val dsaNotSignedError: DSANotSignedError? = null,
    private val jobConflictError: JobConflictError? = null,
    private val notCompliantError: NotCompliantError? = null,
    private val bookingRuleViolationError: BookingRuleViolationError? = null,
    private val loadExpiredError: LoadExpiredError? = null
) : ErrorUnion() {

    companion object {
        /**
         * Carries no payload, only a fixed code, so code() and toString stay non-empty even when
         * nothing could be parsed: toString gives "BookJobErrors(code=synthetic.unknown)".
         */
        @JvmStatic
        fun unknown(): BookJobErrors = BookJobErrors("synthetic.unknown")

        /**
         * Unlike the other factories, this one passes an empty code, so code() returns "" for an
         * internal error and toString has to fall back to printing the payload.
         */
        @JvmStatic
        fun ofInternalError(value: RtInternalError): BookJobErrors =
            BookJobErrors("", internalError = value)

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): BookJobErrors =
            BookJobErrors("AuthorizationError", authorizationError = value)

        @JvmStatic
        fun ofParamsError(value: ParamsError): BookJobErrors =
            BookJobErrors("ParamsError", paramsError = value)

        @JvmStatic
        fun ofJobBookedError(value: JobBookedError): BookJobErrors =
            BookJobErrors("JobBookedError", jobBookedError = value)

        @JvmStatic
        fun ofJobChangedError(value: JobChangedError): BookJobErrors =
            BookJobErrors("JobChangedError", jobChangedError = value)

        @JvmStatic
        fun ofPendingDispatchRequestError(value: PendingDispatchRequestError): BookJobErrors =
            BookJobErrors("PendingDispatchRequestError", pendingDispatchRequestError = value)

        @JvmStatic
        fun ofPermissionDeniedError(value: PermissionDeniedError): BookJobErrors =
            BookJobErrors("PermissionDeniedError", permissionDeniedError = value)

        @JvmStatic
        fun ofPaymentProfileNotFoundError(value: PaymentProfileNotFoundError): BookJobErrors =
            BookJobErrors("PaymentProfileNotFoundError", paymentProfileNotFoundError = value)

        /**
         * The code here is "rtapi.unauthorized" rather than the payload's type name, which is the
         * tag create uses for every status-401 reply.
         */
        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated): BookJobErrors =
            BookJobErrors("rtapi.unauthorized", unauthenticated = value)

        @JvmStatic
        fun ofDsaNotSignedError(value: DSANotSignedError): BookJobErrors =
            BookJobErrors("DSANotSignedError", dsaNotSignedError = value)

        @JvmStatic
        fun ofJobConflictError(value: JobConflictError): BookJobErrors =
            BookJobErrors("JobConflictError", jobConflictError = value)

        @JvmStatic
        fun ofNotCompliantError(value: NotCompliantError): BookJobErrors =
            BookJobErrors("NotCompliantError", notCompliantError = value)

        @JvmStatic
        fun ofBookingRuleViolationError(value: BookingRuleViolationError): BookJobErrors =
            BookJobErrors("BookingRuleViolationError", bookingRuleViolationError = value)

        @JvmStatic
        fun ofLoadExpiredError(value: LoadExpiredError): BookJobErrors =
            BookJobErrors("LoadExpiredError", loadExpiredError = value)

        /**
         * Every Exception raised inside the try, including IOException from the reader and the
         * throw for an unmapped code type, is caught, logged and turned into unknown().
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): BookJobErrors {
            try {
                // The status is read first because the code type and status code together decide
                // which class the body is read as.
                val errorStatus = errorAdapter.readStatus()
                when (errorStatus.errorCodeType()) {
                    // Only the rpc code "internalError" maps to a payload. Any other rpc code
                    // returns unknown() without reading the body.
                    ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        // Parse generated RPC error object
                        when (errorStatus.rpcCode()) {
                            "internalError" -> return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))

                            else -> return unknown()
                        }
                    }
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        // 401 is tested before a code reader is built, so an unauthenticated reply
                        // is read whole as Unauthenticated without consulting any code field.
                        if (errorStatus.statusCode() == 401) {
                            return ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
                        }
                        val errorReader = errorAdapter.codeReader()
                        // The code may be null. In that case the 400 check below fails and no
                        // payload is parsed.
                        val code = errorReader.code
                        // Typed payloads are parsed only for status 400 with a non-null code. Any
                        // other status, such as 403 or 500, leaves the when without returning and
                        // ends at the unknown() after the try.
                        if (errorStatus.statusCode() == 400 && (code != null)) {

                            // Matching is exact and case-sensitive on the code string. Each branch
                            // parses the body into the class of the same name. An unlisted code
                            // such as "RateLimitError" returns unknown() without parsing.
                            when (code) {
                                "PaymentProfileNotFoundError" -> return ofPaymentProfileNotFoundError(errorReader.parse(ErrorReaderTarget(PaymentProfileNotFoundError::class.java, null)))
                                "BookingRuleViolationError" -> return ofBookingRuleViolationError(errorReader.parse(ErrorReaderTarget(BookingRuleViolationError::class.java, null)))
                                "PermissionDeniedError" -> return ofPermissionDeniedError(errorReader.parse(ErrorReaderTarget(PermissionDeniedError::class.java, null)))
                                "ParamsError" -> return ofParamsError(errorReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                "AuthorizationError" -> return ofAuthorizationError(errorReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                "NotCompliantError" -> return ofNotCompliantError(errorReader.parse(ErrorReaderTarget(NotCompliantError::class.java, null)))
                                "LoadExpiredError" -> return ofLoadExpiredError(errorReader.parse(ErrorReaderTarget(LoadExpiredError::class.java, null)))
                                "JobConflictError" -> return ofJobConflictError(errorReader.parse(ErrorReaderTarget(JobConflictError::class.java, null)))
                                "JobBookedError" -> return ofJobBookedError(errorReader.parse(ErrorReaderTarget(JobBookedError::class.java, null)))
                                "JobChangedError" -> return ofJobChangedError(errorReader.parse(ErrorReaderTarget(JobChangedError::class.java, null)))
                                "DSANotSignedError" -> return ofDsaNotSignedError(errorReader.parse(ErrorReaderTarget(DSANotSignedError::class.java, null)))
                                "PendingDispatchRequestError" -> return ofPendingDispatchRequestError(errorReader.parse(ErrorReaderTarget(PendingDispatchRequestError::class.java, null)))

                                else -> return unknown()
                            }
                        }
                    }
                    // A missing or unmapped code type is logged below and reported as unknown
                    else -> throw NoWhenBranchMatchedException()
                }
            } catch (exception: Exception) {
                // The parse failure surfaces only in the log. The caller still receives an
                // ordinary unknown() value with code "synthetic.unknown" and cannot tell it from
                // an unmapped code.
                Logger.error(exception, "BookJobErrors parse json error data exception.")
            }
            // Reached both after a caught exception and when a STATUS_CODE reply is neither 401
            // nor a 400 with a code.
            return unknown()
        }
    }

    /**
     * Each accessor returns the payload its factory stored or null. Because at most one payload is
     * set, the first non-null accessor identifies the variant.
     */
    open fun internalError(): RtInternalError? = internalError

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun jobBookedError(): JobBookedError? = jobBookedError

    open fun jobChangedError(): JobChangedError? = jobChangedError

    open fun pendingDispatchRequestError(): PendingDispatchRequestError? = pendingDispatchRequestError

    open fun permissionDeniedError(): PermissionDeniedError? = permissionDeniedError

    open fun paymentProfileNotFoundError(): PaymentProfileNotFoundError? = paymentProfileNotFoundError

    /**
     * create sets this payload only for a status-401 reply.
     */
    open fun unauthenticated(): Unauthenticated? = unauthenticated

    open fun dsaNotSignedError(): DSANotSignedError? = dsaNotSignedError

    open fun jobConflictError(): JobConflictError? = jobConflictError

    open fun notCompliantError(): NotCompliantError? = notCompliantError

    open fun bookingRuleViolationError(): BookingRuleViolationError? = bookingRuleViolationError

    open fun loadExpiredError(): LoadExpiredError? = loadExpiredError

    /**
     * Returns the factory's tag: the type name for the status-400 variants, "rtapi.unauthorized",
     * "synthetic.unknown", or "" for the internal error. None of the shown factories passes null.
     */
    override fun code(): String? {
        return codeValue
    }

    /**
     * Delegates to the cached string, so the when chain below runs at most once per instance
     * however often toString is called.
     */
    override fun toString(): String {
        return _toString
    }

    /**
     * Kotlin's default lazy mode computes the value under synchronization on first access and
     * reuses it afterwards. Being open, it can be overridden by a subclass within the module.
     */
    internal open val _toString: String by lazy {
        // Every factory but ofInternalError passes a non-empty code, so this first branch matches
        // for them and the payload branches below are reached only for the internal error, whose
        // code is empty. For example, ofParamsError yields "BookJobErrors(code=ParamsError)".
        val (typeString, valueString) = when {
            // isNullOrEmpty treats the "" from ofInternalError the same as null, which is why that
            // variant skips this branch.
            !codeValue.isNullOrEmpty() -> "code" to codeValue.toString()
            // Prints the payload's own toString, for example "BookJobErrors(internalError="
            // followed by that text and ")".
            internalError() != null -> "internalError" to internalError().toString()
            authorizationError() != null -> "authorizationError" to authorizationError().toString()
            paramsError() != null -> "paramsError" to paramsError().toString()
            jobBookedError() != null -> "jobBookedError" to jobBookedError().toString()
            jobChangedError() != null -> "jobChangedError" to jobChangedError().toString()
            pendingDispatchRequestError() != null -> "pendingDispatchRequestError" to pendingDispatchRequestError().toString()
            permissionDeniedError() != null -> "permissionDeniedError" to permissionDeniedError().toString()
            paymentProfileNotFoundError() != null -> "paymentProfileNotFoundError" to paymentProfileNotFoundError().toString()
            unauthenticated() != null -> "unauthenticated" to unauthenticated().toString()
            dsaNotSignedError() != null -> "dsaNotSignedError" to dsaNotSignedError().toString()
            jobConflictError() != null -> "jobConflictError" to jobConflictError().toString()
            notCompliantError() != null -> "notCompliantError" to notCompliantError().toString()
            // Branch order only matters when code is empty, because at most one payload is
            // non-null, so any reordering gives the same output for the shown factories.
            bookingRuleViolationError() != null -> "bookingRuleViolationError" to bookingRuleViolationError().toString()
            else -> "loadExpiredError" to loadExpiredError().toString()
        }
        "BookJobErrors($typeString=$valueString)"
    }
}
