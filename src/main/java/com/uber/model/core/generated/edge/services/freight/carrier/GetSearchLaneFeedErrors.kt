/*
 * Represents the typed failure of the lane feed search call as a union: a code string plus at most
 * one of three payloads (authorization, params or not-found). The companion's create reads the
 * response status through an RpcResponseReader. For a 400 status whose body code names a known
 * error, it parses the body into that type and wraps it through the matching of-factory. Every
 * other path, including thrown exceptions, ends in unknown(). The constructor is private, so the
 * companion factories are the only way to build an instance, and each one sets its code together
 * with at most one payload.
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
import java.io.IOException

class GetSearchLaneFeedErrors
private constructor(
    private val code: String?,
    @get:JvmName("authorizationError") val authorizationError: AuthorizationError? = null,
    @get:JvmName("paramsError") val paramsError: ParamsError? = null,
    @get:JvmName("notFoundError") val notFoundError: NotFoundError? = null
) : ErrorUnion() {

  // Computed once, on the first toString call. Every factory sets a non-null code, so the first
  // branch is the one taken: ofParamsError(p) renders as
  // GetSearchLaneFeedErrors(code=ParamsError), not as the payload.
  internal val _toString: String by lazy {
    val valueStr: String
    val valuePropertyName: String

    when {
      code != null -> {
        valuePropertyName = "code"
        valueStr = code.toString()
      }
      authorizationError != null -> {
        valuePropertyName = "authorizationError"
        valueStr = authorizationError.toString()
      }
      paramsError != null -> {
        valuePropertyName = "paramsError"
        valueStr = paramsError.toString()
      }
      else -> {
        valuePropertyName = "notFoundError"
        valueStr = notFoundError.toString()
      }
    }

    "GetSearchLaneFeedErrors($valuePropertyName=$valueStr)"
  }

  override fun code(): String? {
    return code
  }

  override fun toString(): String {
    return _toString
  }

  companion object {
    @JvmStatic
    fun unknown(): GetSearchLaneFeedErrors {

      // This is the fallback result of create. No payload is set, so callers can tell it apart
      // only through code().
      return GetSearchLaneFeedErrors(
          code = "synthetic.unknown",
          authorizationError = null,
          paramsError = null,
          notFoundError = null
      )
    }

    @JvmStatic
    fun ofAuthorizationError(value: AuthorizationError): GetSearchLaneFeedErrors {

      return GetSearchLaneFeedErrors(
          code = "AuthorizationError",
          authorizationError = value,
          paramsError = null,
          notFoundError = null
      )
    }

    @JvmStatic
    fun ofParamsError(value: ParamsError): GetSearchLaneFeedErrors {

      return GetSearchLaneFeedErrors(
          code = "ParamsError",
          authorizationError = null,
          paramsError = value,
          notFoundError = null
      )
    }

    @JvmStatic
    fun ofNotFoundError(value: NotFoundError): GetSearchLaneFeedErrors {

      return GetSearchLaneFeedErrors(
          code = "NotFoundError",
          authorizationError = null,
          paramsError = null,
          notFoundError = value
      )
    }

    /**
     * Any exception inside the try is logged and turned into unknown() rather than propagating.
     * That includes the IllegalStateException thrown for RPC_CODE and any failure while parsing
     * the body.
     */
    @Throws(IOException::class)
    fun create(errorAdapter: RpcResponseReader): GetSearchLaneFeedErrors {
      try {
        val response = errorAdapter.readStatus()
        val codeType = response.errorCodeType()
        when (codeType) {
          ErrorResponse.ErrorCodeType.RPC_CODE -> {
            throw IllegalStateException(
                "GetSearchLaneFeedErrors is unable to handle RPC exceptions")
          }
          ErrorResponse.ErrorCodeType.STATUS_CODE -> {
            val errorBody = errorAdapter.codeReader()
            val errorCode = errorBody.code

            // Only a 400 status whose body code equals one of the three type names yields a typed
            // error. For example, status 404, or status 400 with code "Other", falls out of the
            // when and reaches unknown().
            if (response.statusCode() == 400 && errorCode != null) {
              when (errorCode) {
                "NotFoundError" -> {
                  return ofNotFoundError(errorBody.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                }
                "AuthorizationError" -> {
                  return ofAuthorizationError(errorBody.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                }
                "ParamsError" -> {
                  return ofParamsError(errorBody.parse(ErrorReaderTarget(ParamsError::class.java, null)))
                }
              }
            }
          }
        }
      } catch (e: Exception) {
        Logger.error(e, "GetSearchLaneFeedErrors parse json error data exception.")
      }

      return unknown()
    }
  }
}
