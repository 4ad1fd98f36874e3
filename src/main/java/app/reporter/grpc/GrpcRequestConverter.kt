/*
 * Maps the internal RequestDto payload, a map from message type to message lists, onto a
 * PublishMessagesRequest with separate analytics, sampled-analytics and health lists and a request
 * context, and back again. toProto filters payload entries per list. fromProto rebuilds a map with
 * at most three keys, so any analytics-tier type other than ANALYTICS comes back keyed as
 * ANALYTICS. Analytics and sampled lists go through RemoteMessageMapper and health through
 * GenericMessageConverter in both directions.
 */
package app.reporter.grpc

import com.uber.reporter.AppTypeMapper
import com.uber.reporter.ConverterUtils
import com.uber.reporter.GenericMessageConverter
import com.uber.reporter.MessageTypes
import com.uber.reporter.RemoteMessageMapper
import com.uber.reporter.ReporterGsonHolder
import com.uber.reporter.model.internal.GrpcRequestDto
import com.uber.reporter.model.internal.MessageRemote
import com.uber.reporter.model.internal.MessageType
import com.uber.reporter.model.internal.MessageTypePriority
import com.uber.reporter.model.internal.MessageTypeStatus
import com.uber.reporter.model.internal.RequestDto
import com.uber.uflurry.v2.protos.PublishMessagesRequest
import com.uber.uflurry.v2.protos.model.GenericMessage
import com.uber.uflurry.v2.protos.model.OsType
import com.uber.uflurry.v2.protos.model.RequestContext

/**
 * Converts between the internal RequestDto and the gRPC PublishMessagesRequest.
 *
 * The key difference: RequestDto carries all messages as a flat
 * Map<MessageType, List<MessageRemote>>, while the proto has separate fields
 * for analytics, sampledAnalytics, and health. This converter bridges both.
 */
object GrpcRequestConverter {

    /**
     * Protobuf messages compare by field values, so any RequestContext with every field at its
     * default equals this instance; toAppContext relies on that.
     */
    private val DEFAULT_CONTEXT = RequestContext.newBuilder().build()

    fun toProto(dto: GrpcRequestDto): PublishMessagesRequest {
        val payload = dto.requestDto.payload
        return PublishMessagesRequest.newBuilder()
            .addAllAnalytics(buildAnalytics(payload))
            .addAllSampledAnalytics(buildSampledAnalytics(payload))
            .addAllHealth(buildHealth(payload))
            .setRequestContext(buildRequestContext(dto))
            .build()
    }

    @JvmStatic
    fun fromProto(proto: PublishMessagesRequest): GrpcRequestDto {
        // Proto list order is kept within each list; empty lists produce no payload key.
        val payload = groupByPriority(
            proto.analyticsList,
            proto.sampledAnalyticsList,
            proto.healthList
        )
        // The app context may be null here when the proto carried a default request context.
        val requestDto = RequestDto.create(payload, toAppContext(proto.requestContext))
        return GrpcRequestDto(requestDto)
    }

    // --- toProto helpers ---

    private fun buildAnalytics(payload: Map<MessageType, List<MessageRemote>>): List<GenericMessage> =
        payload.entries
            .filter { MessageTypes.isAnalyticsTier(it.key) }
            .flatMap { it.value }
            .map { RemoteMessageMapper.toGenericMessage(it) }

    /**
     * Only the exact SAMPLED_ANALYTICS key matches; entries go into the proto in the map's
     * iteration order.
     */
    private fun buildSampledAnalytics(payload: Map<MessageType, List<MessageRemote>>): List<GenericMessage> =
        payload.entries
            .filter { it.key == MessageTypePriority.SAMPLED_ANALYTICS }
            .flatMap { it.value }
            .map { RemoteMessageMapper.toGenericMessage(it) }

    /**
     * Health messages use GenericMessageConverter rather than RemoteMessageMapper, matching
     * toRemoteMessage on the way back.
     */
    private fun buildHealth(payload: Map<MessageType, List<MessageRemote>>): List<GenericMessage> =
        payload.entries
            .filter { it.key == MessageTypeStatus.HEALTH }
            .flatMap { it.value }
            .map { GenericMessageConverter.toGenericMessage(it) }

    /**
     * With a null app context, debug and sampledAnalytics become false, coldLaunchUuid goes
     * through emptyIfNullString, and the type comes from AppTypeMapper.toAppType(null). The OS is
     * always set to Android, and grpcProdExclusive comes from the DTO rather than the app context.
     */
    private fun buildRequestContext(dto: GrpcRequestDto): RequestContext {
        val ctx = dto.requestDto.appContext
        return RequestContext.newBuilder()
            .setDebug(ctx?.debug() ?: false)
            .setType(AppTypeMapper.toAppType(ctx?.appType()))
            .setSampledAnalytics(ctx?.sampledAnalytics() ?: false)
            .setColdLaunchUuid(ConverterUtils.emptyIfNullString(ctx?.coldLaunchUuid()))
            .setOs(OsType.OS_TYPE_ANDROID)
            .setGrpcProdExclusive(dto.grpcExclusive)
            .build()
    }

    // --- fromProto helpers ---

    private fun groupByPriority(
        analytics: List<GenericMessage>,
        sampledAnalytics: List<GenericMessage>,
        healthList: List<GenericMessage>
    ): Map<MessageType, List<MessageRemote>> {
        // mapOf keeps insertion order, so the result lists ANALYTICS, SAMPLED_ANALYTICS, then
        // HEALTH among the keys that survive the filter.
        val raw: Map<MessageType, List<MessageRemote>> = mapOf(
            MessageTypePriority.ANALYTICS to toSampledRemoteMessages(analytics),
            MessageTypePriority.SAMPLED_ANALYTICS to toSampledRemoteMessages(sampledAnalytics),
            MessageTypeStatus.HEALTH to toRemoteMessages(healthList)
        )
        // Message types without any messages are left out of the payload.
        return raw.filter { it.value.isNotEmpty() }
    }

    private fun toRemoteMessages(messages: List<GenericMessage>): List<MessageRemote> =
        messages.map { toRemoteMessage(it) }

    private fun toRemoteMessage(message: GenericMessage): MessageRemote {
        val converted = GenericMessageConverter.toMessageRemote(message)
        // The result comes from passing the converted value through the shared Gson holder's a
        // method, and passing that result back into a with MessageRemote as the target class.
        val gson = ReporterGsonHolder.getGson()
        // Serialize the converted message and parse it back as a MessageRemote.
        return gson.a(gson.a(converted), MessageRemote::class.java)
    }

    /**
     * Same round trip as toRemoteMessage, but starting from RemoteMessageMapper's conversion.
     */
    private fun toSampledRemoteMessage(message: GenericMessage): MessageRemote {
        val converted = RemoteMessageMapper.toMessageRemote(message)
        val gson = ReporterGsonHolder.getGson()
        return gson.a(gson.a(converted), MessageRemote::class.java)
    }

    private fun toSampledRemoteMessages(messages: List<GenericMessage>): List<MessageRemote> =
        messages.map { toSampledRemoteMessage(it) }

    /**
     * False booleans and empty strings map to null, so, for example, debug=false and
     * coldLaunchUuid="" yield an app context whose debug and coldLaunchUuid are both null.
     */
    fun toAppContext(proto: RequestContext): MessageRemote.AppContext? {
        // An unset request context carries no app context.
        if (proto == DEFAULT_CONTEXT) return null
        return MessageRemote.AppContext.builder()
            .sampledAnalytics(ConverterUtils.nullIfFalseBoolean(proto.sampledAnalytics))
            .appType(AppTypeMapper.toAppName(proto.type))
            .debug(ConverterUtils.nullIfFalseBoolean(proto.debug))
            .coldLaunchUuid(ConverterUtils.nullIfEmptyString(proto.coldLaunchUuid))
            .build()
    }
}
