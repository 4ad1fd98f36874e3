/*
 * Turns a failed offer-decision dispatch call into one typed error value that holds at most one of
 * twelve payload kinds next to a string code. The create method reads the status from an
 * RpcResponseReader and branches on whether that status carries an RPC code or an HTTP status. It
 * then decodes the body into the matching payload type through one of the of-factories. A case
 * that matches no branch, or any exception while reading, ends in the unknown value, so a failed
 * read yields an instance rather than a thrown error.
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
 * The constructor is private, so instances come only from the companion factories. Each of those
 * fills exactly one payload field plus its code, and unknown() fills none. The JvmName annotations
 * let Java callers use the plain field names, such as internalError(), instead of
 * getInternalError().
 */
class DecideOnOfferDispatchErrors private constructor(
    private val code: String,
    @get:JvmName("internalError") val internalError: RtInternalError? = null,
    @get:JvmName("authorizationError") val authorizationError: AuthorizationError? = null,
    @get:JvmName("paramsError") val paramsError: ParamsError? = null,
    @get:JvmName("jobBookedError") val jobBookedError: JobBookedError? = null,
    @get:JvmName("jobChangedError") val jobChangedError: JobChangedError? = null,
    @get:JvmName("permissionDeniedError") val permissionDeniedError: PermissionDeniedError? = null,
    @get:JvmName("paymentProfileNotFoundError") val paymentProfileNotFoundError: PaymentProfileNotFoundError? = null,
    @get:JvmName("unauthenticated") val unauthenticated: Unauthenticated? = null,
    @get:JvmName("offerExpiredError") val offerExpiredError: OfferExpiredError? = null,
    @get:JvmName("offerBookedError") val offerBookedError: OfferBookedError? = null,
    @get:JvmName("offerChangedError") val offerChangedError: OfferChangedError? = null,
    @get:JvmName("offerNotCompliantError") val offerNotCompliantError: OfferNotCompliantError? = null,

) : ErrorUnion() {
    companion object {

        
        /**
         * For the 400-status kinds, the code given here is the same string that create matches in
         * the body, so code() reports the body's error code.
         */
        @JvmStatic fun ofAuthorizationError(value: AuthorizationError): DecideOnOfferDispatchErrors  = DecideOnOfferDispatchErrors(code = "AuthorizationError", authorizationError = value)
        
        @JvmStatic fun ofInternalError(value: RtInternalError): DecideOnOfferDispatchErrors  = DecideOnOfferDispatchErrors(code = "", internalError = value)
        
        @JvmStatic fun ofJobBookedError(value: JobBookedError): DecideOnOfferDispatchErrors  = DecideOnOfferDispatchErrors(code = "JobBookedError", jobBookedError = value)
        
        @JvmStatic fun ofJobChangedError(value: JobChangedError): DecideOnOfferDispatchErrors  = DecideOnOfferDispatchErrors(code = "JobChangedError", jobChangedError = value)
        
        @JvmStatic fun ofOfferBookedError(value: OfferBookedError): DecideOnOfferDispatchErrors  = DecideOnOfferDispatchErrors(code = "OfferBookedError", offerBookedError = value)
        
        @JvmStatic fun ofOfferChangedError(value: OfferChangedError): DecideOnOfferDispatchErrors  = DecideOnOfferDispatchErrors(code = "OfferChangedError", offerChangedError = value)
        
        @JvmStatic fun ofOfferExpiredError(value: OfferExpiredError): DecideOnOfferDispatchErrors  = DecideOnOfferDispatchErrors(code = "OfferExpiredError", offerExpiredError = value)
        
        @JvmStatic fun ofOfferNotCompliantError(value: OfferNotCompliantError): DecideOnOfferDispatchErrors  = DecideOnOfferDispatchErrors(code = "OfferNotCompliantError", offerNotCompliantError = value)
        
        @JvmStatic fun ofParamsError(value: ParamsError): DecideOnOfferDispatchErrors  = DecideOnOfferDispatchErrors(code = "ParamsError", paramsError = value)
        
        @JvmStatic fun ofPaymentProfileNotFoundError(value: PaymentProfileNotFoundError): DecideOnOfferDispatchErrors  = DecideOnOfferDispatchErrors(code = "PaymentProfileNotFoundError", paymentProfileNotFoundError = value)
        
        @JvmStatic fun ofPermissionDeniedError(value: PermissionDeniedError): DecideOnOfferDispatchErrors  = DecideOnOfferDispatchErrors(code = "PermissionDeniedError", permissionDeniedError = value)
        
        /**
         * This code differs from the field name, and it is what code() returns for a 401 response.
         */
        @JvmStatic fun ofUnauthenticated(value: Unauthenticated): DecideOnOfferDispatchErrors  = DecideOnOfferDispatchErrors(code = "rtapi.unauthorized", unauthenticated = value)
        
        /**
         * This is the fallback result of create. It carries no payload, so every nullable field is
         * null and only its code identifies it.
         */
        @JvmStatic fun unknown(): DecideOnOfferDispatchErrors = DecideOnOfferDispatchErrors(code = "synthetic.unknown")

        /**
         * Only the RPC-code path and the 401 or 400 status paths produce a typed result. For
         * example, status 404, or status 400 with body code "Foo", leaves every when without a
         * return and reaches unknown().
         */
        @Throws(IOException::class) fun create(errorAdapter: RpcResponseReader): DecideOnOfferDispatchErrors{
            try {
                // readStatus runs inside the try, so a failure to read even the status is logged
                // and mapped to unknown() instead of escaping create.
                val errorResponse = errorAdapter.readStatus()
                when (errorResponse.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        val errorCode = errorResponse.rpcCode()
                        // Only "internalError" is recognized here, and any other RPC code falls
                        // through to unknown().
                        when (errorCode) {
                            "internalError" -> return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                            else -> {}
                        }
                    }
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        val statusCode = errorResponse.statusCode()
                        // 401 is checked before codeReader() is called, so an unauthenticated
                        // payload is read straight from errorAdapter and never depends on a body
                        // error code.
                        if (statusCode == 401) {
                            return ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
                        }
                        // The codeReader is fetched once and used twice: its code picks the
                        // branch, and the same reader then parses the payload.
                        val codeReader = errorAdapter.codeReader()
                        val errorCode = codeReader.code
                        // Body codes are consulted only for status 400, so a 500 with body code
                        // "ParamsError" still yields unknown().
                        if (statusCode == 400) {
                            // Matching is on exact, case-sensitive strings, so a body code of
                            // "paramsError" would not match "ParamsError" and would end in
                            // unknown().
                            when (errorCode) {
                                "AuthorizationError" -> return ofAuthorizationError(codeReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                "JobBookedError" -> return ofJobBookedError(codeReader.parse(ErrorReaderTarget(JobBookedError::class.java, null)))
                                "JobChangedError" -> return ofJobChangedError(codeReader.parse(ErrorReaderTarget(JobChangedError::class.java, null)))
                                "OfferBookedError" -> return ofOfferBookedError(codeReader.parse(ErrorReaderTarget(OfferBookedError::class.java, null)))
                                "OfferChangedError" -> return ofOfferChangedError(codeReader.parse(ErrorReaderTarget(OfferChangedError::class.java, null)))
                                "OfferExpiredError" -> return ofOfferExpiredError(codeReader.parse(ErrorReaderTarget(OfferExpiredError::class.java, null)))
                                "OfferNotCompliantError" -> return ofOfferNotCompliantError(codeReader.parse(ErrorReaderTarget(OfferNotCompliantError::class.java, null)))
                                "ParamsError" -> return ofParamsError(codeReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                "PaymentProfileNotFoundError" -> return ofPaymentProfileNotFoundError(codeReader.parse(ErrorReaderTarget(PaymentProfileNotFoundError::class.java, null)))
                                "PermissionDeniedError" -> return ofPermissionDeniedError(codeReader.parse(ErrorReaderTarget(PermissionDeniedError::class.java, null)))
                                else -> {}
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Catching Exception covers parse failures from readAs and codeReader.parse as
                // well as IOException. The exception is passed to the logger along with the
                // message.
                Logger.error(e, "DecideOnOfferDispatchErrors parse json error data exception.")
            }
            
            // This line is reached both after a logged exception and after any unmatched status or
            // code, so the result alone cannot tell those two cases apart.
            return unknown()
        }
    }

    /**
     * Returns the stored code, which for the 400 kinds matches the body code that chose the branch
     * and for unknown() is "synthetic.unknown".
     */
    override fun code(): String {
        return code
    }
    
    /**
     * The text is built at most once per instance, on the first toString call, using lazy's
     * default synchronized initialization. Because every field is a val, the cached text stays in
     * line with the instance.
     */
    internal val _toString: String by lazy {
        // The first branch wins whenever code is non-empty, so the payload branches below are
        // reached only otherwise. They are checked in this order and the first non-null field is
        // printed, with offerNotCompliantError as the final catch-all.
        when {
            !code.isNullOrEmpty() -> "DecideOnOfferDispatchErrors(code=$code)"
            internalError != null -> "DecideOnOfferDispatchErrors(internalError=$internalError)"
            authorizationError != null -> "DecideOnOfferDispatchErrors(authorizationError=$authorizationError)"
            paramsError != null -> "DecideOnOfferDispatchErrors(paramsError=$paramsError)"
            jobBookedError != null -> "DecideOnOfferDispatchErrors(jobBookedError=$jobBookedError)"
            jobChangedError != null -> "DecideOnOfferDispatchErrors(jobChangedError=$jobChangedError)"
            permissionDeniedError != null -> "DecideOnOfferDispatchErrors(permissionDeniedError=$permissionDeniedError)"
            paymentProfileNotFoundError != null -> "DecideOnOfferDispatchErrors(paymentProfileNotFoundError=$paymentProfileNotFoundError)"
            unauthenticated != null -> "DecideOnOfferDispatchErrors(unauthenticated=$unauthenticated)"
            offerExpiredError != null -> "DecideOnOfferDispatchErrors(offerExpiredError=$offerExpiredError)"
            offerBookedError != null -> "DecideOnOfferDispatchErrors(offerBookedError=$offerBookedError)"
            offerChangedError != null -> "DecideOnOfferDispatchErrors(offerChangedError=$offerChangedError)"
            else -> "DecideOnOfferDispatchErrors(offerNotCompliantError=$offerNotCompliantError)"
        }
    }

    /**
     * Returns the cached text, so repeated logging does not rebuild the string.
     */
    override fun toString(): String = _toString
    
}
