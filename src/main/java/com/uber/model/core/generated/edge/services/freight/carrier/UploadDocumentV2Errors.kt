/*
 * Converts an error response into one typed result for the three errors this call can name:
 * AuthorizationError, ParamsError and PermissionDeniedError. create checks the error code type and
 * status. Only a 400 with one of those names in its body is parsed, via ErrorReaderTarget, into
 * the named class and wrapped by the matching factory. Anything else, including exceptions thrown
 * while reading or parsing, is logged where caught and becomes unknown(). Each instance has a code
 * string and at most one payload, and its string form is computed once on demand.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorBodyReader
import add.ErrorResponse.ErrorCodeType
import add.ErrorReaderTarget
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.ParamsError
import com.uber.model.core.generated.freight.ufc.PermissionDeniedError
import java.io.IOException

/**
 * The private constructor keeps construction inside the companion. Each factory pairs a payload
 * with a code equal to its type name, so code and payload always agree.
 */
class UploadDocumentV2Errors private constructor(
    private val code: String?,
    @get:JvmName("authorizationError") val authorizationError: AuthorizationError?,
    @get:JvmName("paramsError") val paramsError: ParamsError?,
    @get:JvmName("permissionDeniedError") val permissionDeniedError: PermissionDeniedError?
) : ErrorUnion() {

    /**
     * The lazy delegate runs this block once, on the first toString. Because code is never null
     * for factory-built instances, the result names the code, for example
     * UploadDocumentV2Errors(code=PermissionDeniedError).
     */
    internal val _toString by lazy {
        val value: String
        val fieldName: String
        if (code != null) {
            fieldName = "code"
            value = code.toString()
        } else if (authorizationError != null) {
            fieldName = "authorizationError"
            value = authorizationError.toString()
        } else if (paramsError != null) {
            fieldName = "paramsError"
            value = paramsError.toString()
        } else {
            fieldName = "permissionDeniedError"
            value = permissionDeniedError.toString()
        }

        "UploadDocumentV2Errors($fieldName=$value)"
    }

    /**
     * This returns the code set by the factory: a type name for a parsed error, or
     * synthetic.unknown.
     */
    override fun code() = code

    companion object {
        /**
         * Returned by create for every response it cannot map to a named 400 error. All three
         * payloads are null.
         */
        @JvmStatic
        fun unknown() = UploadDocumentV2Errors("synthetic.unknown", null, null, null)

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError) =
                UploadDocumentV2Errors(
                        "AuthorizationError", value, null, null)

        @JvmStatic
        fun ofParamsError(value: ParamsError) =
                UploadDocumentV2Errors(
                        "ParamsError", null, value, null)

        /**
         * PermissionDeniedError takes the third slot here, where the other two files hold
         * NotFoundError.
         */
        @JvmStatic
        fun ofPermissionDeniedError(value: PermissionDeniedError) =
                UploadDocumentV2Errors(
                        "PermissionDeniedError", null, null, value)

        /**
         * Worked example: readStatus reports STATUS_CODE with status 400, and the body code is
         * PermissionDeniedError. The body is parsed as PermissionDeniedError and returned through
         * ofPermissionDeniedError. With status 403 and the same code, the 400 check fails and
         * unknown() is returned.
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): UploadDocumentV2Errors {
            var errorBody: ErrorBodyReader.ParsedError
            try {
                val errorResponse = errorAdapter.readStatus()
                when (errorResponse.errorCodeType()) {
                    ErrorCodeType.STATUS_CODE -> {
                        errorBody = errorAdapter.codeReader()
                        val errorName = errorBody.code

                        // Non-400 statuses skip parsing entirely, whatever name the body carries.
                        if (errorResponse.statusCode() == 400) {
                            if (errorName != null) {
                                when (errorName) {
                                    "AuthorizationError" ->
                                        return ofAuthorizationError(errorBody.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                    "ParamsError" ->
                                        return ofParamsError(errorBody.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                    "PermissionDeniedError" ->
                                        return ofPermissionDeniedError(errorBody.parse(ErrorReaderTarget(PermissionDeniedError::class.java, null)))
                                }
                            }
                        }
                    }
                    // The throw is caught a few lines below, so for an RPC-coded response the
                    // caller sees only unknown() and a log entry.
                    ErrorCodeType.RPC_CODE -> {
                        throw IllegalStateException(
                                "UploadDocumentV2Errors is unable to handle RPC exceptions")
                    }
                }
            } catch (e: Exception) {
                // Any failure inside the try block ends here, including a failure in readStatus,
                // codeReader or parse, and also the RPC throw above. It is logged, not rethrown.
                Logger.error(e, "UploadDocumentV2Errors parse json error data exception.")
            }

            return unknown()
        }
    }

    override fun toString() = _toString
}
