/*
 * Converts reporter messages between the JSON-backed MessageRemote model and the GenericMessage
 * protobuf, delegating health, meta and tag fields to their converters and copying schema id and
 * priority directly.
 */
package com.uber.reporter

import com.google.gson.JsonElement
import com.uber.reporter.model.data.Health
import com.uber.reporter.model.internal.MessageRemote
import com.uber.uflurry.v2.protos.model.GenericMessage

object GenericMessageConverter {

  /**
   * The sealed JSON data is parsed as Health before conversion, so any JSON fields outside Health
   * are not carried into the proto.
   */
  fun toGenericMessage(raw: MessageRemote): GenericMessage {
    return GenericMessage.newBuilder()
      .setHealthData(HealthDataConverter.toHealthData(decodeHealth(raw.sealedData)))
      .setMeta(MetaConverter.pojoToProto(raw.meta))
      .setSchemaId(raw.schemaId)
      .setHighPriority(raw.isHighPriority)
      .addAllTags(TagConverter.pojoToProto(raw.tags))
      .build()
  }

  fun toMessageRemote(raw: GenericMessage): MessageRemote {
    return MessageRemote.builder()
      .setSealedData(ReporterGsonHolder.gson().toJsonTree(HealthDataConverter.toHealth(raw.healthData)))
      .setMeta(MetaConverter.protoToPojo(raw.meta))
      .setSchemaId(raw.schemaId)
      .setHighPriority(raw.highPriority)
      .setTags(TagConverter.protoToPojo(raw.tagsList))
      .build()
  }

  private fun decodeHealth(sealedData: JsonElement): Health {
    return ReporterGsonHolder.gson().fromJson(sealedData, Health::class.java)
  }
}
