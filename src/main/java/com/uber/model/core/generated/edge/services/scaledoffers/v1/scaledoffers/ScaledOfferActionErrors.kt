/*
 * Represents the failure result of a scaled-offer action call as a union that holds at most one of
 * three typed errors plus a string code. create reads the response status through an
 * RpcResponseReader and maps status 400, 429 and 500 to the matching factory. Any other status,
 * and any exception during parsing, falls back to an unknown instance after logging. Each factory
 * pairs its error with a fixed code, and callers read that code through code() to decide which
 * field to use.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.scaledoffers.v1.scaledoffers

import add.ErrorResponse
import add.ErrorUnion
import add.RpcResponseReader

import logging.Logger

import com.uber.model.core.generated.rtapi.models.exception.BadRequest
import com.uber.model.core.generated.rtapi.models.exception.RateLimited
import com.uber.model.core.generated.rtapi.models.exception.ServerError

import java.io.IOException

/**
 * The constructor is private, so instances come only from the companion factories, and each code
 * string stays matched with its one non-null field.
 */
class ScaledOfferActionErrors private constructor(
    /**
     * use this code to decide which error type to cast to
     */
            private  val code: String?,
    /**
     * Error placeholder for the error 500.
     */
            @get:JvmName("serverError")
            val serverError : ServerError?=null,
    /**
     * Error placeholder for the error 429.
     */
            @get:JvmName("rateLimited")
            val rateLimited : RateLimited?=null,
    /**
     * Error placeholder for the error 400.
     */
            @get:JvmName("badRequest")
            val badRequest : BadRequest?=null,
) : ErrorUnion() {
    override  fun  code ()= code
    /**
     * Built on the first toString call and then cached, which is valid because every field is a
     * val. The checks run in order, so for unknown() all three errors are null and the result is
     * "ScaledOfferActionErrors(code=synthetic.unknown)".
     */
    internal  val _toString: String by lazy {
        "ScaledOfferActionErrors(${when {
            serverError!=null ->"serverError=$serverError" 
            rateLimited!=null ->"rateLimited=$rateLimited" 
            badRequest!=null ->"badRequest=$badRequest" 
            else ->"code=$code"
        }})"
    }
    override  fun  toString ()= _toString
    companion object {
                @JvmStatic
                fun unknown () = ScaledOfferActionErrors("synthetic.unknown")

                @JvmStatic
                fun ofServerError (value : ServerError)= ScaledOfferActionErrors(code="rtapi.internal_server_error",serverError = value)
        
                @JvmStatic
                fun ofRateLimited (value : RateLimited)= ScaledOfferActionErrors(code="rtapi.too_many_requests",rateLimited = value)
        
                @JvmStatic
                fun ofBadRequest (value : BadRequest)= ScaledOfferActionErrors(code="rtapi.bad_request",badRequest = value)
        /**
         * Create an error union object through the error adapter.
         */
                 @Throws(IOException::class)
                 fun create (errorAdapter : RpcResponseReader): ScaledOfferActionErrors {
            // The catch covers failures from both readStatus and readAs, so create returns instead
            // of throwing in those cases.
            try {
                val status = errorAdapter.readStatus()
                        // For RPC_CODE, error() throws an IllegalStateException, and the catch
                        // below catches and logs it, so the caller receives unknown() and not the
                        // exception.
                        when (status.errorCodeType()) {
                    ErrorResponse.ErrorCodeType.RPC_CODE ->
                        error ("ScaledOfferActionErrors is unable to handle RPC exceptions")
                    ErrorResponse.ErrorCodeType.STATUS_CODE -> Unit
                }
                // A status outside 400, 429 and 500, for example 404, matches no branch and falls
                // through to unknown().
                when (status.statusCode()) {

                    400 -> return ofBadRequest (
                                errorAdapter.readAs(BadRequest::class.java)
                        )

                    429 -> return ofRateLimited (
                                errorAdapter.readAs(RateLimited::class.java)
                        )

                    500 -> return ofServerError (
                                errorAdapter.readAs(ServerError::class.java)
                        )

                }
            } catch (exception: Exception) {
                // Log errors that can happen on json data parsing,
                // i.e: empty response, invalid json data format, etc.
                Logger.error(
                  exception, "ScaledOfferActionErrors parse json error data exception.")
            }
            // Reached when the status matches no branch or when any exception was caught and
            // logged.
            return unknown()
        }
    }
}
