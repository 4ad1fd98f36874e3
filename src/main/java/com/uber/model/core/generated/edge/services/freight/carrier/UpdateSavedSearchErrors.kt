/*
 * Turns an error response into a single value that carries a code and, for recognised errors, a
 * parsed payload. The status is read first. A 400 response whose body code is AuthorizationError,
 * ParamsError or NotFoundError is parsed into that type and handed to its of-factory. Anything
 * else, or any exception while reading, produces unknown(). toString derives its text from the
 * code and caches it.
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
 * The constructor is private, so callers build instances only through the companion, where no more
 * than one payload is ever non-null.
 */
class UpdateSavedSearchErrors private constructor(
  private val code: String?,
  @get:JvmName("authorizationError") val authorizationError: AuthorizationError?,
  @get:JvmName("paramsError") val paramsError: ParamsError?,
  @get:JvmName("notFoundError") val notFoundError: NotFoundError?
) : ErrorUnion() {

  /**
   * Evaluated lazily and held for later calls. The code is non-null for every factory-built
   * instance, so the output looks like UpdateSavedSearchErrors(code=AuthorizationError).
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

    "UpdateSavedSearchErrors($fieldName=$value)"
  }

  override fun code() = code

  companion object {
    /**
     * The catch-all result: the code is synthetic.unknown and no payload is set.
     */
    @JvmStatic
    fun unknown() = UpdateSavedSearchErrors("synthetic.unknown", null, null, null)

    @JvmStatic
    fun ofAuthorizationError(value: AuthorizationError) =
        UpdateSavedSearchErrors(
            "AuthorizationError", value, null, null)

    @JvmStatic
    fun ofParamsError(value: ParamsError) =
        UpdateSavedSearchErrors(
            "ParamsError", null, value, null)

    @JvmStatic
    fun ofNotFoundError(value: NotFoundError) =
        UpdateSavedSearchErrors(
            "NotFoundError", null, null, value)

    /**
     * Worked example: status 400 with body code AuthorizationError is parsed as AuthorizationError
     * and returned with code AuthorizationError and the other two fields null. Status 500 with the
     * same code is never parsed and returns unknown().
     */
    @Throws(IOException::class)
    fun create(errorAdapter: RpcResponseReader): UpdateSavedSearchErrors {
      var errorBody: ErrorBodyReader.ParsedError
      try {
        val errorResponse = errorAdapter.readStatus()
        when (errorResponse.errorCodeType()) {
          ErrorCodeType.STATUS_CODE -> {
            errorBody = errorAdapter.codeReader()
            val errorName = errorBody.code

            if (errorResponse.statusCode() == 400) {
              if (errorName != null) {
                // The string matches are exact. A name outside these three leaves the when without
                // a return, so execution reaches unknown().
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
          ErrorCodeType.RPC_CODE -> {
            // Nothing escapes from here: the enclosing catch logs this exception and control
            // continues to unknown().
            throw IllegalStateException(
                "UpdateSavedSearchErrors is unable to handle RPC exceptions")
          }
        }
      } catch (e: Exception) {
        Logger.error(e, "UpdateSavedSearchErrors parse json error data exception.")
      }

      return unknown()
    }
  }

  override fun toString() = _toString
}
