/*
 * Models the failure outcome of a dismiss-survey call as a union that holds a code string and at
 * most one typed error payload. create reads the response status from an RpcResponseReader and
 * picks a variant either by RPC code or by a 400 status carrying a JSON code. Anything it does not
 * match, and any exception thrown while reading, ends in unknown(). Callers then test the nullable
 * accessors to find which payload is set, and toString is built lazily from the first populated
 * field.
 */
package com.uber.model.core.generated.freight.ufc

import add.ErrorResponse.ErrorCodeType
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import java.io.IOException
import logging.Logger

/**
 * Errors emitted from dismissSurvey
 */
open class DismissSurveyErrors private constructor(
        private val code: String?,
        private val internalError: RtInternalError? = null,
        private val authorizationError: AuthorizationError? = null,
        private val paramsError: ParamsError? = null,
        private val notFoundError: NotFoundError? = null) : ErrorUnion() {
  companion object {

    /**
     * Fallback variant with a fixed code and no payload, so every typed accessor returns null for
     * it.
     */
    @JvmStatic
    fun unknown(): DismissSurveyErrors = DismissSurveyErrors("synthetic.unknown")

    /**
     * The internal-error variant is built with an empty code rather than null, so code() returns
     * "" for it.
     */
    @JvmStatic
    fun ofInternalError(value: RtInternalError): DismissSurveyErrors = DismissSurveyErrors("", value)

    @JvmStatic
    fun ofAuthorizationError(value: AuthorizationError): DismissSurveyErrors = DismissSurveyErrors("AuthorizationError", authorizationError = value)

    @JvmStatic
    fun ofParamsError(value: ParamsError): DismissSurveyErrors = DismissSurveyErrors("ParamsError", paramsError = value)

    @JvmStatic
    fun ofNotFoundError(value: NotFoundError): DismissSurveyErrors = DismissSurveyErrors("NotFoundError", notFoundError = value)

    @Throws(IOException::class)
    fun create(errorAdapter: RpcResponseReader): DismissSurveyErrors {
      try {
        val res = errorAdapter.readStatus()
        when (res.errorCodeType()) {
          // Under an RPC code only "internalError" is matched; any other RPC code leaves this when
          // without returning and ends at unknown().
          ErrorCodeType.RPC_CODE -> when (res.rpcCode()) {
            "internalError" -> return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
          }
          ErrorCodeType.STATUS_CODE -> {
            val jAdapter = errorAdapter.codeReader()
            val jCode = jAdapter.code
            // Typed payloads are read only for status 400 with a non-null JSON code; for example,
            // a 404 carrying "NotFoundError" still yields unknown().
            if (res.statusCode() == 400 && jCode != null) {
              when (jCode) {
                "NotFoundError" -> return ofNotFoundError(jAdapter.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                "AuthorizationError" -> return ofAuthorizationError(jAdapter.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                "ParamsError" -> return ofParamsError(jAdapter.parse(ErrorReaderTarget(ParamsError::class.java, null)))
              }
            }
          }
        }
      } catch (e: Exception) {
        // Failures while reading the status or parsing a payload are logged and swallowed here, so
        // the caller receives unknown() instead of an exception.
        Logger.error(e, "DismissSurveyErrors parse json error data exception.")
      }
      return unknown()
    }
  }

  open fun internalError(): RtInternalError? = internalError

  open fun authorizationError(): AuthorizationError? = authorizationError

  open fun paramsError(): ParamsError? = paramsError

  open fun notFoundError(): NotFoundError? = notFoundError

  override fun code(): String? = code

  /**
   * Computed once on first use, with branches checked in order. Because the internal-error variant
   * has an empty code, it prints its payload, while unknown() prints code=synthetic.unknown.
   */
  internal open val _toString: String by lazy {
    val (field, value) = when {
      !code.isNullOrEmpty() -> "code" to code.toString()
      internalError() != null -> "internalError" to internalError().toString()
      authorizationError() != null -> "authorizationError" to authorizationError().toString()
      paramsError() != null -> "paramsError" to paramsError().toString()
      else -> "notFoundError" to notFoundError().toString()
    }
    "DismissSurveyErrors($field=$value)"
  }

  override fun toString() = _toString
}
