/*
 * Models the error results of fetching a payment flow step as a union keyed by a code string, with
 * at most one typed payload set. create reads the error status from an RpcResponseReader, picks a
 * factory by the RPC code name, and reads the matching payload. Each factory pairs its payload
 * with a fixed code string. Any Exception thrown along the way, including the one raised for HTTP
 * status codes, is logged and becomes unknown().
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation

import add.ErrorResponse
import add.ErrorUnion
import add.RpcResponseReader

import logging.Logger

import com.uber.model.core.generated.rtapi.models.exception.BadRequest
import com.uber.model.core.generated.rtapi.models.exception.NotFound
import com.uber.model.core.generated.rtapi.models.exception.RateLimited
import com.uber.model.core.generated.rtapi.models.exception.Unauthorized

import java.io.IOException

class GetPaymentFlowStepErrors private constructor(
  private val code: String?,
  private val badRequest: BadRequest? = null,
  private val unauthorized: Unauthorized? = null,
  private val notFound: NotFound? = null,
  private val rateLimited: RateLimited? = null
) : ErrorUnion() {
  internal val _toString : String by lazy {
    // Each factory sets code, so the first branch is taken and the text reads, for example,
    // GetPaymentFlowStepErrors(code=rtapi.not_found). It is built once, on the first toString.
    val _description : String = 
        code?.let { "code=$it" } ?:
        
        badRequest()?.let { "badRequest=$it" } ?:
        
        unauthorized()?.let { "unauthorized=$it" } ?:
        
        notFound()?.let { "notFound=$it" } ?:
        
        "rateLimited=${rateLimited()}"
    
    "GetPaymentFlowStepErrors($_description)"
  } 
  
  fun badRequest() : BadRequest? = badRequest
  fun unauthorized() : Unauthorized? = unauthorized
  fun notFound() : NotFound? = notFound
  fun rateLimited() : RateLimited? = rateLimited
  
  override fun code() : String? = code
  override fun toString() : String = _toString
  
  companion object {
    @JvmStatic
    fun unknown() =
    GetPaymentFlowStepErrors(
      code ="synthetic.unknown"
    )
    @JvmStatic
    fun ofBadRequest(value: BadRequest) =
    GetPaymentFlowStepErrors (
      code = "rtapi.bad_request",
      badRequest = value
    )
    /**
     * The Unauthorized payload is paired with the rtapi.forbidden code string.
     */
    @JvmStatic
    fun ofUnauthorized(value: Unauthorized) =
    GetPaymentFlowStepErrors (
      code = "rtapi.forbidden",
      unauthorized = value
    )
    @JvmStatic
    fun ofNotFound(value: NotFound) =
    GetPaymentFlowStepErrors (
      code = "rtapi.not_found",
      notFound = value
    )
    @JvmStatic
    fun ofRateLimited(value: RateLimited) =
    GetPaymentFlowStepErrors (
      code = "rtapi.too_many_requests",
      rateLimited = value
    )
    // Any parse failure or unrecognized code yields unknown()
    @Throws(IOException::class)
    fun create(errorAdapter: RpcResponseReader) =
    try {
      val json = errorAdapter.readStatus()
      when (json.errorCodeType()) {
          ErrorResponse.ErrorCodeType.RPC_CODE -> {
            // Matches on the RPC code name, such as "notFound", then reads the body as that
            // payload type. An unmatched name returns unknown() without reading a payload.
            when(json.rpcCode()) {
              "badRequest" -> ofBadRequest(errorAdapter.readAs(BadRequest::class.java))
              "unauthorized" -> ofUnauthorized(errorAdapter.readAs(Unauthorized::class.java))
              "notFound" -> ofNotFound(errorAdapter.readAs(NotFound::class.java))
              "rateLimited" -> ofRateLimited(errorAdapter.readAs(RateLimited::class.java))
              else -> unknown()
            }
          
          }
          // HTTP status errors are not mapped to a payload. The catch below takes this exception,
          // so it also ends as unknown().
          ErrorResponse.ErrorCodeType.STATUS_CODE -> {
            throw IllegalStateException("GetPaymentFlowStepErrors is unable to handle HTTP exceptions")
          }
      }
    } catch (e: Exception) {
      // Logs the cause before falling back, because callers only see the code synthetic.unknown.
      Logger.error(e, "GetPaymentFlowStepErrors parse json error data exception.")
      unknown()
    }
  }
}
