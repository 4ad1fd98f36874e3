/*
 * Represents the failure result of a search-filter-cards call as an ErrorUnion: either one typed
 * payload (authorization, params or not-found) tagged with its name as the code, or an unknown
 * result tagged "synthetic.unknown". The constructor is private, so instances come only from the
 * companion factories, and each factory sets the code and at most one payload. create() reads the
 * response status, chooses the factory from the error name in the body, and parses the payload
 * into that type. Anything it cannot match or read is logged and becomes unknown(), so callers get
 * a value instead of an exception.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.ParamsError
import add.ErrorResponse
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import java.io.IOException
import logging.Logger

open class GetSearchFilterCardsErrors private constructor(
	private val code: String?,
	private val authorizationError: AuthorizationError? = null,
	private val paramsError: ParamsError? = null,
	private val notFoundError: NotFoundError? = null
) : ErrorUnion() {

	/**
	 * Each accessor is non-null only on an instance built by its matching factory; the other two
	 * return null.
	 */
	open fun authorizationError(): AuthorizationError? = authorizationError

	open fun paramsError(): ParamsError? = paramsError

	open fun notFoundError(): NotFoundError? = notFoundError

	override fun code(): String? {
		return code
	}

	override fun toString(): String {
		return _toString
	}

	/**
	 * Computed on the first toString() call and cached; the first matching branch wins, so a
	 * non-null code is printed in place of any payload.
	 */
	internal open val _toString: String by lazy {
        when {
            code != null -> "GetSearchFilterCardsErrors(code=$code)"
            authorizationError() != null -> "GetSearchFilterCardsErrors(authorizationError=${authorizationError()})"
            paramsError() != null -> "GetSearchFilterCardsErrors(paramsError=${paramsError()})"
            else -> "GetSearchFilterCardsErrors(notFoundError=${notFoundError()})"
        }
    }

	companion object {

		@JvmStatic
		fun unknown(): GetSearchFilterCardsErrors {
			// Fallback for unmatched or unreadable responses; its code is none of the three error
			// names.
			return GetSearchFilterCardsErrors(code = "synthetic.unknown")
		}

		@JvmStatic
		fun ofAuthorizationError(value: AuthorizationError): GetSearchFilterCardsErrors {
			// These code strings are the same literals create() matches on, so renaming one side
			// means renaming the other.
			return GetSearchFilterCardsErrors(code = "AuthorizationError", authorizationError = value)
		}

		@JvmStatic
		fun ofParamsError(value: ParamsError): GetSearchFilterCardsErrors {
			return GetSearchFilterCardsErrors(code = "ParamsError", paramsError = value)
		}

		@JvmStatic
		fun ofNotFoundError(value: NotFoundError): GetSearchFilterCardsErrors {
			return GetSearchFilterCardsErrors(code = "NotFoundError", notFoundError = value)
		}

		// Reads a known error from a 400 status response; anything else or a parse failure yields unknown().
		@Throws(IOException::class)
		fun create(errorAdapter: RpcResponseReader): GetSearchFilterCardsErrors {
            try {
                val status = errorAdapter.readStatus()
                return when (status.errorCodeType()) {
                    // error() throws IllegalStateException, which the catch below logs, so an
                    // RPC-coded response also ends as unknown() rather than reaching the caller.
                    ErrorResponse.ErrorCodeType.RPC_CODE ->
                        error("GetSearchFilterCardsErrors is unable to handle RPC exceptions")
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        val errorBodyReader = errorAdapter.codeReader()
                        val errorName = errorBodyReader.code
                        when {
                            // Only a 400 status with a named error is parsed; for example, a 404
                            // carrying "NotFoundError" still gives unknown().
                            status.statusCode() == 400 && errorName != null -> {
                                when (errorName) {
                                    "AuthorizationError" -> {
                                        // The body is parsed into the class chosen by the name,
                                        // and the result is wrapped by the factory that sets the
                                        // matching code.
                                        ofAuthorizationError(errorBodyReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                    }
                                    "NotFoundError" -> {
                                        ofNotFoundError(errorBodyReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                                    }
                                    "ParamsError" -> {
                                        ofParamsError(errorBodyReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                    }
                                    else -> {
                                        // A 400 status whose error name is not one of the three
                                        // known names is treated as unknown.
                                        unknown()
                                    }
                                }
                            }
                            else -> unknown()
                        }
                    }
                }
            } catch (e: Exception) {
                // Every Exception raised in the try block, including IOException from the reader
                // and parse failures, is logged here.
                Logger.error(e, "GetSearchFilterCardsErrors parse json error data exception.")
            }
            // Reached only through the catch, because every path inside the try returns.
            return unknown()
		}
	}
}
