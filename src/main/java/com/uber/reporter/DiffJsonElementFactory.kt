/*
 * Builds DiffJsonElement values that set two views of the same analytics publish side by side,
 * each labelled with where it came from. toDiffJsonElement compares the request DTO as sent with
 * the DTO recovered from the gRPC request, optionally after resetting parts of the request
 * context. The two backend-pair entry points group each side's published messages by MessageType
 * and hand both maps to the same builder. Every payload passes through ReporterGsonHolder.gson.a,
 * and the object keeps no state, so calls can come in any order.
 */
package com.uber.reporter

import analytics.identity.BackendPublishedModelMapper
import app.reporter.grpc.GrpcRequestConverter
import functions.Function0
import com.uber.reporter.model.internal.BackendPublishedModel
import com.uber.reporter.model.internal.ClientBackendPair
import com.uber.reporter.model.internal.DiffJsonData
import com.uber.reporter.model.internal.DiffJsonElement
import com.uber.reporter.model.internal.DtoPairMap
import com.uber.reporter.model.internal.DtoPairModel
import com.uber.reporter.model.internal.MessageRemote
import com.uber.reporter.model.internal.MessageType
import com.uber.reporter.model.internal.PublishMessagesRequestData
import com.uber.reporter.model.internal.RequestDto
import com.uber.reporter.model.internal.Source
import com.uber.reporter.model.internal.UFlurryBackendPair
import com.uber.uflurry.v2.protos.PublishMessagesRequest
import com.uber.uflurry.v2.protos.model.AppType
import com.uber.uflurry.v2.protos.model.RequestContext

object DiffJsonElementFactory {

    fun toDiffJsonElement(
        requestData: PublishMessagesRequestData,
        triggerErrorFlag: Function0<Boolean>
    ): DiffJsonElement {
        // The left side is the source DTO used as it stands, under the fixed label "JSON".
        val jsonPayload = DiffJsonData(
            requestDtoToJson(sourceRequestDto(requestData)),
            "JSON"
        )
        // The right side is labelled "PROTO" and always comes from requestData.grpc. The flag is
        // read once per call.
        val grpcPayload = DiffJsonData(
            requestDtoToJson(selectRequestDto(requestData, triggerErrorFlag)),
            "PROTO"
        )
        return DiffJsonElement(
            left = jsonPayload,
            right = grpcPayload
        )
    }

    fun fromClientBackendPair(clientBackendPair: ClientBackendPair): DiffJsonElement {
        return fromDtoPairModel(clientBackendPair.toClientDtoPairModel())
    }

    fun fromUFlurryBackendPair(uFlurryBackendPair: UFlurryBackendPair): DiffJsonElement {
        return fromDtoPairModel(uFlurryBackendPair.toUFlurryDtoPairModel())
    }

    /**
     * Labels are the Source enum names. fromClientBackendPair gives "JSON" against "UFLURRY_V2",
     * and fromUFlurryBackendPair gives "UFLURRY_V1" against "UFLURRY_V2".
     */
    private fun fromDtoPairModel(dtoPairModel: DtoPairModel): DiffJsonElement {
        return DiffJsonElement(
            left = DiffJsonData(ReporterGsonHolder.gson.a(dtoPairModel.left.map), dtoPairModel.left.source.name),
            right = DiffJsonData(ReporterGsonHolder.gson.a(dtoPairModel.right.map), dtoPairModel.right.source.name)
        )
    }

    private fun ClientBackendPair.toClientDtoPairModel(): DtoPairModel {
        // The client payload is already keyed by MessageType, so only the backend side goes
        // through the mapper.
        val clientPayload = getClientPayload(this)
        val grpcModelMaps = this.uFlurryV2.toMessageMap()

        return DtoPairModel(
            DtoPairMap(clientPayload, Source.JSON),
            DtoPairMap(grpcModelMaps, Source.UFLURRY_V2)
        )
    }

    private fun UFlurryBackendPair.toUFlurryDtoPairModel(): DtoPairModel {
        val uFlurryV1Map = this.v1.toMessageMap()
        val uFlurryV2Map = this.v2.toMessageMap()

        return DtoPairModel(
            DtoPairMap(uFlurryV1Map, Source.UFLURRY_V1),
            DtoPairMap(uFlurryV2Map, Source.UFLURRY_V2)
        )
    }

    private fun getClientPayload(clientBackendPair: ClientBackendPair): Map<MessageType, List<MessageRemote>> {
        return clientBackendPair.client.payload
    }

    /**
     * Grouping by message type is left entirely to BackendPublishedModelMapper.mapByMessageType.
     */
    private fun BackendPublishedModel.toMessageMap(): Map<MessageType, List<MessageRemote>> {
        return BackendPublishedModelMapper.mapByMessageType(this)
    }

    private fun requestDtoToJson(requestDto: RequestDto) =
        ReporterGsonHolder.gson.a(requestDto)

    // When the flag is set, the gRPC request is converted with a sanitized request context.
    private fun selectRequestDto(
        requestData: PublishMessagesRequestData,
        triggerErrorFlag: Function0<Boolean>
    ): RequestDto {
        // The flag is invoked on every call, so the caller can switch behaviour between calls
        // without rebuilding anything.
        return if (triggerErrorFlag.invoke()) {
            requestDtoWithContext(requestData)
        } else {
            grpcRequestDto(requestData)
        }
    }

    private fun sourceRequestDto(requestData: PublishMessagesRequestData): RequestDto {
        return requestData.source
    }

    private fun grpcRequestDto(requestData: PublishMessagesRequestData): RequestDto {
        val grpcRequest: PublishMessagesRequest = requestData.grpc
        // Both branches convert through GrpcRequestConverter.fromProto, so the two results can
        // differ only in the request context.
        return GrpcRequestConverter.fromProto(grpcRequest).requestDto
    }

    private fun requestDtoWithContext(requestData: PublishMessagesRequestData): RequestDto {
        val grpcRequestWithContext = buildRequest(requestData)
        return GrpcRequestConverter.fromProto(grpcRequestWithContext).requestDto
    }

    private fun buildRequest(requestData: PublishMessagesRequestData): PublishMessagesRequest {
        val grpcRequest: PublishMessagesRequest = requestData.grpc
        // Protobuf messages are immutable, so the changes go into a builder copy and
        // requestData.grpc itself is left as it was.
        val builder = grpcRequest.toBuilder()
        val hermesRequestContext = grpcRequest.requestContext
        return builder.setRequestContext(sanitizeContext(hermesRequestContext)).build()
    }

    private fun sanitizeContext(context: RequestContext): RequestContext {
        // Debug and sampled analytics are turned off and the type becomes APP_TYPE_INVALID. Every
        // other field carries over from toBuilder, and the cold launch UUID is set to the value it
        // already had.
        return context.toBuilder()
            .setDebug(false)
            .setSampledAnalytics(false)
            .setType(AppType.APP_TYPE_INVALID)
            .setColdLaunchUuid(context.coldLaunchUuid)
            .build()
    }
}
