/*
 * Subclasses UrResponse with a Retrofit JSON response, a gRPC time span and a success flag.
 */
package com.uber.reporter.model.internal

import com.google.gson.JsonElement
import retrofit2.Response

/**
 * toBeAudited defaults to null, so callers may omit it, but success must always be passed.
 */
internal data class UrGrpcResponse(
    override val response: Response<JsonElement>,
    val timeSpan: GrpcTimeSpan,
    val toBeAudited: ToBeAuditedModel? = null,
    val success: Boolean
) : UrResponse()
