/*
 * Publishes reporter messages through a UflurryV2GrpcClient and reports each call to the debug
 * log. Factory.create builds the client from a lazily provided realtime client. send unwraps the
 * request's payload and issues PublishMessages with its grpc message. It then chains logging
 * around the returned Single and maps each ApiResult into a ReporterGrpcResponse paired with that
 * same payload.
 */
package com.uber.reporter

import com.uber.model.core.generated.uber.uflurry.v2.protos.UflurryV2GrpcClient
import com.uber.reporter.model.internal.PublishMessagesRequestData
import com.uber.reporter.model.internal.ReporterGrpcRequest
import com.uber.reporter.model.internal.ReporterGrpcResponse
import com.uber.uflurry.v2.protos.PublishMessagesRequest
import com.uber.uflurry.v2.protos.PublishMessagesResponse
import inject.DaggerLazy
import io.reactivex.Single
import realtime.ApiResult
import realtime.CarrierEarningsData
import realtime.RealtimeClient
import add.ErrorUnion

class ReporterGrpcTransport(private val client: UflurryV2GrpcClient<CarrierEarningsData>) :
    ReporterGrpcClient {

    companion object Factory {
        /**
         * Calls lazy.get() immediately, so the realtime client is resolved when the transport is
         * created, not on the first send.
         */
        fun create(lazy: DaggerLazy<RealtimeClient<CarrierEarningsData>>): ReporterGrpcClient {
            val realtimeClient = lazy.get()
            val client = UflurryV2GrpcClient(realtimeClient)
            return ReporterGrpcTransport(client)
        }
    }

    override fun send(param: ReporterGrpcRequest): Single<ReporterGrpcResponse> {
        return publish(param.payload)
    }

    private fun publish(payload: PublishMessagesRequestData): Single<ReporterGrpcResponse> {
        val publishSingle: Single<ApiResult<PublishMessagesResponse, ErrorUnion>> =
            client.PublishMessages(payload.grpc)
        // Request logging is tied to subscription. A Single that is never subscribed leaves no
        // request line, and each subscription logs once.
        val requested = publishSingle.doOnSubscribe {
            logRequest(payload.grpc)
        }
        // The explicit empty parameter list selects the no-argument overload
        val responded = requested.d {
            logResponse(it)
        }.c { ->
            logCancellation()
        }
        // Keeping the original payload next to the ApiResult lets the caller relate a success or
        // an error back to the messages it sent.
        return responded.map {
            ReporterGrpcResponse(it, payload)
        }
    }

    private fun logCancellation() {
        ReporterDebugLog.log(LogCategory.GRPC, "ur_request grpc cancelled.")
    }

    private fun logRequest(request: PublishMessagesRequest) {
        val grpcProdExclusive = request.requestContext.grpcProdExclusive
        val debug = request.requestContext.debug
        ReporterDebugLog.log(
            LogCategory.GRPC,
            "ur_request grpc sent with exclusive flag:%s,debug:%s",
            grpcProdExclusive,
            debug
        )
    }

    private fun logResponse(response: ApiResult<PublishMessagesResponse, ErrorUnion>) {
        ReporterDebugLog.log(
            LogCategory.GRPC,
            "ur_request grpc concluded as success:%s",
            response.isSuccessful()
        )
    }
}
