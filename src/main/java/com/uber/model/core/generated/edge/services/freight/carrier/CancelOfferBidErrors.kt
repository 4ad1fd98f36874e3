/*
 * Turns a failed cancel-offer-bid call into one typed error value holding a code string and at
 * most one payload. create reads the status, then branches on the kind of error code. STATUS_CODE
 * 400 responses are matched by error name to ParamsError, AuthorizationError or NotFoundError.
 * RPC_CODE responses match only "internalError", which becomes RtInternalError. Anything
 * unmatched, or any exception while reading, is logged where it is thrown and yields the
 * "synthetic.unknown" instance.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorResponse
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader

import logging.Logger

import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.ParamsError
import com.uber.model.core.generated.freight.ufc.RtInternalError

import java.io.IOException

/**
 * Unlike the other union classes, the fields are assigned in an explicit private constructor, so
 * instances still come only from the companion factories.
 */
open class CancelOfferBidErrors : ErrorUnion {
  /**
   * Set by the factory, not taken from the response; ofInternalError passes an empty string here.
   */
  private val code: String
  private val internalError: RtInternalError?
  private val authorizationError: AuthorizationError?
  private val paramsError: ParamsError?
  private val notFoundError: NotFoundError?

  private constructor(
    code: String,
    internalError: RtInternalError? = null,
    authorizationError: AuthorizationError? = null,
    paramsError: ParamsError? = null,
    notFoundError: NotFoundError? = null
  ) {
    this.code = code
    this.internalError = internalError
    this.authorizationError = authorizationError
    this.paramsError = paramsError
    this.notFoundError = notFoundError
  }

  internal open val _toString by lazy {
    // code is non-null, so toString always reports it; ofNotFoundError, for example, prints
    // "CancelOfferBidErrors(code=NotFoundError)".
    val (objs, key) = when {
      code != null -> code to "code"
      internalError() != null -> internalError() to "internalError"
      authorizationError() != null -> authorizationError() to "authorizationError"
      paramsError() != null -> paramsError() to "paramsError"
      else -> notFoundError() to "notFoundError"
    }
    """CancelOfferBidErrors($key=$objs)"""
  }

  open fun internalError(): RtInternalError? = internalError

  open fun authorizationError(): AuthorizationError? = authorizationError

  open fun paramsError(): ParamsError? = paramsError

  open fun notFoundError(): NotFoundError? = notFoundError

  override fun toString(): String {
    return _toString
  }

  /**
   * Callers distinguishing cases should use the payload accessors, since code comes from the
   * factory and not from the response.
   */
  override fun code(): String = code

  companion object {
    @JvmStatic
    fun unknown(): CancelOfferBidErrors = CancelOfferBidErrors("synthetic.unknown")

    @JvmStatic
    fun ofInternalError(value: RtInternalError): CancelOfferBidErrors =
      CancelOfferBidErrors("", internalError = value)

    @JvmStatic
    fun ofAuthorizationError(value: AuthorizationError): CancelOfferBidErrors =
      CancelOfferBidErrors("AuthorizationError", authorizationError = value)

    @JvmStatic
    fun ofParamsError(value: ParamsError): CancelOfferBidErrors =
      CancelOfferBidErrors("ParamsError", paramsError = value)

    @JvmStatic
    fun ofNotFoundError(value: NotFoundError): CancelOfferBidErrors =
      CancelOfferBidErrors("NotFoundError", notFoundError = value)

    /**
     * Never returns null: every path ends in a typed case or in unknown.
     */
    @Throws(IOException::class)
    fun create(errorAdapter: RpcResponseReader): CancelOfferBidErrors {
      try {
        // Parse status code first
        val status = errorAdapter.readStatus()
        // The error-name reader is created only for STATUS_CODE responses. RPC_CODE responses are
        // matched on status.rpcCode() instead.
        when (status.errorCodeType()) {
          ErrorResponse.ErrorCodeType.STATUS_CODE -> {
            val codeReader = errorAdapter.codeReader()
            val errorName = codeReader.code
            when (status.statusCode()) {
              // A STATUS_CODE response with any status other than 400, or an unlisted name, leaves
              // the when and reaches unknown.
              400 -> when (errorName) {
                "ParamsError" -> return CancelOfferBidErrors.ofParamsError(codeReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                "AuthorizationError" -> return CancelOfferBidErrors.ofAuthorizationError(codeReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                "NotFoundError" -> return CancelOfferBidErrors.ofNotFoundError(codeReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
              }
            }
          }
          ErrorResponse.ErrorCodeType.RPC_CODE -> {
            // RPC codes are matched case-sensitively on the exact string "internalError", and the
            // whole body is read as RtInternalError.
            when (status.rpcCode()) {
              "internalError" -> return CancelOfferBidErrors.ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
            }
          }
        }
      } catch (e: Exception) {
        // Catching Exception also covers failures in readStatus or codeReader, so a malformed body
        // yields unknown rather than an exception.
        Logger.logError(e, "CancelOfferBidErrors parse json error data exception.")
      }

      return CancelOfferBidErrors.unknown()
    }
  }
}
