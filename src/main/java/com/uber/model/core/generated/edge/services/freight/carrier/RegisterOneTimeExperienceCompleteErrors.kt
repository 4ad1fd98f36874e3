/*
 * An error union for the register-one-time-experience-complete call. It holds a code string and at
 * most one typed payload, either permission denied or not found. create reads a failed response
 * through an RpcResponseReader. Only status 400 with a known code yields a typed payload. Every
 * other outcome becomes unknown(), with code "synthetic.unknown", and that includes RPC-style
 * codes and any exception thrown while parsing. toString is built lazily once and then reused.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import add.ErrorResponse
import add.ErrorUnion
import add.ErrorReaderTarget
import add.RpcResponseReader
import logging.Logger
import com.uber.model.core.generated.freight.ufc.NotFoundError
import com.uber.model.core.generated.freight.ufc.PermissionDeniedError
import java.io.IOException

/**
 * The constructor is private, so instances come only from the companion builders, each of which
 * sets a non-null code.
 */
public class RegisterOneTimeExperienceCompleteErrors private constructor(
  private val code: String?,
  private val permissionDeniedError: PermissionDeniedError? = null,
  private val notFoundError: NotFoundError? = null,
) : ErrorUnion() {
  /**
   * Because every builder sets code, the first branch is the one taken in practice. For example,
   * ofNotFoundError(x) prints "RegisterOneTimeExperienceCompleteErrors(code=NotFoundError)"; the
   * payload branches are reached only when code is null.
   */
  internal val _toString: String by lazy {
    val valueString: String
    val type: String
    if (code != null) {
      valueString = code.toString()
      type = "code"
    } else if (permissionDeniedError() != null) {
      valueString = permissionDeniedError().toString()
      type = "permissionDeniedError"
    } else {
      valueString = notFoundError().toString()
      type = "notFoundError"
    }
    "RegisterOneTimeExperienceCompleteErrors($type=$valueString)"
  }

  public fun permissionDeniedError(): PermissionDeniedError? = permissionDeniedError

  public fun notFoundError(): NotFoundError? = notFoundError

  public override fun code(): String? = code

  public override fun toString(): String = _toString

  public companion object {
    /**
     * This is the fallback for every unrecognised or unparseable response.
     */
    @JvmStatic
    public fun unknown(): RegisterOneTimeExperienceCompleteErrors =
        RegisterOneTimeExperienceCompleteErrors(
            "synthetic.unknown"
          )

    @JvmStatic
    public fun ofPermissionDeniedError(value: PermissionDeniedError):
        RegisterOneTimeExperienceCompleteErrors = RegisterOneTimeExperienceCompleteErrors(
        "PermissionDeniedError",
        value
      )

    /**
     * A named argument is needed because notFoundError is the third constructor parameter, after
     * permissionDeniedError.
     */
    @JvmStatic
    public fun ofNotFoundError(value: NotFoundError): RegisterOneTimeExperienceCompleteErrors =
        RegisterOneTimeExperienceCompleteErrors(
        "NotFoundError",
        notFoundError = value
      )

    @Throws(IOException::class)
    public fun create(errorAdapter: RpcResponseReader):
        RegisterOneTimeExperienceCompleteErrors = try {
      val errorResponse = errorAdapter.readStatus()
      when(errorResponse.errorCodeType()) {
        // The throw happens inside the try, so the catch below logs it and returns unknown(); a
        // caller never sees this exception.
        ErrorResponse.ErrorCodeType.RPC_CODE -> throw IllegalStateException("RegisterOneTimeExperienceCompleteErrors is unable to handle RPC exceptions")
        ErrorResponse.ErrorCodeType.STATUS_CODE -> run  {
          val errorDataAdapter = errorAdapter.codeReader()
          val code = errorDataAdapter.code

          // Only HTTP 400 responses carry a typed error payload.
          when {
            // Example: status 400 with code "PermissionDeniedError" parses a PermissionDeniedError
            // and wraps it; status 404 with the same code, or status 400 with any other code,
            // gives unknown().
            errorResponse.statusCode() == 400 -> when (code) {
              "NotFoundError" ->
                  errorDataAdapter.parse(ErrorReaderTarget(NotFoundError::class.java, null)).let(::ofNotFoundError)
              "PermissionDeniedError" ->
                  errorDataAdapter.parse(ErrorReaderTarget(PermissionDeniedError::class.java, null)).let(::ofPermissionDeniedError)
              else -> unknown()
            }
            else -> unknown()
          }
        }
      }
    } catch (exception: Exception) {
      // Any exception thrown by readStatus, codeReader or parse is logged and then mapped to
      // unknown(), so create returns a value instead of failing.
      Logger.error(exception, "RegisterOneTimeExperienceCompleteErrors parse json error data exception.")
      unknown()
    }
  }
}
