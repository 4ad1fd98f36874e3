/*
 * Groups a UUID, a ContentPresentation and a MessageMetadata into one Gson-serializable payload,
 * with each field optional. Builder setters return the Builder through apply, so calls can be
 * chained. build() passes the three fields straight through with no copies or checks, so any mix
 * of nulls is accepted. toBuilder() copies the current values into a new Builder, and
 * builderWithDefaults() does the same starting from stub().
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.eats.common.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ContentPayload_GsonTypeAdapter::class)
data class ContentPayload(
    @get:JvmName("uuid")
    val uuid: UUID? = null,
    @get:JvmName("contentPresentation")
    val contentPresentation: ContentPresentation? = null,
    @get:JvmName("metadata")
    val metadata: MessageMetadata? = null
) {
    /**
     * Builder for [ContentPayload].
     */
    class Builder(
        private var uuid: UUID? = null,
        private var contentPresentation: ContentPresentation? = null,
        private var metadata: MessageMetadata? = null
    ) {
        fun uuid(uuid: UUID?) = apply { this.uuid = uuid }
        fun contentPresentation(contentPresentation: ContentPresentation?) = apply { this.contentPresentation = contentPresentation }
        fun metadata(metadata: MessageMetadata?) = apply { this.metadata = metadata }
        
        fun build(): ContentPayload {
            
            return ContentPayload(
                uuid = uuid,
                contentPresentation = contentPresentation,
                metadata = metadata
            )
        }
    }
    
    fun toBuilder() = Builder(
        uuid = uuid,
        contentPresentation = contentPresentation,
        metadata = metadata
    )
    
    companion object {
        @JvmStatic
        fun builder() = Builder()
        
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        
        @JvmStatic
        fun stub() = ContentPayload(
            uuid = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            contentPresentation = RandomUtil.nullableOf(ContentPresentation.Companion::stub),
            metadata = RandomUtil.nullableOf(MessageMetadata.Companion::stub)
        )
    }
}
