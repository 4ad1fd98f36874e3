/*
 * Represents the failure outcomes of one RPC as a single object that holds a code string and at
 * most one typed error payload. create inspects the response status through RpcResponseReader,
 * chooses a payload type and builds the result through the matching of* factory. Any unmatched
 * response, and any exception raised while reading, becomes unknown(). Each object sets at most
 * one payload, which callers read through nullable accessors. The string form is built lazily and
 * cached.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorResponse
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader

import logging.Logger

import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.DriverValidationError
import com.uber.model.core.generated.freight.ufc.ParamsError
import com.uber.model.core.generated.freight.ufc.PermissionDeniedError
import com.uber.model.core.generated.freight.ufc.RtInternalError
import com.uber.model.core.generated.rtapi.models.exception.Unauthorized

import java.io.IOException

/**
 * Errors associated with LeaveWaypoint Rpc
 */
open class LeaveWaypointErrors private constructor(
    private val code: String?,
    private val internalError: RtInternalError? = null,
    private val authorizationError: AuthorizationError? = null,
    private val paramsError: ParamsError? = null,
    private val driverValidationError: DriverValidationError? = null,
    private val permissionDeniedError: PermissionDeniedError? = null,
    private val unauthorizedError: Unauthorized? = null
) : ErrorUnion() {

    companion object {
        @JvmStatic
        fun unknown(): LeaveWaypointErrors {
            // Only the code "synthetic.unknown" is set, so every payload accessor returns null
            // here.
            return LeaveWaypointErrors("synthetic.unknown")
        }

        @JvmStatic
        fun ofInternalError(value: RtInternalError): LeaveWaypointErrors {
            // The empty code is what lets _toString skip its code branch and report the
            // internalError payload for this case.
            return LeaveWaypointErrors(code = "", internalError = value)
        }

        @JvmStatic
        fun ofAuthorizationError(value: AuthorizationError): LeaveWaypointErrors {
            return LeaveWaypointErrors(code = "AuthorizationError", authorizationError = value)
        }

        @JvmStatic
        fun ofParamsError(value: ParamsError): LeaveWaypointErrors {
            return LeaveWaypointErrors(code = "ParamsError", paramsError = value)
        }

        @JvmStatic
        fun ofDriverValidationError(value: DriverValidationError): LeaveWaypointErrors {
            return LeaveWaypointErrors(code = "DriverValidationError", driverValidationError = value)
        }

        @JvmStatic
        fun ofPermissionDeniedError(value: PermissionDeniedError): LeaveWaypointErrors {
            return LeaveWaypointErrors(code = "PermissionDeniedError", permissionDeniedError = value)
        }

        @JvmStatic
        fun ofUnauthorizedError(value: Unauthorized): LeaveWaypointErrors {
            // The stored code is "rtapi.forbidden", and create reaches this only for status 401.
            return LeaveWaypointErrors(code = "rtapi.forbidden", unauthorizedError = value)
        }

        /**
         * An RPC_CODE equal to "internalError" gives ofInternalError, and status 401 gives
         * ofUnauthorizedError without consulting the code reader. Status 400 with the code name
         * "PermissionDeniedError", "ParamsError", "AuthorizationError" or "DriverValidationError"
         * parses that type. For example, a 400 whose code is "DriverValidationError" returns
         * ofDriverValidationError. Every other combination returns unknown().
         */
        @Throws(IOException::class)
        fun create(errorAdapter: RpcResponseReader): LeaveWaypointErrors {
            try {
                val status = errorAdapter.readStatus()
                // Drill in by error's ErrorCodeType
                when (status.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE -> {
                        // Drill in by rpc status code
                        when (status.rpcCode()) {
                            "internalError" -> return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
                        }
                    }
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> {
                        // We can drill into the status code and reader code
                        if (status.statusCode() == 401) return ofUnauthorizedError(errorAdapter.readAs<Unauthorized>(Unauthorized::class.java))
                        // The code reader is obtained for every status other than 401, even though
                        // its name is used only when the status is 400.
                        val codeReader = errorAdapter.codeReader()
                        val codeName = codeReader.code
                        // A 400 with a null code name, or with a name not in the list below, falls
                        // through to unknown().
                        if (status.statusCode() == 400 && codeName != null) {
                            when (codeName) {
                                "PermissionDeniedError" -> return ofPermissionDeniedError(codeReader.parse(ErrorReaderTarget(PermissionDeniedError::class.java, null)))
                                "ParamsError" -> return ofParamsError(codeReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                                "AuthorizationError" -> return ofAuthorizationError(codeReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                                "DriverValidationError" -> return ofDriverValidationError(codeReader.parse(ErrorReaderTarget(DriverValidationError::class.java, null)))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // The error is logged and swallowed, so callers get unknown() instead of an
                // exception for a malformed body.
                Logger.error(e, "LeaveWaypointErrors parse json error data exception.")
            }
            return LeaveWaypointErrors.unknown()
        }
    }

    /**
     * Returns non-null only when built by ofInternalError, and the same holds for each accessor
     * below and its own factory.
     */
    open fun internalError(): RtInternalError? = internalError

    open fun authorizationError(): AuthorizationError? = authorizationError

    open fun paramsError(): ParamsError? = paramsError

    open fun driverValidationError(): DriverValidationError? = driverValidationError

    open fun permissionDeniedError(): PermissionDeniedError? = permissionDeniedError

    open fun unauthorizedError(): Unauthorized? = unauthorizedError

    /**
     * Evaluated once on the first toString() call, after which the cached string is returned.
     */
    internal open val _toString: String by lazy {
        val (value, type) = when {
            // Every factory but ofInternalError passes a non-empty code, so this branch wins for
            // them: e.g. ofDriverValidationError gives "LeaveWaypointErrors(code=DriverValidationError)".
            !code.isNullOrEmpty() -> Pair(code.toString(), "code")
            // Reached for ofInternalError, whose empty code fails the check above, giving
            // "LeaveWaypointErrors(internalError=…)" with the payload's own text.
            internalError() != null -> Pair(internalError().toString(), "internalError")
            authorizationError() != null -> Pair(authorizationError().toString(), "authorizationError")
            paramsError() != null -> Pair(paramsError().toString(), "paramsError")
            driverValidationError() != null -> Pair(driverValidationError().toString(), "driverValidationError")
            permissionDeniedError() != null -> Pair(permissionDeniedError().toString(), "permissionDeniedError")
            else -> Pair(unauthorizedError().toString(), "unauthorizedError")
        }
        "LeaveWaypointErrors($type=$value)"
    }

    override fun toString(): String = _toString

    /**
     * Returns the factory's code, which is "" for internalError and "synthetic.unknown" for
     * unknown().
     */
    override fun code() = code
}
