/*
 * Models the failure outcomes of a job-offer decision call as one error value that holds a string
 * code and at most one typed payload. Instances come only from the companion factories, each of
 * which sets a single payload with its code, or no payload for unknown. The create method reads
 * the server's error status, picks a factory by RPC code or by HTTP status plus body code, and
 * parses the payload. It falls back to unknown when nothing matches or reading throws, so callers
 * then check code() or the nullable accessors to see which case they got.
 */
package com.uber.model.core.generated.freight.ufc

import add.ErrorReaderTarget
import add.RpcResponseReader
import add.ErrorUnion
import add.ErrorResponse

import logging.Logger

import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated

import java.io.IOException

/**
 * The constructor is private and every payload parameter defaults to null, so each factory names
 * only the one payload it carries and leaves the rest null.
 */
open class DecideOnJobOfferErrors private constructor(
    private val code: String,
    private val internalError: RtInternalError? = null,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val jobBookedError: JobBookedError? = null,
    private val jobChangedError: JobChangedError? = null,
    private val permissionDeniedError: PermissionDeniedError? = null,
    private val paymentProfileNotFoundError: PaymentProfileNotFoundError? = null,
    private val unauthenticated: Unauthenticated? = null
) : ErrorUnion() {
    /**
     * Holds the class name for the 400-body cases, "rtapi.unauthorized" for 401,
     * "synthetic.unknown" for unknown, and an empty string for the internal-error case.
     */
    override fun code(): String = code

    /**
     * Non-null only for instances built by ofInternalError; because code() is empty in that case,
     * this accessor is the way to recognise it.
     */
    open fun internalError(): RtInternalError? = internalError

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun jobBookedError(): JobBookedError? = jobBookedError

    open fun jobChangedError(): JobChangedError? = jobChangedError

    open fun permissionDeniedError(): PermissionDeniedError? = permissionDeniedError

    open fun paymentProfileNotFoundError(): PaymentProfileNotFoundError? = paymentProfileNotFoundError

    open fun unauthenticated(): Unauthenticated? = unauthenticated

    /**
     * Kotlin's default lazy computes the text once, on first use, under synchronization, and
     * caches it for later toString calls.
     */
    internal open val _toString: String by lazy {
        val (name, value) = when {
            // Any factory that sets a non-empty code ends here, so ofJobBookedError(x) prints
            // "DecideOnJobOfferErrors(code=JobBookedError)" and unknown() prints
            // "DecideOnJobOfferErrors(code=synthetic.unknown)", without the payload.
            !code.isNullOrEmpty() -> "code" to code
            // Reached only when code is empty, which among the factories happens just for
            // ofInternalError, giving "DecideOnJobOfferErrors(internalError=…)" with the payload's
            // own text.
            internalError() != null -> "internalError" to internalError()
            authorizationError() != null -> "authorizationError" to authorizationError()
            paramsError() != null -> "paramsError" to paramsError()
            jobBookedError() != null -> "jobBookedError" to jobBookedError()
            jobChangedError() != null -> "jobChangedError" to jobChangedError()
            permissionDeniedError() != null -> "permissionDeniedError" to permissionDeniedError()
            paymentProfileNotFoundError() != null -> "paymentProfileNotFoundError" to paymentProfileNotFoundError()
            else -> "unauthenticated" to unauthenticated()
        }
        "DecideOnJobOfferErrors($name=$value)"
    }
    override fun toString() = _toString

    companion object {

        /**
         * Construct an instance of [DecideOnJobOfferErrors] that represents the error specified
         * by providing [RtInternalError]
         */
        @JvmStatic
        fun ofInternalError(value: RtInternalError) = DecideOnJobOfferErrors(code = "", internalError = value)

        /**
         * Construct an instance of [DecideOnJobOfferErrors] that represents the error specified
         * by providing [AuthorizationError]
         */
        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError) = DecideOnJobOfferErrors(code = "AuthorizationError",
                authorizationError = value)

        /**
         * Construct an instance of [DecideOnJobOfferErrors] that represents the error specified
         * by providing [ParamsError]
         */
        @JvmStatic
        fun ofParamsError(value: ParamsError) = DecideOnJobOfferErrors(code = "ParamsError", paramsError = value)

        /**
         * Construct an instance of [DecideOnJobOfferErrors] that represents the error specified
         * by providing [JobBookedError]
         */
        @JvmStatic
        fun ofJobBookedError(value: JobBookedError) = DecideOnJobOfferErrors(code = "JobBookedError", jobBookedError = value)

        /**
         * Construct an instance of [DecideOnJobOfferErrors] that represents the error specified
         * by providing [JobChangedError]
         */
        @JvmStatic
        fun ofJobChangedError(value: JobChangedError) = DecideOnJobOfferErrors(code = "JobChangedError", jobChangedError = value)

        /**
         * Construct an instance of [DecideOnJobOfferErrors] that represents the error specified
         * by providing [PermissionDeniedError]
         */
        @JvmStatic
        fun ofPermissionDeniedError(value: PermissionDeniedError) = DecideOnJobOfferErrors(code = "PermissionDeniedError",
                permissionDeniedError = value)

        /**
         * Construct an instance of [DecideOnJobOfferErrors] that represents the error specified
         * by providing [PaymentProfileNotFoundError]
         */
        @JvmStatic
        fun ofPaymentProfileNotFoundError(value: PaymentProfileNotFoundError) = DecideOnJobOfferErrors(code = "PaymentProfileNotFoundError",
                paymentProfileNotFoundError = value)

        /**
         * Construct an instance of [DecideOnJobOfferErrors] that represents the error specified
         * by providing [Unauthenticated]
         */
        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated) = DecideOnJobOfferErrors(code = "rtapi.unauthorized", unauthenticated = value)

        /**
         * Represents an unknown error
         */
        @JvmStatic
        fun unknown() = DecideOnJobOfferErrors(code = "synthetic.unknown")

        /**
         * Maps the server error read through [errorAdapter] to the matching [DecideOnJobOfferErrors],
         * or to [unknown] when it can't be matched or parsed.
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): DecideOnJobOfferErrors {
            // Every read and parse step sits inside this try, so a malformed body ends in the
            // logged fallback to unknown rather than reaching the caller.
            try {
                // The status says whether the server reported a named RPC code or an HTTP status
                // code, and that choice selects the branch below.
                val serverError = errorAdapter.readStatus()
                when (serverError.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        // "internalError" is the only RPC code that is recognised; any other RPC
                        // code leaves the when and returns unknown.
                        if (serverError.rpcCode() == "internalError") {
                            return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                        }
                    }
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        // A 401 is matched before the body's code is read, and its payload is read
                        // directly as Unauthenticated.
                        if (serverError.statusCode() == 401) {
                            return ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
                        }
                        // For other statuses the body is opened once here, and its code field
                        // picks which payload class it is parsed into.
                        val errorBody = errorAdapter.codeReader()
                        val errorCode = errorBody.code
                        // Only a 400 whose body has a code qualifies. For example, status 400 with
                        // code "ParamsError" returns ofParamsError, while 400 with code "Other" or
                        // status 409 falls through to unknown.
                        if (serverError.statusCode() == 400 && errorCode != null) {
                            when (errorCode) {
                                "PaymentProfileNotFoundError" ->
                                    return ofPaymentProfileNotFoundError(errorBody.parse(ErrorReaderTarget(PaymentProfileNotFoundError::class.java, null)))
                                "PermissionDeniedError" ->
                                    return ofPermissionDeniedError(errorBody.parse(ErrorReaderTarget(PermissionDeniedError::class.java, null)))
                                "ParamsError" ->
                                    return ofParamsError(errorBody.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                "AuthorizationError" ->
                                    return ofAuthorizationError(errorBody.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                "JobBookedError" ->
                                    return ofJobBookedError(errorBody.parse(ErrorReaderTarget(JobBookedError::class.java, null)))
                                "JobChangedError" ->
                                    return ofJobChangedError(errorBody.parse(ErrorReaderTarget(JobChangedError::class.java, null)))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // The exception is logged and not rethrown, so a failed parse still produces a
                // usable unknown() value.
                Logger.error(e, "DecideOnJobOfferErrors parse json error data exception.")
            }
            // Reached for every unmatched combination, for example status 500, a 400 with a null
            // code, or an RPC code other than "internalError".
            return unknown()
        }
    }
}
