/*
 * Models the error outcomes of a dispatch-offer RPC as a tagged union: each instance holds a code
 * string and, when built by one of the typed factories, one payload object. The companion's create
 * reads the status from an RpcResponseReader, then picks a variant: RPC code "internalError", HTTP
 * 401, or HTTP 400 plus a recognised code string. Anything else, including any exception while
 * reading, ends in unknown(). Callers read the result through code() and the per-variant
 * accessors, which return null for every case except the one that was set. toString is built
 * lazily from the first set member and cached for the life of the instance.
 */
package com.uber.model.core.generated.freight.ufc

import add.ErrorResponse
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated
import java.io.IOException

/**
 * The constructor is private, so the companion factories are the way to build an instance. Each
 * typed factory sets the code plus exactly one payload parameter and leaves the rest at their null
 * defaults.
 */
open class DispatchOfferErrors private constructor(
    private val code: String?,
    private val internalError: RtInternalError? = null,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val jobBookedError: JobBookedError? = null,
    private val jobChangedError: JobChangedError? = null,
    private val permissionDeniedError: PermissionDeniedError? = null,
    private val paymentProfileNotFoundError: PaymentProfileNotFoundError? = null,
    private val unauthenticated: Unauthenticated? = null,
    private val dsaNotSignedError: DSANotSignedError? = null,
    private val offerConflictError: OfferConflictError? = null,
    private val pendingDispatchRequestError: PendingDispatchRequestError? = null,
    private val jobConflictError: JobConflictError? = null,
    private val notCompliantError: NotCompliantError? = null,
    private val bookingRuleViolationError: BookingRuleViolationError? = null,
    private val loadExpiredError: LoadExpiredError? = null,
    private val offerExpiredError: OfferExpiredError? = null,
    private val offerBookedError: OfferBookedError? = null,
    private val offerChangedError: OfferChangedError? = null,
    private val offerNotCompliantError: OfferNotCompliantError? = null,
    private val offerBookingRuleViolationError: OfferBookingRuleViolationError? = null
) : ErrorUnion() {

    // Shows the first set member, checked in declaration order.
    internal val _toString: String by lazy {
        // Both values are assigned exactly once by whichever branch of the chain below matches, so
        // Kotlin accepts them as vals.
        val valueString: String
        val valueType: String
        // Code is checked first, so any factory that passes a non-empty code prints the code
        // rather than the payload. For example, ofParamsError(p) gives
        // "DispatchOfferErrors(code=ParamsError)" and unknown() gives
        // "DispatchOfferErrors(code=synthetic.unknown)". Only ofInternalError passes "", which
        // isNullOrEmpty treats as unset, so that case falls through to the internalError branch.
        if (!code.isNullOrEmpty()) {
            valueString = code.toString()
            valueType = "code"
        } else if (internalError() != null) {
            valueString = internalError().toString()
            valueType = "internalError"
        } else if (authorizationError() != null) {
            valueString = authorizationError().toString()
            valueType = "authorizationError"
        } else if (paramsError() != null) {
            valueString = paramsError().toString()
            valueType = "paramsError"
        } else if (jobBookedError() != null) {
            valueString = jobBookedError().toString()
            valueType = "jobBookedError"
        } else if (jobChangedError() != null) {
            valueString = jobChangedError().toString()
            valueType = "jobChangedError"
        } else if (permissionDeniedError() != null) {
            valueString = permissionDeniedError().toString()
            valueType = "permissionDeniedError"
        } else if (paymentProfileNotFoundError() != null) {
            valueString = paymentProfileNotFoundError().toString()
            valueType = "paymentProfileNotFoundError"
        } else if (unauthenticated() != null) {
            valueString = unauthenticated().toString()
            valueType = "unauthenticated"
        } else if (dsaNotSignedError() != null) {
            valueString = dsaNotSignedError().toString()
            valueType = "dsaNotSignedError"
        } else if (offerConflictError() != null) {
            valueString = offerConflictError().toString()
            valueType = "offerConflictError"
        } else if (pendingDispatchRequestError() != null) {
            valueString = pendingDispatchRequestError().toString()
            valueType = "pendingDispatchRequestError"
        } else if (jobConflictError() != null) {
            valueString = jobConflictError().toString()
            valueType = "jobConflictError"
        } else if (notCompliantError() != null) {
            valueString = notCompliantError().toString()
            valueType = "notCompliantError"
        } else if (bookingRuleViolationError() != null) {
            valueString = bookingRuleViolationError().toString()
            valueType = "bookingRuleViolationError"
        } else if (loadExpiredError() != null) {
            valueString = loadExpiredError().toString()
            valueType = "loadExpiredError"
        } else if (offerExpiredError() != null) {
            valueString = offerExpiredError().toString()
            valueType = "offerExpiredError"
        } else if (offerBookedError() != null) {
            valueString = offerBookedError().toString()
            valueType = "offerBookedError"
        } else if (offerChangedError() != null) {
            valueString = offerChangedError().toString()
            valueType = "offerChangedError"
        } else if (offerNotCompliantError() != null) {
            valueString = offerNotCompliantError().toString()
            valueType = "offerNotCompliantError"
        } else {
            // This branch is reached only when the code is empty or null and no earlier accessor
            // returned a value. Kotlin's toString on a null receiver yields "null", so the text
            // can be "offerBookingRuleViolationError=null".
            valueString = offerBookingRuleViolationError().toString()
            valueType = "offerBookingRuleViolationError"
        }
        "DispatchOfferErrors(" + valueType + "=" + valueString + ")"
    }

    /**
     * Like every accessor below, this returns the stored payload only for an instance built by its
     * matching factory, and null otherwise.
     */
    open fun internalError(): RtInternalError? = internalError

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun jobBookedError(): JobBookedError? = jobBookedError

    open fun jobChangedError(): JobChangedError? = jobChangedError

    open fun permissionDeniedError(): PermissionDeniedError? = permissionDeniedError

    open fun paymentProfileNotFoundError(): PaymentProfileNotFoundError? = paymentProfileNotFoundError

    open fun unauthenticated(): Unauthenticated? = unauthenticated

    open fun dsaNotSignedError(): DSANotSignedError? = dsaNotSignedError

    open fun offerConflictError(): OfferConflictError? = offerConflictError

    open fun pendingDispatchRequestError(): PendingDispatchRequestError? = pendingDispatchRequestError

    open fun jobConflictError(): JobConflictError? = jobConflictError

    open fun notCompliantError(): NotCompliantError? = notCompliantError

    open fun bookingRuleViolationError(): BookingRuleViolationError? = bookingRuleViolationError

    open fun loadExpiredError(): LoadExpiredError? = loadExpiredError

    open fun offerExpiredError(): OfferExpiredError? = offerExpiredError

    open fun offerBookedError(): OfferBookedError? = offerBookedError

    open fun offerChangedError(): OfferChangedError? = offerChangedError

    open fun offerNotCompliantError(): OfferNotCompliantError? = offerNotCompliantError

    open fun offerBookingRuleViolationError(): OfferBookingRuleViolationError? = offerBookingRuleViolationError

    /**
     * This returns the code chosen by the factory: the type name for most variants, "" for
     * internalError, "rtapi.unauthorized" for unauthenticated and "synthetic.unknown" for
     * unknown().
     */
    override fun code(): String? = code

    /**
     * The text comes from the lazy delegate, so the branch chain runs on the first call only and
     * later calls reuse that string.
     */
    override fun toString(): String = _toString

    companion object {

        @JvmStatic
        fun unknown(): DispatchOfferErrors {
            // This is the fallback variant that create returns for unrecognised responses and for
            // read failures. It has a code but no payload, so every typed accessor returns null.
            return DispatchOfferErrors("synthetic.unknown")
        }

        @JvmStatic
        fun ofInternalError(value: RtInternalError): DispatchOfferErrors {
            // The empty code here makes _toString skip the code branch and print the internalError
            // payload instead.
            return DispatchOfferErrors("", internalError = value)
        }

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): DispatchOfferErrors {
            return DispatchOfferErrors("AuthorizationError", authorizationError = value)
        }

        @JvmStatic
        fun ofParamsError(value: ParamsError): DispatchOfferErrors {
            return DispatchOfferErrors("ParamsError", paramsError = value)
        }

        @JvmStatic
        fun ofJobBookedError(value: JobBookedError): DispatchOfferErrors {
            return DispatchOfferErrors("JobBookedError", jobBookedError = value)
        }

        @JvmStatic
        fun ofJobChangedError(value: JobChangedError): DispatchOfferErrors {
            return DispatchOfferErrors("JobChangedError", jobChangedError = value)
        }

        @JvmStatic
        fun ofPermissionDeniedError(value: PermissionDeniedError): DispatchOfferErrors {
            return DispatchOfferErrors("PermissionDeniedError", permissionDeniedError = value)
        }

        @JvmStatic
        fun ofPaymentProfileNotFoundError(value: PaymentProfileNotFoundError): DispatchOfferErrors {
            return DispatchOfferErrors(
                    "PaymentProfileNotFoundError",
                    paymentProfileNotFoundError = value)
        }

        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated): DispatchOfferErrors {
            // Unlike the other typed factories, this one uses a fixed code that is not the type
            // name. Callers matching on code() see "rtapi.unauthorized" for a 401.
            return DispatchOfferErrors("rtapi.unauthorized", unauthenticated = value)
        }

        @JvmStatic
        fun ofDsaNotSignedError(value: DSANotSignedError): DispatchOfferErrors {
            return DispatchOfferErrors("DSANotSignedError", dsaNotSignedError = value)
        }

        @JvmStatic
        fun ofOfferConflictError(value: OfferConflictError): DispatchOfferErrors {
            return DispatchOfferErrors("OfferConflictError", offerConflictError = value)
        }

        @JvmStatic
        fun ofPendingDispatchRequestError(value: PendingDispatchRequestError): DispatchOfferErrors {
            return DispatchOfferErrors(
                    "PendingDispatchRequestError",
                    pendingDispatchRequestError = value)
        }

        @JvmStatic
        fun ofJobConflictError(value: JobConflictError): DispatchOfferErrors {
            return DispatchOfferErrors("JobConflictError", jobConflictError = value)
        }

        @JvmStatic
        fun ofNotCompliantError(value: NotCompliantError): DispatchOfferErrors {
            return DispatchOfferErrors("NotCompliantError", notCompliantError = value)
        }

        @JvmStatic
        fun ofBookingRuleViolationError(value: BookingRuleViolationError): DispatchOfferErrors {
            return DispatchOfferErrors(
                    "BookingRuleViolationError",
                    bookingRuleViolationError = value)
        }

        @JvmStatic
        fun ofLoadExpiredError(value: LoadExpiredError): DispatchOfferErrors {
            return DispatchOfferErrors("LoadExpiredError", loadExpiredError = value)
        }

        @JvmStatic
        fun ofOfferExpiredError(value: OfferExpiredError): DispatchOfferErrors {
            return DispatchOfferErrors("OfferExpiredError", offerExpiredError = value)
        }

        @JvmStatic
        fun ofOfferBookedError(value: OfferBookedError): DispatchOfferErrors {
            return DispatchOfferErrors("OfferBookedError", offerBookedError = value)
        }

        @JvmStatic
        fun ofOfferChangedError(value: OfferChangedError): DispatchOfferErrors {
            return DispatchOfferErrors("OfferChangedError", offerChangedError = value)
        }

        @JvmStatic
        fun ofOfferNotCompliantError(value: OfferNotCompliantError): DispatchOfferErrors {
            return DispatchOfferErrors("OfferNotCompliantError", offerNotCompliantError = value)
        }

        @JvmStatic
        fun ofOfferBookingRuleViolationError(value: OfferBookingRuleViolationError): DispatchOfferErrors {
            return DispatchOfferErrors(
                    "OfferBookingRuleViolationError",
                    offerBookingRuleViolationError = value)
        }

        /**
         * The order of checks is RPC code, then HTTP 401, then HTTP 400 with a code string. Each
         * matched branch returns at once, and every path that matches nothing reaches the final
         * unknown().
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): DispatchOfferErrors {
            try {
                // The status must be read before anything else, because the branch chosen below
                // depends on its error code type. The readAs and codeReader calls come after it on
                // the same reader.
                val errorResponse = errorAdapter.readStatus()
                when (errorResponse.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        // Only the RPC code "internalError" is recognised. Any other RPC code
                        // leaves the when without returning and ends in unknown().
                        if (errorResponse.rpcCode() == "internalError") {
                            return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                        }
                    }
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        // 401 is tested before the code reader is created, so an unauthenticated
                        // response is read whole as Unauthenticated and never goes through the
                        // code lookup.
                        if (401 == errorResponse.statusCode()) {
                            return ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
                        }

                        // The code reader is fetched for every non-401 status, although its code
                        // is used only when the status is 400.
                        val errorCodeReader = errorAdapter.codeReader()
                        val code = errorCodeReader.code
                        // Both conditions must hold. For example, status 400 with code
                        // "OfferExpiredError" parses the body into OfferExpiredError and returns
                        // ofOfferExpiredError. Status 400 with a code missing from the list,
                        // status 400 with a null code, or status 500 all skip the lookup and end
                        // in unknown().
                        if (400 == errorResponse.statusCode() && code != null) {
                            when (code) {
                                "PaymentProfileNotFoundError" -> return ofPaymentProfileNotFoundError(errorCodeReader.parse(ErrorReaderTarget(PaymentProfileNotFoundError::class.java, null)))
                                "BookingRuleViolationError" -> return ofBookingRuleViolationError(errorCodeReader.parse(ErrorReaderTarget(BookingRuleViolationError::class.java, null)))
                                "PermissionDeniedError" -> return ofPermissionDeniedError(errorCodeReader.parse(ErrorReaderTarget(PermissionDeniedError::class.java, null)))
                                "OfferBookingRuleViolationError" -> return ofOfferBookingRuleViolationError(errorCodeReader.parse(ErrorReaderTarget(OfferBookingRuleViolationError::class.java, null)))
                                "ParamsError" -> return ofParamsError(errorCodeReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                "AuthorizationError" -> return ofAuthorizationError(errorCodeReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                "NotCompliantError" -> return ofNotCompliantError(errorCodeReader.parse(ErrorReaderTarget(NotCompliantError::class.java, null)))
                                "OfferChangedError" -> return ofOfferChangedError(errorCodeReader.parse(ErrorReaderTarget(OfferChangedError::class.java, null)))
                                "LoadExpiredError" -> return ofLoadExpiredError(errorCodeReader.parse(ErrorReaderTarget(LoadExpiredError::class.java, null)))
                                "JobConflictError" -> return ofJobConflictError(errorCodeReader.parse(ErrorReaderTarget(JobConflictError::class.java, null)))
                                "OfferConflictError" -> return ofOfferConflictError(errorCodeReader.parse(ErrorReaderTarget(OfferConflictError::class.java, null)))
                                "JobBookedError" -> return ofJobBookedError(errorCodeReader.parse(ErrorReaderTarget(JobBookedError::class.java, null)))
                                "OfferExpiredError" -> return ofOfferExpiredError(errorCodeReader.parse(ErrorReaderTarget(OfferExpiredError::class.java, null)))
                                "OfferNotCompliantError" -> return ofOfferNotCompliantError(errorCodeReader.parse(ErrorReaderTarget(OfferNotCompliantError::class.java, null)))
                                "JobChangedError" -> return ofJobChangedError(errorCodeReader.parse(ErrorReaderTarget(JobChangedError::class.java, null)))
                                "DSANotSignedError" -> return ofDsaNotSignedError(errorCodeReader.parse(ErrorReaderTarget(DSANotSignedError::class.java, null)))
                                "PendingDispatchRequestError" -> return ofPendingDispatchRequestError(errorCodeReader.parse(ErrorReaderTarget(PendingDispatchRequestError::class.java, null)))
                                "OfferBookedError" -> return ofOfferBookedError(errorCodeReader.parse(ErrorReaderTarget(OfferBookedError::class.java, null)))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from readStatus, readAs, codeReader or parse, including
                // IOException, is caught here and logged. The method then returns unknown()
                // instead of throwing, so callers always get a DispatchOfferErrors value.
                Logger.error(e, "DispatchOfferErrors parse json error data exception.")
            }

            // This line is reached after a logged exception and after every branch above that did
            // not return, such as an unmatched RPC code or a status that is neither 401 nor 400.
            return unknown()
        }
    }
}
