/*
 * Turns a failed getVaultForm response into GetVaultFormErrors and recognises only the
 * raiseChallengeError case. create reads the status first, then reads the body as
 * RaiseChallengeError when an RPC code names it or when a 400 status carries that code in its
 * body. Everything else, parse failures included, becomes unknown().
 */
package com.uber.model.core.generated.rtapi.services.paymentforms

import add.ErrorResponse.ErrorCodeType
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger

/** Errors of getVaultForm: the server may raise a risk challenge before it serves the form. */
open class GetVaultFormErrors private constructor(
        private val code: String?,
        private val raiseChallengeError: RaiseChallengeError? = null) : ErrorUnion() {

    open fun raiseChallengeError(): RaiseChallengeError? = raiseChallengeError

    override fun code(): String? = code

    override fun toString() = "GetVaultFormErrors(code=$code, raiseChallengeError=$raiseChallengeError)"

    companion object {
        @JvmStatic
        fun unknown() = GetVaultFormErrors("synthetic.unknown")

        @JvmStatic
        fun ofRaiseChallengeError(value: RaiseChallengeError) = GetVaultFormErrors("", raiseChallengeError = value)

        fun create(errorAdapter: RpcResponseReader): GetVaultFormErrors {
            try {
                val errorResponse = errorAdapter.readStatus()
                if (errorResponse.errorCodeType() == ErrorCodeType.RPC_CODE && errorResponse.rpcCode() == "raiseChallengeError") {
                    return ofRaiseChallengeError(errorAdapter.readAs(RaiseChallengeError::class.java))
                }
                // Second path: a plain HTTP 400 whose body code names the challenge. A 400 with
                // any other code, or any other status, falls through to unknown().
                if (errorResponse.errorCodeType() == ErrorCodeType.STATUS_CODE && errorResponse.statusCode() == 400) {
                    val reader = errorAdapter.codeReader()
                    if (reader.code == "raiseChallengeError") {
                        return ofRaiseChallengeError(reader.parse(add.ErrorReaderTarget(RaiseChallengeError::class.java, null)))
                    }
                }
            } catch (exception: Exception) {
                // Read failures are logged and not rethrown, so they end at unknown().
                Logger.error(exception, "GetVaultFormErrors parse json error data exception.")
            }
            return unknown()
        }
    }
}
