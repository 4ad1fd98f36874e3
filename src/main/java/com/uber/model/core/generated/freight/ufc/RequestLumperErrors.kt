/*
 * Models the failure outcomes of a lumper request as a union that carries a code string and at
 * most one typed payload. Its constructor is private, so values come only from the companion
 * factories. create reads the response status from an RpcResponseReader and branches on whether
 * the error carries an RPC code or an HTTP status code, then parses the matching payload class.
 * Any unmatched case or thrown exception becomes unknown(). toString is computed once, lazily,
 * from the code or from whichever payload is set.
 */
package com.uber.model.core.generated.freight.ufc

import add.ErrorResponse
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader

import logging.Logger

import java.io.IOException

//GENERATED, DO NOT MODIFY

open class RequestLumperErrors private constructor(
    private val code: String?, 
    @get:JvmName("internalError") val internalError: RtInternalError? = null, 
    @get:JvmName("authorizationError") val authorizationError: AuthorizationError? = null, 
    @get:JvmName("paramsError") val paramsError: ParamsError? = null, 
    @get:JvmName("notFoundError") val notFoundError: NotFoundError? = null
): ErrorUnion() {
    /**
     * Returns the string the factory passed: the payload class name for typed errors, an empty
     * string for the internal error, and synthetic.unknown for unknown().
     */
    override fun code(): String? = code

    companion object {
        @JvmStatic fun   unknown(): RequestLumperErrors = RequestLumperErrors("synthetic.unknown")
		/**
		 * This code is empty, so _toString labels the value "internalError" instead of "code".
		 */
		@JvmStatic fun   ofInternalError(value: RtInternalError): RequestLumperErrors = RequestLumperErrors("", internalError = value)
		@JvmStatic fun   ofAuthorizationError(value: AuthorizationError): RequestLumperErrors = RequestLumperErrors("AuthorizationError", authorizationError = value)
		@JvmStatic fun   ofParamsError(value: ParamsError): RequestLumperErrors = RequestLumperErrors("ParamsError", paramsError = value)
		@JvmStatic fun   ofNotFoundError(value: NotFoundError): RequestLumperErrors = RequestLumperErrors("NotFoundError", notFoundError = value)

        @Throws(IOException::class)
		fun create(errorAdapter: RpcResponseReader): RequestLumperErrors {
			try {
				val errorResponse = errorAdapter.readStatus()
				// Exhaustive over the code type; an unexpected value fails and is logged below
				return when (errorResponse.errorCodeType()) {
					// RPC-coded responses are matched on the RPC code name, and only internalError
					// maps to a payload, which readAs reads from the whole response.
					ErrorResponse.ErrorCodeType.RPC_CODE -> when (errorResponse.rpcCode()) {
						"internalError" -> RequestLumperErrors.ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
						else -> unknown()
					}
					ErrorResponse.ErrorCodeType.STATUS_CODE -> {
						// Status-coded responses go through the code reader, whose code string
						// selects the payload class to parse into.
						val codeReader = errorAdapter.codeReader()
						val code = codeReader.code
						when (errorResponse.statusCode()) {
							// Only status 400 is mapped, so for example a 404, or a 400 whose code
							// is none of the three names, yields unknown().
							400 -> when (code) {
								"NotFoundError" -> RequestLumperErrors.ofNotFoundError(codeReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
								"AuthorizationError" -> RequestLumperErrors.ofAuthorizationError(codeReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
								"ParamsError" -> RequestLumperErrors.ofParamsError(codeReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
								else -> unknown()
							}
							else -> unknown()

						}
					}
				}
			} catch (e: Exception) {
				// Any exception from reading or parsing, IOException included, is caught and
				// logged here, so create returns unknown() instead of propagating it.
				Logger.error(e, "RequestLumperErrors parse json error data exception.")
			}
			return unknown()
		}
    }
    /**
     * Built on first access and then cached, which holds because every field of the union is a
     * val.
     */
    internal val _toString by lazy {
        // A non-empty code wins, so only the internal error, whose code is empty, prints its
        // payload.
        val valueString = if (!code.isNullOrEmpty()) {
            "$code"
        } else if (internalError is Any) {
            "$internalError"
        } else if (authorizationError is Any) {
            "$authorizationError"
        } else if (paramsError is Any) {
            "$paramsError"
        } else {
            notFoundError.toString()
        }
        // The label follows the same precedence as the value above, so for example ofParamsError
        // prints RequestLumperErrors(code=ParamsError).
        val fieldName = if (!code.isNullOrEmpty()) {
            "code"
        } else if (internalError is Any) {
            "internalError"
        } else if (authorizationError is Any) {
            "authorizationError"
        } else if (paramsError is Any) {
            "paramsError"
        } else {
            "notFoundError"
        }
        "RequestLumperErrors($fieldName=$valueString)"
    }
    override fun toString(): String = _toString
}
