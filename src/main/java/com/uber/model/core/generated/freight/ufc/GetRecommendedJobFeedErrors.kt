/*
 * Maps an RPC error reply for the recommended job feed call onto a single error value: a string
 * code plus at most one typed payload. create reads the reply status, then branches on whether the
 * error carries an RPC code or an HTTP status. Depending on the branch, it reads either the whole
 * reply or a coded body into the payload class. The companion factories fix which code goes with
 * which payload. Unmatched replies and read failures both yield unknown().
 */
package com.uber.model.core.generated.freight.ufc

import add.ErrorResponse
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.rtapi.models.exception.Unauthenticated
import java.io.IOException

open class GetRecommendedJobFeedErrors private constructor(
  private val code: String?,
  @get:JvmName("internalError") val internalError: RtInternalError? = null,
  @get:JvmName("authorizationError") val authorizationError: AuthorizationError? = null,
  @get:JvmName("paramsError") val paramsError: ParamsError? = null,
  @get:JvmName("notFoundError") val notFoundError: NotFoundError? = null,
  @get:JvmName("unauthenticated") val unauthenticated: Unauthenticated? = null
) : ErrorUnion() {

  internal val _toString by lazy {
    val (type, content) =
      when {
        // Every factory but ofInternalError sets a non-empty code, so those all take this branch;
        // ofNotFoundError(x) prints "GetRecommendedJobFeedErrors(code=NotFoundError)".
        !code.isNullOrEmpty() -> "code" to code.toString()
        // Since ofInternalError leaves the code as "", the when reaches this line and prints
        // "GetRecommendedJobFeedErrors(internalError=<value>)".
        internalError != null -> "internalError" to internalError.toString()
        authorizationError != null -> "authorizationError" to authorizationError.toString()
        paramsError != null -> "paramsError" to paramsError.toString()
        notFoundError != null -> "notFoundError" to notFoundError.toString()
        else -> "unauthenticated" to unauthenticated.toString()
      }
    "GetRecommendedJobFeedErrors($type=$content)"
  }

  /**
   * Returns "" for internal errors and "synthetic.unknown" for replies that create could not map.
   */
  override fun code(): String? {
    return code
  }

  override fun toString(): String {
    return _toString
  }

  companion object {
    /**
     * The fallback value has code "synthetic.unknown" and no payload, so every payload getter
     * returns null.
     */
    @JvmStatic
    fun unknown(): GetRecommendedJobFeedErrors = GetRecommendedJobFeedErrors(
        code = "synthetic.unknown"
        )
    @JvmStatic
    fun ofInternalError(value: RtInternalError) = GetRecommendedJobFeedErrors(
        code = "",
        internalError = value
        )
    @JvmStatic
    fun ofAuthorizationError(value: AuthorizationError) = GetRecommendedJobFeedErrors(
        code = "AuthorizationError",
        authorizationError = value
        )
    @JvmStatic
    fun ofParamsError(value: ParamsError) = GetRecommendedJobFeedErrors(
        code = "ParamsError",
        paramsError = value
        )
    @JvmStatic
    fun ofNotFoundError(value: NotFoundError) = GetRecommendedJobFeedErrors(
        code = "NotFoundError",
        notFoundError = value
        )
    /**
     * Uses the code "rtapi.unauthorized", while the factories used for status 400 take their type
     * names as codes.
     */
    @JvmStatic
    fun ofUnauthenticated(value: Unauthenticated) = GetRecommendedJobFeedErrors(
        code = "rtapi.unauthorized",
        unauthenticated = value
        )

    /**
     * Reads in a fixed order: readStatus first, then either readAs on the whole reply, or
     * codeReader followed by parse on the body.
     */
    @Throws(IOException::class)
    fun create(errorAdapter: RpcResponseReader): GetRecommendedJobFeedErrors {

      try {
        val errorResponse = errorAdapter.readStatus()
        when (errorResponse.errorCodeType()) {
          ErrorResponse.ErrorCodeType.RPC_CODE -> {
            when(errorResponse.rpcCode()) {
              "internalError" -> {
                return ofInternalError(errorAdapter.readAs(RtInternalError::class.java))
              }
            }
          }
          ErrorResponse.ErrorCodeType.STATUS_CODE -> {
            if (errorResponse.statusCode() == 401) {
              return ofUnauthenticated(errorAdapter.readAs(Unauthenticated::class.java))
            }
            // The body code is read for every status except 401, but it is only used when the
            // status is 400.
            val errorBodyReader = errorAdapter.codeReader()
            val code = errorBodyReader.code

            if (errorResponse.statusCode() == 400 && code != null) {
              when(code) {
                "NotFoundError" -> return ofNotFoundError(errorBodyReader.parse(ErrorReaderTarget(NotFoundError::class.java, null)))
                "AuthorizationError" -> return ofAuthorizationError(errorBodyReader.parse(ErrorReaderTarget(AuthorizationError::class.java, null)))
                "ParamsError" -> return ofParamsError(errorBodyReader.parse(ErrorReaderTarget(ParamsError::class.java, null)))
              }
            }
          }
        }
      } catch (ex: Exception) {
        // The exception is logged because the method then returns unknown(), which looks the same
        // as an unmatched reply.
        Logger.error(ex, "GetRecommendedJobFeedErrors parse json error data exception.")
      }

      // Reached by every path that did not return a typed error above.
      return unknown()
    }
  }
}
