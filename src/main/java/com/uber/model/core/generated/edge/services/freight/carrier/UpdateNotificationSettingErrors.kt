/*
 * Represents the error result of the notification-setting update as a union of a string code and
 * at most one of four typed errors. create separates HTTP-status errors, which are matched by name
 * on a 400 response, from RPC-coded errors, where only internalError is recognised and read as
 * RtInternalError. Unmatched names, other statuses and any exception while reading all produce
 * unknown(), which carries the code "synthetic.unknown" and no typed error.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorResponse.ErrorCodeType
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
 * Endpoint-specific error union for UpdateNotificationSettingErrors.
 */
@Suppress("VisibilityFieldsAndMethods")
open class UpdateNotificationSettingErrors private constructor(
  private val code: String?,
  private val internalError: RtInternalError? = null,
  private val authorizationError: AuthorizationError? = null,
  private val paramsError: ParamsError? = null,
  private val notFoundError: NotFoundError? = null
) : ErrorUnion() {
  override fun code(): String? = code

  open fun internalError(): RtInternalError? = internalError

  open fun authorizationError(): AuthorizationError? = authorizationError

  open fun paramsError(): ParamsError? = paramsError

  open fun notFoundError(): NotFoundError? = notFoundError

  override fun toString(): String = _toString

  /**
   * Built lazily, once. The precedence is code, internalError, authorizationError, paramsError,
   * then notFoundError, so ofNotFoundError(x) renders as
   * UpdateNotificationSettingErrors(code=NotFoundError) because its code is set.
   */
  internal open val _toString: String by lazy {
    var finalToString: String = ""
    val fieldName: String
    when {
      code != null -> {
        finalToString = code.toString()
        fieldName = "code"
      }
      internalError() != null -> {
        finalToString = internalError().toString()
        fieldName = "internalError"
      }
      authorizationError() != null -> {
        finalToString = authorizationError().toString()
        fieldName = "authorizationError"
      }
      paramsError() != null -> {
        finalToString = paramsError().toString()
        fieldName = "paramsError"
      }
      else -> {
        finalToString = notFoundError().toString()
        fieldName = "notFoundError"
      }
    }
    "UpdateNotificationSettingErrors($fieldName=$finalToString)"
  }

  companion object {
    @JvmStatic
    fun unknown(): UpdateNotificationSettingErrors = UpdateNotificationSettingErrors("synthetic.unknown", null,
        null, null, null)

    /**
     * The only factory reached from the RPC_CODE branch of create; the other typed factories serve
     * status-code errors.
     */
    @JvmStatic
    fun ofInternalError(value: RtInternalError): UpdateNotificationSettingErrors =
        UpdateNotificationSettingErrors("", internalError = value, authorizationError = null,
        paramsError = null, notFoundError = null)

    @JvmStatic
    fun ofAuthorizationError(value: AuthorizationError): UpdateNotificationSettingErrors =
        UpdateNotificationSettingErrors("AuthorizationError", internalError = null, authorizationError =
        value, paramsError = null, notFoundError = null)

    @JvmStatic
    fun ofParamsError(value: ParamsError): UpdateNotificationSettingErrors =
        UpdateNotificationSettingErrors("ParamsError", internalError = null, authorizationError =
        null, paramsError = value, notFoundError = null)

    @JvmStatic
    fun ofNotFoundError(value: NotFoundError): UpdateNotificationSettingErrors =
        UpdateNotificationSettingErrors("NotFoundError", internalError = null, authorizationError =
        null, paramsError = null, notFoundError = value)

    @Throws(IOException::class)
    fun create(errorAdapter: RpcResponseReader): UpdateNotificationSettingErrors {
      // Any exception thrown while reading the status, code or body is caught below, logged and
      // replaced by unknown().
      try {
        val responseStatus = errorAdapter.readStatus()
        return when (responseStatus.errorCodeType()) {
          ErrorCodeType.STATUS_CODE -> {
            val codeReader = errorAdapter.codeReader()
            val errName = codeReader.code
            when {
              // A 400 named NotFoundError, AuthorizationError or ParamsError is parsed into that
              // type through the code reader. A 400 with another name or a null name, or any other
              // status such as 500, gives unknown().
              responseStatus.statusCode() == 400 && errName != null -> {
                 when (errName) {
                  "NotFoundError" -> ofNotFoundError(codeReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                  "AuthorizationError" -> ofAuthorizationError(codeReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                  "ParamsError" -> ofParamsError(codeReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                  else -> unknown()
                }
              }
              else -> unknown()
            }
          }
          ErrorCodeType.RPC_CODE -> {
            // Here the RPC code, not the HTTP status, names the error, and the body is read
            // directly from errorAdapter rather than from the code reader.
            val errorName = responseStatus.rpcCode()
            when (errorName) {
              "internalError" -> ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
              else -> unknown()
            }
          }
        }
      } catch (e: Exception) {
        // The exception is swallowed after logging, so parsing exceptions reach the caller only as
        // an unknown() result.
        Logger.error(e, "UpdateNotificationSettingErrors parse json error data exception.")
        return unknown()
      }
    }
  }
}
