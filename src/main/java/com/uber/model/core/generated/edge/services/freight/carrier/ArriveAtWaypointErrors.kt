/*
 * Represents the failure outcomes of one remote call as cases that pair an error code string with
 * at most one typed payload, across seven payload kinds. The companion's create reads the response
 * status and sends each recognised response to the matching factory. It handles an "internalError"
 * RPC code, any 401, and a 400 carrying one of five code strings. Every other response, including
 * one whose parsing throws, becomes unknown(). Consumers branch on code() or on which payload
 * accessor is non-null.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.DriverValidationError
import com.uber.model.core.generated.freight.ufc.NotInDefinedRadiusError
import com.uber.model.core.generated.freight.ufc.ParamsError
import com.uber.model.core.generated.freight.ufc.PermissionDeniedError
import com.uber.model.core.generated.freight.ufc.RtInternalError
import com.uber.model.core.generated.rtapi.models.exception.Unauthorized
import add.ErrorResponse.ErrorCodeType
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import java.io.IOException
import logging.Logger

/**
 * The constructor is private, so each instance comes from a companion factory that sets one fixed
 * code string together with its matching payload.
 */
open class ArriveAtWaypointErrors private constructor(
    private val code: String,
    private val internalError: RtInternalError? = null,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val driverValidationError: DriverValidationError? = null,
    private val permissionDeniedError: PermissionDeniedError? = null,
    private val unauthorizedError: Unauthorized? = null,
    private val notInDefinedRadiusError: NotInDefinedRadiusError? = null
) : ErrorUnion() {
    /**
     * Returns the label the factory set, for example "NotInDefinedRadiusError" or
     * "rtapi.forbidden" for the Unauthorized case.
     */
    override fun code() = code

    /**
     * Non-null only on an instance built by ofInternalError; each other accessor follows the same
     * rule for its own factory.
     */
    open fun internalError(): RtInternalError? = internalError

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun driverValidationError(): DriverValidationError? = driverValidationError

    open fun permissionDeniedError(): PermissionDeniedError? = permissionDeniedError

    open fun unauthorizedError(): Unauthorized? = unauthorizedError

    /**
     * create sets this only for a status-400 response whose code string is
     * "NotInDefinedRadiusError".
     */
    open fun notInDefinedRadiusError(): NotInDefinedRadiusError? = notInDefinedRadiusError

    /**
     * Computed on the first toString() call and cached by lazy, so later calls return the same
     * string.
     */
    internal open val _toString: String by lazy {
        val v: Any
        val k: String
        when {
            code != null -> { v = code.toString(); k = "code" }
            internalError() != null -> { v = internalError().toString(); k = "internalError" }
            authorizationError() != null -> { v = authorizationError().toString(); k = "authorizationError" }
            paramsError() != null -> { v = paramsError().toString(); k = "paramsError" }
            driverValidationError() != null -> { v = driverValidationError().toString(); k = "driverValidationError" }
            permissionDeniedError() != null -> { v = permissionDeniedError().toString(); k = "permissionDeniedError" }
            unauthorizedError() != null -> { v = unauthorizedError().toString(); k = "unauthorizedError" }
            else -> { v = notInDefinedRadiusError().toString(); k = "notInDefinedRadiusError" }
        }
        "ArriveAtWaypointErrors($k=$v)"
    }
    override fun toString() = _toString

    companion object {
        /**
         * unknown() sets only the code, leaving all seven payload accessors returning null.
         */
        @JvmStatic
        fun unknown(): ArriveAtWaypointErrors = ArriveAtWaypointErrors("synthetic.unknown")
        @JvmStatic
        fun ofInternalError(value: RtInternalError) = ArriveAtWaypointErrors(
            code = "",
            internalError = value
        )
        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError) = ArriveAtWaypointErrors(
            code = "AuthorizationError",
            authorizationError = value
        )
        @JvmStatic
        fun ofParamsError(value: ParamsError) = ArriveAtWaypointErrors(
            code = "ParamsError",
            paramsError = value
        )
        @JvmStatic
        fun ofDriverValidationError(value: DriverValidationError) = ArriveAtWaypointErrors(
            code = "DriverValidationError",
            driverValidationError = value
        )
        @JvmStatic
        fun ofPermissionDeniedError(value: PermissionDeniedError) = ArriveAtWaypointErrors(
            code = "PermissionDeniedError",
            permissionDeniedError = value
        )
        @JvmStatic
        fun ofUnauthorizedError(value: Unauthorized) = ArriveAtWaypointErrors(
            code = "rtapi.forbidden",
            unauthorizedError = value
        )
        @JvmStatic
        fun ofNotInDefinedRadiusError(value: NotInDefinedRadiusError) = ArriveAtWaypointErrors(
            code = "NotInDefinedRadiusError",
            notInDefinedRadiusError = value
        )

        // Maps an error response to its typed case; anything not recognised becomes unknown().
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): ArriveAtWaypointErrors {
            // Every Exception thrown while reading the status or parsing a payload is caught below
            // and logged, so create returns unknown() instead of throwing.
            try {
                val status = errorAdapter.readStatus()
                when (status.errorCodeType()) {
                    // Of RPC-coded responses, only "internalError" is recognised; it is read as
                    // RtInternalError from the whole body, and any other RPC code falls through to
                    // unknown().
                    ErrorCodeType.RPC_CODE -> when (status.rpcCode()) {
                        "internalError" -> return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                    }
                    ErrorCodeType.STATUS_CODE -> {
                        // Any 401 becomes the Unauthorized case at once, read from the whole body,
                        // whatever error code it carries.
                        if (status.statusCode() == 401) return ofUnauthorizedError(errorAdapter.readAs(Unauthorized::class.java))
                        // The code reader is fetched for every non-401 status response, but its
                        // code is matched only when the status is 400.
                        val codeReader = errorAdapter.codeReader()
                        val errorCode = codeReader.code
                        // The five code strings are distinct, so branch order does not change the
                        // result. For example, 400 with "PermissionDeniedError" gives
                        // ofPermissionDeniedError, while 403 with that code, or 400 with an
                        // unlisted code, reaches unknown().
                        if (status.statusCode() == 400) when (errorCode) {
                            "PermissionDeniedError" -> return ofPermissionDeniedError(codeReader.parse(ErrorReaderTarget(PermissionDeniedError::class.java, null)))
                            "NotInDefinedRadiusError" -> return ofNotInDefinedRadiusError(codeReader.parse(ErrorReaderTarget(NotInDefinedRadiusError::class.java, null)))
                            "ParamsError" -> return ofParamsError(codeReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                            "AuthorizationError" -> return ofAuthorizationError(codeReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                            "DriverValidationError" -> return ofDriverValidationError(codeReader.parse(ErrorReaderTarget(DriverValidationError::class.java, null)))
                        }
                    }
                }
            } catch (e: Exception) { Logger.error(e,"ArriveAtWaypointErrors parse json error data exception.") }
            // Reached for unmatched RPC codes, statuses other than 400 and 401, unlisted 400
            // codes, and after any caught exception.
            return unknown()
        }
    }
}
