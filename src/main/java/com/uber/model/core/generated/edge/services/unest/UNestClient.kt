/*
 * Exposes two realtime calls, ack and nack, that report on a message by its type and IDs. Each
 * returns a Single that yields an ApiResult typed with its own error class.
 */
package com.uber.model.core.generated.edge.services.unest

import io.reactivex.Single
import io.reactivex.functions.Function
import realtime.ClientProtocol
import realtime.RealtimeClient
import realtime.ApiResult
import realtime.ErrorFactory

open class UNestClient<D : ClientProtocol>
        (private val realtimeClient: RealtimeClient<D>)
{

    /**
     * JvmOverloads lets Java callers omit the trailing optional IDs and errorType, which then
     * default to null.
     */
    @JvmOverloads
    open fun ack(
            messageType: String,
            newMessageId: String,
            oldMessageId: String? = null,
            errorType: String? = null
    ): Single<ApiResult<Unit, AckErrors>>
    {
        // All four keys are always placed in the map, even when their values are null. Errors are
        // turned into AckErrors through the ErrorFactory.
        return realtimeClient.apiClientFactory().realtimeCall(UNestApi::class.java).call(ErrorFactory { error -> AckErrors.create(error) }, Function { api -> api.ack(mapOf("messageType" to messageType, "newMessageId" to newMessageId, "oldMessageId" to oldMessageId, "errorType" to errorType)) }).toSingle()
    }

    @JvmOverloads
    open fun nack(
            messageType: String,
            newMessageId: String? = null,
            oldMessageId: String? = null,
            errorType: String? = null
    ): Single<ApiResult<Unit, NackErrors>>
    {
        // Unlike ack, newMessageId may be null here, so a nack can carry only messageType. Errors
        // are mapped to NackErrors.
        return realtimeClient.apiClientFactory().realtimeCall(UNestApi::class.java).call(ErrorFactory { error -> NackErrors.create(error) }, Function { api -> api.nack(mapOf("messageType" to messageType, "newMessageId" to newMessageId, "oldMessageId" to oldMessageId, "errorType" to errorType)) }).toSingle()
    }
}
