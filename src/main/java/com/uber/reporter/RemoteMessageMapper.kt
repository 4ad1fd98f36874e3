/*
 * Converts between the protobuf GenericMessage and MessageRemote in both directions, with an empty
 * GenericMessage standing for a null MessageRemote. Analytics data passes through AnalyticsMapper
 * and ReporterGsonHolder.gson.a, while meta and tags go through MetaMapper and TagsMapper.
 */
package com.uber.reporter

import com.uber.reporter.model.data.Analytics
import com.uber.reporter.model.internal.MessageRemote
import com.uber.uflurry.v2.protos.model.GenericMessage
import com.google.gson.JsonElement

object RemoteMessageMapper {

    // Empty message that stands in for a missing MessageRemote.
    private val defaultMessage: GenericMessage = GenericMessage.newBuilder().build()

    fun toMessageRemote(raw: GenericMessage): MessageRemote? {
        // This uses protobuf value equality, so any message with every field unset maps to null,
        // not only this exact instance. A message with just schemaId set is still converted.
        return if (raw == defaultMessage) null
        else MessageRemote.builder()
                .setSealedData(ReporterGsonHolder.gson.a(AnalyticsMapper.fromProto(raw.analyticsData)))
                .setMeta(MetaMapper.fromProto(raw.meta))
                .setSchemaId(raw.schemaId)
                .setHighPriority(raw.highPriority)
                .setTags(TagsMapper.fromProtoTags(raw.tagsList))
                .build()
    }

    fun toGenericMessage(remote: MessageRemote?): GenericMessage {
        // Null maps back to the empty message, so a null survives a round trip through both
        // methods.
        return if (remote == null) defaultMessage
        else GenericMessage.newBuilder()
                .setAnalyticsData(AnalyticsMapper.toProto(remote.sealedData.toAnalytics()))
                .setMeta(MetaMapper.toProto(remote.meta))
                .setSchemaId(remote.schemaId)
                .setHighPriority(remote.isHighPriority)
                .addAllTags(TagsMapper.toProtoTags(remote.tags))
                .build()
    }

    /**
     * Reads the sealed data back as Analytics before AnalyticsMapper.toProto is applied to it.
     */
    private fun JsonElement.toAnalytics(): Analytics = ReporterGsonHolder.gson.a(this, Analytics::class.java)

}
