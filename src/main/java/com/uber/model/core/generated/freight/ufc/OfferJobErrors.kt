/*
 * Turns an RPC error response into one typed failure value for the job-offer call. The companion's
 * create reads the response status and picks a branch by code type, status number and body code.
 * Each branch parses the body into one error model and wraps it with a matching of... factory, so
 * each instance carries a code string and at most one non-null member. Any failure while reading
 * yields unknown() instead. Callers then test the accessors or code(), and toString reports the
 * code or, if it is empty, the set member.
 */
package com.uber.model.core.generated.freight.ufc

import add.ErrorReaderTarget
import add.ErrorUnion
import logging.Logger

/**
 * The constructor is private, so instances come only from the companion factories. Each factory
 * fills exactly one member and unknown() fills none, so the accessors below act as a tag check: at
 * most one returns non-null.
 */
class OfferJobErrors private constructor(private val code: String?, private val internalError: com.uber.model.core.generated.freight.ufc.RtInternalError? = null, private val authorizationError: com.uber.model.core.generated.freight.ufc.AuthorizationError? = null, private val paramsError: com.uber.model.core.generated.freight.ufc.ParamsError? = null, private val jobBookedError: com.uber.model.core.generated.freight.ufc.JobBookedError? = null, private val jobChangedError: com.uber.model.core.generated.freight.ufc.JobChangedError? = null, private val permissionDeniedError: com.uber.model.core.generated.freight.ufc.PermissionDeniedError? = null, private val paymentProfileNotFoundError: com.uber.model.core.generated.freight.ufc.PaymentProfileNotFoundError? = null, private val unauthenticated: com.uber.model.core.generated.rtapi.models.exception.Unauthenticated? = null, private val dsaNotSignedError: com.uber.model.core.generated.freight.ufc.DSANotSignedError? = null, private val notCompliantError: com.uber.model.core.generated.freight.ufc.NotCompliantError? = null, private val jobConflictError: com.uber.model.core.generated.freight.ufc.JobConflictError? = null, private val loadExpiredError: com.uber.model.core.generated.freight.ufc.LoadExpiredError? = null, private val pendingDispatchRequestError: com.uber.model.core.generated.freight.ufc.PendingDispatchRequestError? = null, private val bookingRuleViolationError: com.uber.model.core.generated.freight.ufc.BookingRuleViolationError? = null) : ErrorUnion() {
    // Returns the code a factory stored. For body-coded errors it is the body code, for a 401 it
    // is "rtapi.unauthorized", for unknown() it is "synthetic.unknown" and for internalError it is
    // empty, so code() alone cannot identify that case.
    override fun code() = code

    // Each accessor returns null unless this instance was built by the matching factory, so
    // callers may check them in any order.
    fun internalError() = internalError

    fun authorizationError() = authorizationError

    fun paramsError() = paramsError

    fun jobBookedError() = jobBookedError

    fun jobChangedError() = jobChangedError

    fun permissionDeniedError() = permissionDeniedError

    fun paymentProfileNotFoundError() = paymentProfileNotFoundError

    // Set only on the 401 status path of create; its code does not match the member name.
    fun unauthenticated() = unauthenticated

    fun dsaNotSignedError() = dsaNotSignedError

    fun notCompliantError() = notCompliantError

    fun jobConflictError() = jobConflictError

    fun loadExpiredError() = loadExpiredError

    fun pendingDispatchRequestError() = pendingDispatchRequestError

    fun bookingRuleViolationError() = bookingRuleViolationError

    companion object {
        @JvmStatic
        fun unknown(): OfferJobErrors = OfferJobErrors("synthetic.unknown")

        @Throws(java.io.IOException::class)
        fun create(errorAdapter: add.RpcResponseReader): OfferJobErrors = try {
            // The status read here decides which of the reader's parse calls is made below.
            val errorResponse = errorAdapter.readStatus()
            when (errorResponse.errorCodeType()) {
                // On the RPC code path only "internalError" is mapped, and its body is read with
                // readAs. Any other RPC code gives unknown() without reading the body.
                add.ErrorResponse.ErrorCodeType.RPC_CODE -> when (errorResponse.rpcCode()) {
                    "internalError" -> ofInternalError(errorAdapter.readAs(com.uber.model.core.generated.freight.ufc.RtInternalError::class.java))
                    else -> unknown()
                }
                add.ErrorResponse.ErrorCodeType.STATUS_CODE -> when {
                    // A 401 is decided by status alone and never looks at a body code. For
                    // example, a 401 whose body says "ParamsError" still becomes
                    // ofUnauthenticated.
                    errorResponse.statusCode() == 401 -> ofUnauthenticated(errorAdapter.readAs(com.uber.model.core.generated.rtapi.models.exception.Unauthenticated::class.java))
                    else -> {
                        // For every status other than 401 the body code is read before the status
                        // is checked. So a 403 still opens the code reader, even though it ends in
                        // unknown().
                        val bodyReader = errorAdapter.codeReader()
                        val bodyCode = bodyReader.code
                        when {
                            // Both conditions must hold. For status 400 with body code
                            // "LoadExpiredError", the result is ofLoadExpiredError, and toString
                            // gives "OfferJobErrors(code=LoadExpiredError)". Status 400 with a
                            // null code, or status 409 with any code, gives unknown().
                            errorResponse.statusCode() == 400 && bodyCode != null -> when (bodyCode) {
                                "PaymentProfileNotFoundError" -> ofPaymentProfileNotFoundError(bodyReader.parse(ErrorReaderTarget(com.uber.model.core.generated.freight.ufc.PaymentProfileNotFoundError::class.java, null)))
                                "BookingRuleViolationError" -> ofBookingRuleViolationError(bodyReader.parse(ErrorReaderTarget(com.uber.model.core.generated.freight.ufc.BookingRuleViolationError::class.java, null)))
                                "PermissionDeniedError" -> ofPermissionDeniedError(bodyReader.parse(ErrorReaderTarget(com.uber.model.core.generated.freight.ufc.PermissionDeniedError::class.java, null)))
                                "ParamsError" -> ofParamsError(bodyReader.parse(ErrorReaderTarget(com.uber.model.core.generated.freight.ufc.ParamsError::class.java, null)))
                                "AuthorizationError" -> ofAuthorizationError(bodyReader.parse(ErrorReaderTarget(com.uber.model.core.generated.freight.ufc.AuthorizationError::class.java, null)))
                                "NotCompliantError" -> ofNotCompliantError(bodyReader.parse(ErrorReaderTarget(com.uber.model.core.generated.freight.ufc.NotCompliantError::class.java, null)))
                                "LoadExpiredError" -> ofLoadExpiredError(bodyReader.parse(ErrorReaderTarget(com.uber.model.core.generated.freight.ufc.LoadExpiredError::class.java, null)))
                                "JobConflictError" -> ofJobConflictError(bodyReader.parse(ErrorReaderTarget(com.uber.model.core.generated.freight.ufc.JobConflictError::class.java, null)))
                                "JobBookedError" -> ofJobBookedError(bodyReader.parse(ErrorReaderTarget(com.uber.model.core.generated.freight.ufc.JobBookedError::class.java, null)))
                                "JobChangedError" -> ofJobChangedError(bodyReader.parse(ErrorReaderTarget(com.uber.model.core.generated.freight.ufc.JobChangedError::class.java, null)))
                                "DSANotSignedError" -> ofDsaNotSignedError(bodyReader.parse(ErrorReaderTarget(com.uber.model.core.generated.freight.ufc.DSANotSignedError::class.java, null)))
                                "PendingDispatchRequestError" -> ofPendingDispatchRequestError(bodyReader.parse(ErrorReaderTarget(com.uber.model.core.generated.freight.ufc.PendingDispatchRequestError::class.java, null)))
                                else -> unknown()
                            }
                            else -> unknown()
                        }
                    }
                }
                // Missing or unmapped code types fail here and end up logged below.
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (ex: Exception) {
            // Catching Exception also catches the NoWhenBranchMatchedException thrown above and
            // any reader or parse failure. Those cases are logged and return unknown(), so create
            // returns a value instead of throwing them.
            Logger.error(ex, "OfferJobErrors parse json error data exception.")
            unknown()
        }

        /**
         * Unlike the other factories, this one stores an empty code. toString therefore skips the
         * code branch and prints "OfferJobErrors(internalError=...)" using the model's own
         * toString.
         */
        @JvmStatic
        fun ofInternalError(value: com.uber.model.core.generated.freight.ufc.RtInternalError): OfferJobErrors =
                OfferJobErrors("", internalError = value)

        @JvmStatic
        fun ofAuthorizationError(value: com.uber.model.core.generated.freight.ufc.AuthorizationError): OfferJobErrors =
                OfferJobErrors("AuthorizationError", authorizationError = value)

        @JvmStatic
        fun ofParamsError(value: com.uber.model.core.generated.freight.ufc.ParamsError): OfferJobErrors =
                OfferJobErrors("ParamsError", paramsError = value)

        @JvmStatic
        fun ofJobBookedError(value: com.uber.model.core.generated.freight.ufc.JobBookedError): OfferJobErrors =
                OfferJobErrors("JobBookedError", jobBookedError = value)

        @JvmStatic
        fun ofJobChangedError(value: com.uber.model.core.generated.freight.ufc.JobChangedError): OfferJobErrors =
                OfferJobErrors("JobChangedError", jobChangedError = value)

        @JvmStatic
        fun ofPermissionDeniedError(value: com.uber.model.core.generated.freight.ufc.PermissionDeniedError): OfferJobErrors =
                OfferJobErrors("PermissionDeniedError", permissionDeniedError = value)

        @JvmStatic
        fun ofPaymentProfileNotFoundError(value: com.uber.model.core.generated.freight.ufc.PaymentProfileNotFoundError): OfferJobErrors =
                OfferJobErrors("PaymentProfileNotFoundError", paymentProfileNotFoundError = value)

        /**
         * Uses the code "rtapi.unauthorized" rather than the type name, matching the code create
         * uses for a 401.
         */
        @JvmStatic
        fun ofUnauthenticated(value: com.uber.model.core.generated.rtapi.models.exception.Unauthenticated): OfferJobErrors =
                OfferJobErrors("rtapi.unauthorized", unauthenticated = value)

        @JvmStatic
        fun ofDsaNotSignedError(value: com.uber.model.core.generated.freight.ufc.DSANotSignedError): OfferJobErrors =
                OfferJobErrors("DSANotSignedError", dsaNotSignedError = value)

        @JvmStatic
        fun ofNotCompliantError(value: com.uber.model.core.generated.freight.ufc.NotCompliantError): OfferJobErrors =
                OfferJobErrors("NotCompliantError", notCompliantError = value)

        @JvmStatic
        fun ofJobConflictError(value: com.uber.model.core.generated.freight.ufc.JobConflictError): OfferJobErrors =
                OfferJobErrors("JobConflictError", jobConflictError = value)

        @JvmStatic
        fun ofLoadExpiredError(value: com.uber.model.core.generated.freight.ufc.LoadExpiredError): OfferJobErrors =
                OfferJobErrors("LoadExpiredError", loadExpiredError = value)

        @JvmStatic
        fun ofPendingDispatchRequestError(value: com.uber.model.core.generated.freight.ufc.PendingDispatchRequestError): OfferJobErrors =
                OfferJobErrors("PendingDispatchRequestError", pendingDispatchRequestError = value)

        @JvmStatic
        fun ofBookingRuleViolationError(value: com.uber.model.core.generated.freight.ufc.BookingRuleViolationError): OfferJobErrors =
                OfferJobErrors("BookingRuleViolationError", bookingRuleViolationError = value)
    }

    // Returns the cached lazy string. All fields are vals, so the first result stays valid for the
    // object's life.
    override fun toString() = _toString

    // Shows the first set member, falling back to bookingRuleViolationError.
    internal val _toString: String by lazy {
        // Branch order matters: a non-empty code is checked before any member, so the member's
        // details appear only when the code is null or empty.
        val (name, value) = when {
            // Every factory here but ofInternalError passes a non-empty code, so for those this
            // first branch is the one taken and output reads "OfferJobErrors(code=...)".
            !code.isNullOrEmpty() -> "code" to code.toString()
            // Reached by instances from ofInternalError, since that factory stores an empty code
            // and a non-null internalError.
            internalError() != null -> "internalError" to internalError().toString()
            authorizationError() != null -> "authorizationError" to authorizationError().toString()
            paramsError() != null -> "paramsError" to paramsError().toString()
            jobBookedError() != null -> "jobBookedError" to jobBookedError().toString()
            jobChangedError() != null -> "jobChangedError" to jobChangedError().toString()
            permissionDeniedError() != null -> "permissionDeniedError" to permissionDeniedError().toString()
            paymentProfileNotFoundError() != null -> "paymentProfileNotFoundError" to paymentProfileNotFoundError().toString()
            unauthenticated() != null -> "unauthenticated" to unauthenticated().toString()
            dsaNotSignedError() != null -> "dsaNotSignedError" to dsaNotSignedError().toString()
            notCompliantError() != null -> "notCompliantError" to notCompliantError().toString()
            jobConflictError() != null -> "jobConflictError" to jobConflictError().toString()
            loadExpiredError() != null -> "loadExpiredError" to loadExpiredError().toString()
            pendingDispatchRequestError() != null -> "pendingDispatchRequestError" to pendingDispatchRequestError().toString()
            else -> "bookingRuleViolationError" to bookingRuleViolationError().toString()
        }
        "OfferJobErrors(" + name + "=" + value + ")"
    }
}
