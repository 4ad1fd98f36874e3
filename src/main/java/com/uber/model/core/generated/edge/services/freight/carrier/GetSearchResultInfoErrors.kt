/*
 * Represents the typed failure of the search result info call as a union: a code string plus at
 * most one of two payloads, authorization or params. create reads the response status. Only for a
 * 400 status whose body code is AuthorizationError or ParamsError does it parse the body into that
 * type; every other path ends in unknown(), whose code is synthetic.unknown. Instances come only
 * from the companion factories because the constructor is private.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorResponse
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.freight.ufc.AuthorizationError
import com.uber.model.core.generated.freight.ufc.ParamsError
import java.io.IOException

class GetSearchResultInfoErrors
private constructor(
    private val code: String?,
    @get:JvmName("authorizationError") val authorizationError: AuthorizationError? = null,
    @get:JvmName("paramsError") val paramsError: ParamsError? = null
) : ErrorUnion() {

  // Each factory sets code, so the code branch always wins. For example, ofAuthorizationError(a)
  // prints GetSearchResultInfoErrors(code=AuthorizationError).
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
      else -> {
        valuePropertyName = "paramsError"
        valueStr = paramsError.toString()
      }
    }

    "GetSearchResultInfoErrors($valuePropertyName=$valueStr)"
  }

  override fun code(): String? {
    return code
  }

  override fun toString(): String {
    return _toString
  }

  companion object {
    @JvmStatic
    fun unknown(): GetSearchResultInfoErrors {

      return GetSearchResultInfoErrors(
          code = "synthetic.unknown", authorizationError = null, paramsError = null)
    }

    @JvmStatic
    fun ofAuthorizationError(value: AuthorizationError): GetSearchResultInfoErrors {

      return GetSearchResultInfoErrors(
          code = "AuthorizationError", authorizationError = value, paramsError = null)
    }

    @JvmStatic
    fun ofParamsError(value: ParamsError): GetSearchResultInfoErrors {

      return GetSearchResultInfoErrors(
          code = "ParamsError", authorizationError = null, paramsError = value)
    }

    /**
     * Exceptions raised inside are caught, logged and replaced by unknown(). Examples are the
     * IllegalStateException for RPC_CODE and a failed body parse.
     */
    @Throws(IOException::class)
    fun create(errorAdapter: RpcResponseReader): GetSearchResultInfoErrors {
      try {
        val response = errorAdapter.readStatus()
        val codeType = response.errorCodeType()
        when (codeType) {
          ErrorResponse.ErrorCodeType.RPC_CODE -> {
            throw IllegalStateException(
                "GetSearchResultInfoErrors is unable to handle RPC exceptions")
          }
          ErrorResponse.ErrorCodeType.STATUS_CODE -> {
            val errorBody = errorAdapter.codeReader()
            val errorCode = errorBody.code

            // A null errorCode matches neither branch, so a 400 without a body code also falls
            // through to unknown().
            if (response.statusCode() == 400) {
              when (errorCode) {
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
        Logger.error(e, "GetSearchResultInfoErrors parse json error data exception.")
      }

      return unknown()
    }
  }
}
