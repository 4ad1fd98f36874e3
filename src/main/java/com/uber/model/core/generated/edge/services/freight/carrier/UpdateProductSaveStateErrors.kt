/*
 * Maps an error response to one typed value. create reads the status and, only for a 400 whose
 * body names AuthorizationError, ParamsError or NotFoundError, parses the body into that class and
 * wraps it through the matching factory. Every other outcome ends in unknown(), including
 * exceptions, which are caught and logged. Each instance holds a code string and at most one
 * non-null payload, and toString builds its text once, lazily.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorBodyReader
import add.ErrorResponse.ErrorCodeType
import add.ErrorReaderTarget
import add.ErrorUnion
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.ParamsError
import java.io.IOException

/**
 * The constructor is private, so the companion factories are the only way to build an instance.
 * Each factory sets code to the payload's type name, or to synthetic.unknown.
 */
class UpdateProductSaveStateErrors private constructor(
  private val code: String?,
  @get:JvmName("authorizationError") val authorizationError: AuthorizationError?,
  @get:JvmName("paramsError") val paramsError: ParamsError?,
  @get:JvmName("notFoundError") val notFoundError: NotFoundError?
) : ErrorUnion() {

  /**
   * Built on the first toString call and cached after that. Every factory passes a non-null code,
   * so the first branch is taken and the text reads, for example,
   * UpdateProductSaveStateErrors(code=ParamsError).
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
      fieldName = "notFoundError"
      value = notFoundError.toString()
    }

    "UpdateProductSaveStateErrors($fieldName=$value)"
  }

  override fun code() = code

  companion object {
    /**
     * This is the fallback, with all three payloads null. create returns it whenever no named 400
     * error was parsed.
     */
    @JvmStatic
    fun unknown() = UpdateProductSaveStateErrors("synthetic.unknown", null, null, null)

    @JvmStatic
    fun ofAuthorizationError(value: AuthorizationError) =
        UpdateProductSaveStateErrors(
            "AuthorizationError", value, null, null)

    @JvmStatic
    fun ofParamsError(value: ParamsError) =
        UpdateProductSaveStateErrors(
            "ParamsError", null, value, null)

    @JvmStatic
    fun ofNotFoundError(value: NotFoundError) =
        UpdateProductSaveStateErrors(
            "NotFoundError", null, null, value)

    @Throws(IOException::class)
    fun create(errorAdapter: RpcResponseReader): UpdateProductSaveStateErrors {
      var errorBody: ErrorBodyReader.ParsedError
      try {
        val errorResponse = errorAdapter.readStatus()
        when (errorResponse.errorCodeType()) {
          ErrorCodeType.STATUS_CODE -> {
            // The reader is taken before the status check because the error name it exposes drives
            // the dispatch below.
            errorBody = errorAdapter.codeReader()
            val errorName = errorBody.code

            // Only status 400 is mapped. A 404 whose body names NotFoundError still falls through
            // to unknown(), and so does a null or unrecognised name.
            if (errorResponse.statusCode() == 400) {
              if (errorName != null) {
                when (errorName) {
                  "AuthorizationError" ->
                    return ofAuthorizationError(errorBody.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                  "ParamsError" ->
                    return ofParamsError(errorBody.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                  "NotFoundError" ->
                    return ofNotFoundError(errorBody.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                }
              }
            }
          }
          // The IllegalStateException thrown here is caught by the catch below. An RPC-coded
          // response is therefore logged and yields unknown(); the exception never reaches the
          // caller.
          ErrorCodeType.RPC_CODE -> {
            throw IllegalStateException(
                "UpdateProductSaveStateErrors is unable to handle RPC exceptions")
          }
        }
      } catch (e: Exception) {
        Logger.error(e, "UpdateProductSaveStateErrors parse json error data exception.")
      }

      return unknown()
    }
  }

  override fun toString() = _toString
}
