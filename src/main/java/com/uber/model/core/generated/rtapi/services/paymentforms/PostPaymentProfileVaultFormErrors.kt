/*
 * Maps a failed postPaymentProfileVaultForm response onto one of two payloads: generalError, read
 * as VaultFormSubmitError, or submissionRejectedError. create checks the status type: an RPC code
 * is matched by name, and an HTTP 400 is matched by the code inside its body, and either way the
 * body is then read as the matching type. Any other code or status, and any exception while
 * reading, yields unknown() with code "synthetic.unknown".
 */
package com.uber.model.core.generated.rtapi.services.paymentforms

import add.ErrorResponse.ErrorCodeType
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger

/** Errors of postPaymentProfileVaultForm: field errors (generalError) or a rejected submission. */
open class PostPaymentProfileVaultFormErrors private constructor(
        private val code: String?,
        private val generalError: VaultFormSubmitError? = null,
        private val submissionRejectedError: SubmissionRejectedError? = null) : ErrorUnion() {

    open fun generalError(): VaultFormSubmitError? = generalError

    open fun submissionRejectedError(): SubmissionRejectedError? = submissionRejectedError

    override fun code(): String? = code

    override fun toString() = "PostPaymentProfileVaultFormErrors(code=$code, generalError=$generalError, submissionRejectedError=$submissionRejectedError)"

    companion object {
        @JvmStatic
        fun unknown() = PostPaymentProfileVaultFormErrors("synthetic.unknown")

        @JvmStatic
        fun ofGeneralError(value: VaultFormSubmitError) = PostPaymentProfileVaultFormErrors("", generalError = value)

        @JvmStatic
        fun ofSubmissionRejectedError(value: SubmissionRejectedError) = PostPaymentProfileVaultFormErrors("", submissionRejectedError = value)

        fun create(errorAdapter: RpcResponseReader): PostPaymentProfileVaultFormErrors {
            try {
                val errorResponse = errorAdapter.readStatus()
                if (errorResponse.errorCodeType() == ErrorCodeType.RPC_CODE) {
                    // An RPC code other than these two names drops out of the when and reaches the
                    // status check, which fails its STATUS_CODE test, so the call returns
                    // unknown().
                    when (errorResponse.rpcCode()) {
                        "generalError" -> return ofGeneralError(errorAdapter.readAs(VaultFormSubmitError::class.java))
                        "submissionRejectedError" -> return ofSubmissionRejectedError(errorAdapter.readAs(SubmissionRejectedError::class.java))
                    }
                }
                // Example: status 400 with body code "submissionRejectedError" returns that
                // payload, while a 400 with another code, or a 500, returns unknown().
                if (errorResponse.errorCodeType() == ErrorCodeType.STATUS_CODE && errorResponse.statusCode() == 400) {
                    val reader = errorAdapter.codeReader()
                    when (reader.code) {
                        "generalError" -> return ofGeneralError(reader.parse(add.ErrorReaderTarget(VaultFormSubmitError::class.java, null)))
                        "submissionRejectedError" -> return ofSubmissionRejectedError(reader.parse(add.ErrorReaderTarget(SubmissionRejectedError::class.java, null)))
                    }
                }
            } catch (exception: Exception) {
                // A malformed body is logged here and yields unknown() instead of an exception.
                Logger.error(exception, "PostPaymentProfileVaultFormErrors parse json error data exception.")
            }
            return unknown()
        }
    }
}
