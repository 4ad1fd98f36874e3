/*
 * Carries a message's UUID, its ContentPresentation and its MessageMetadata, each of them
 * optional. Values reach the Builder through toBuilder or the companion factories. Each setter
 * overwrites one field and returns the same builder. build passes all three fields straight to the
 * constructor, with no copying or checks. stub picks each field through RandomUtil, so any of them
 * may come out null.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.common.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ContentPayload_GsonTypeAdapter::class)
data class ContentPayload(@get:JvmName("uuid") val uuid: UUID? = null, @get:JvmName("contentPresentation") val contentPresentation: ContentPresentation? = null, @get:JvmName("metadata") val metadata: MessageMetadata? = null) {
  fun toBuilder(): Builder = Builder(uuid, contentPresentation, metadata)

  /**
   * All fields start as null, so calling build on a fresh builder gives a payload whose three
   * fields are all null.
   */
  open class Builder(private var uuid: UUID? = null, private var contentPresentation: ContentPresentation? = null, private var metadata: MessageMetadata? = null) {
    open fun uuid(uuid: UUID?): Builder = apply {
      this.uuid = uuid
    }

    open fun contentPresentation(contentPresentation: ContentPresentation?): Builder = apply {
      this.contentPresentation = contentPresentation
    }

    open fun metadata(metadata: MessageMetadata?): Builder = apply {
      this.metadata = metadata
    }

    open fun build(): ContentPayload = ContentPayload(uuid, contentPresentation, metadata)
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): ContentPayload = ContentPayload(
      uuid = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
      contentPresentation = RandomUtil.nullableOf(ContentPresentation.Companion::stub),
      metadata = RandomUtil.nullableOf(MessageMetadata.Companion::stub)
    )
  }
}
