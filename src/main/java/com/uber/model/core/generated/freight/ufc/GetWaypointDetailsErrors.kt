package com.uber.model.core.generated.freight.ufc

import add.ErrorResponse
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated
import java.io.IOException
import logging.Logger

/**
 * Union of the errors GetWaypointDetails can return. The constructor is private, so instances come
 * only from the companion factories, and each one holds at most one contained value plus a code.
 */
open class GetWaypointDetailsErrors
/**
 * Create a new instance of this class specifying a subclass of [ErrorUnion]
 *
 * @param code the unique identifier for the set of union types defined in this union
 * @param internalError the contained [RtInternalError] value
 * @param authorizationError the contained [AuthorizationError] value
 * @param paramsError the contained [ParamsError] value
 * @param notFoundError the contained [NotFoundError] value
 * @param unauthenticated the contained [Unauthenticated] value
 */
private constructor(
        private val code: String?,
        private val internalError: RtInternalError? = null,
        private val authorizationError: AuthorizationError? = null,
        private val paramsError: ParamsError? = null,
        private val notFoundError: NotFoundError? = null,
        private val unauthenticated: Unauthenticated? = null
) : ErrorUnion() {

    open fun internalError(): RtInternalError? = internalError

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun notFoundError(): NotFoundError? = notFoundError

    open fun unauthenticated(): Unauthenticated? = unauthenticated

    /**
     * @return the type of response of this [GetWaypointDetailsErrors]. Is it
     * [.internalError]? [.authorizationError]? [.paramsError]?
     * [.notFoundError]? [.unauthenticated]?
     */
    override fun code(): String? {
        return code
    }

    // region Object Method Overrides
    override fun toString(): String {
        return _toString
    }

    // Shows the code when non-empty, otherwise the first contained value
    internal val _toString: String by lazy {
        // Built on the first toString() call and then cached. The constructor fields are
        // read-only, so the cached text stays accurate.
        val valueString: String
        val valueType: String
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
        } else if (notFoundError() != null) {
            valueString = notFoundError().toString()
            valueType = "notFoundError"
        } else {
            valueString = unauthenticated().toString()
            valueType = "unauthenticated"
        }
        "GetWaypointDetailsErrors($valueType=$valueString)"
    }

    companion object {
        /**
         * Create a new instance of this class specifying an unrecognized [ErrorUnion]
         *
         * @return [GetWaypointDetailsErrors] object
         */
        @JvmStatic
        fun unknown(): GetWaypointDetailsErrors {
            // Fallback code for any response create() cannot match or parse. create() returns this
            // instead of propagating the failure.
            return GetWaypointDetailsErrors("synthetic.unknown")
        }

        /**
         * A factory method for creating a [GetWaypointDetailsErrors] object with in internal error
         *
         * @param value the [RtInternalError]
         * @return [GetWaypointDetailsErrors] object
         */
        @JvmStatic
        fun ofInternalError(value: RtInternalError): GetWaypointDetailsErrors {
            return GetWaypointDetailsErrors("", value)
        }

        /**
         * A factory method for creating a [GetWaypointDetailsErrors] object with an authorization error
         *
         * @param value the [AuthorizationError]
         * @return [GetWaypointDetailsErrors] object
         */
        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): GetWaypointDetailsErrors {
            return GetWaypointDetailsErrors("AuthorizationError", null, value)
        }

        /**
         * A factory method for creating a [GetWaypointDetailsErrors] object with a params error
         *
         * @param value the [ParamsError]
         * @return [GetWaypointDetailsErrors] object
         */
        @JvmStatic
        fun ofParamsError(value: ParamsError): GetWaypointDetailsErrors {
            return GetWaypointDetailsErrors("ParamsError", null, null, value)
        }

        /**
         * A factory method for creating a [GetWaypointDetailsErrors] object with a not found error
         *
         * @param value the [NotFoundError]
         * @return [GetWaypointDetailsErrors] object
         */
        @JvmStatic
        fun ofNotFoundError(value: NotFoundError): GetWaypointDetailsErrors {
            return GetWaypointDetailsErrors("NotFoundError", null, null, null, value)
        }

        /**
         * A factory method for creating a [GetWaypointDetailsErrors] object with an unauthenticated user
         *
         * @param value the [Unauthenticated]
         * @return [GetWaypointDetailsErrors] object
         */
        @JvmStatic
        fun ofUnauthenticated(value: Unauthenticated): GetWaypointDetailsErrors {
            return GetWaypointDetailsErrors("rtapi.unauthorized", null, null, null, null, value)
        }

        /**
         * A factory method for creating a [GetWaypointDetailsErrors] from a [RpcResponseReader]. Use
         * the error type to determine what type of [GetWaypointDetailsErrors] to create and return.
         *
         *
         * For each possible error type, the [RpcResponseReader] will be used to try to parse the error
         * to the matching object.
         *
         * @param errorAdapter the [RpcResponseReader]
         * @return [GetWaypointDetailsErrors] object
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): GetWaypointDetailsErrors {
            // Any exception raised while reading, including an IOException from the reader, is
            // logged below. create() then falls through to unknown().
            try {
                val status = errorAdapter.readStatus()

                // RPC_CODE responses are matched on the status's rpc code. STATUS_CODE responses
                // are matched first on the HTTP status and then on the error type found in the
                // body.
                when (status.errorCodeType()) {

                    ErrorResponse.ErrorCodeType.RPC_CODE -> {

                        when (status.rpcCode()) {
                            "internalError" -> return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                            else -> Unit
                        }
                    }

                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        when (status.statusCode()) {
                            // A 401 is mapped before the body reader is obtained, so its body is
                            // always read as Unauthenticated, whatever error type it carries.
                            401 -> return ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
                            else -> Unit
                        }

                        // Reached only for status codes other than 401. The error type in the body
                        // picks the variant.
                        val errorBodyReader = errorAdapter.codeReader()

                        when (errorBodyReader.code) {
                            "NotFoundError" -> {
                                // These body-typed errors are accepted only with status 400. The
                                // same error type under any other status falls through to
                                // unknown().
                                if (status.statusCode() == 400) {
                                    return ofNotFoundError(errorBodyReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                                }
                            }
                            "AuthorizationError" -> {
                                if (status.statusCode() == 400) {
                                    return ofAuthorizationError(errorBodyReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                }
                            }
                            "ParamsError" -> {
                                if (status.statusCode() == 400) {
                                    return ofParamsError(errorBodyReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                }
                            }
                            else -> Unit
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.error(e, "GetWaypointDetailsErrors parse json error data exception.")
            } //end try catch


            // Reached for an unmatched code type, error type or status, and after a logged parse
            // failure.
            return unknown()
        }
    }
}
