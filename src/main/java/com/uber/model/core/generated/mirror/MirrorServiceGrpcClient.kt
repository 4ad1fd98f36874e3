/*
 * Sends mirror requests through a RealtimeClient and exposes each result as an Rx Single; every
 * call gets a new realtime call from the client's factory, runs it once, and yields an ApiResult
 * holding either the response or an ErrorUnion.
 */
package com.uber.model.core.generated.mirror

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient

import add.ErrorUnion

import com.mirror.MirrorBidiStreamRequest
import com.mirror.MirrorBidiStreamResponse
import com.mirror.MirrorRequest
import com.mirror.MirrorResponse

import io.reactivex.Single

class MirrorServiceGrpcClient<D: ClientProtocol>(private val realtimeClient: RealtimeClient<D>) {

    fun Mirror(request: MirrorRequest): Single<ApiResult<com.mirror.MirrorResponse, ErrorUnion>> {
        return realtimeClient.apiClientFactory().realtimeCall(MirrorServiceGrpcApi::class.java).singleCall { it.Mirror(request) }.execute()
    }

    /**
     * Though named a bidirectional stream, this goes through singleCall, so it sends one request
     * and delivers one response.
     */
    fun MirrorBidiStream(request: MirrorBidiStreamRequest): Single<ApiResult<MirrorBidiStreamResponse, ErrorUnion>> {
        return realtimeClient.apiClientFactory().realtimeCall(MirrorServiceGrpcApi::class.java).singleCall { it.MirrorBidiStream(request) }.execute()
    }
}
