/*
 * Holds an immutable payload of five optional fields: a UUID, an InlineTooltip, a target
 * LaunchpadVerticalType, MessageMetadata and a treatment group string, each null by default.
 * Builder's setters each return the builder for chaining, and build() copies its current values
 * into a new instance. toBuilder() goes the other way, so an instance can be copied with a few
 * fields changed. builderWithDefaults() chains stub() into toBuilder(), so the builder starts from
 * the stub's values instead of all nulls.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.common.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * The JvmName on each getter makes Java callers see uuid() rather than getUuid(), and likewise for
 * the other fields.
 */
@GsonSerializable(LaunchpadInlineTooltipPayload_GsonTypeAdapter::class)
data class LaunchpadInlineTooltipPayload(
    @get:JvmName("uuid") val uuid: UUID? = null,
    @get:JvmName("inlineTooltip") val inlineTooltip: InlineTooltip? = null,
    @get:JvmName("targetVertical") val targetVertical: LaunchpadVerticalType? = null,
    @get:JvmName("metadata") val metadata: MessageMetadata? = null,
    @get:JvmName("treatmentGroup") val treatmentGroup: String? = null
) {

    class Builder(
        private var uuid: UUID? = null,
        private var inlineTooltip: InlineTooltip? = null,
        private var targetVertical: LaunchpadVerticalType? = null,
        private var metadata: MessageMetadata? = null,
        private var treatmentGroup: String? = null
    ) {
        fun uuid(uuid: UUID?) = apply { this.uuid = uuid }
        fun inlineTooltip(inlineTooltip: InlineTooltip?) = apply { this.inlineTooltip = inlineTooltip }
        fun targetVertical(targetVertical: LaunchpadVerticalType?) = apply { this.targetVertical = targetVertical }
        fun metadata(metadata: MessageMetadata?) = apply { this.metadata = metadata }
        fun treatmentGroup(treatmentGroup: String?) = apply { this.treatmentGroup = treatmentGroup }
        /**
         * build() runs no checks because every field is nullable, so an untouched Builder yields
         * an instance equal to LaunchpadInlineTooltipPayload() with all five fields null.
         */
        fun build(): LaunchpadInlineTooltipPayload = LaunchpadInlineTooltipPayload(
            uuid = uuid,
            inlineTooltip = inlineTooltip,
            targetVertical = targetVertical,
            metadata = metadata,
            treatmentGroup = treatmentGroup
        )
    }

    fun toBuilder(): Builder = Builder(
        uuid = uuid,
        inlineTooltip = inlineTooltip,
        targetVertical = targetVertical,
        metadata = metadata,
        treatmentGroup = treatmentGroup
    )

    companion object {
        @JvmStatic fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        // stub() fills each field through a RandomUtil helper and builds the nested types through
        // their own stub() methods.
        @JvmStatic fun stub(): LaunchpadInlineTooltipPayload {
            return LaunchpadInlineTooltipPayload(
                uuid = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
                inlineTooltip = RandomUtil.nullableOf { InlineTooltip.stub() },
                targetVertical = RandomUtil.nullableRandomMemberOf(LaunchpadVerticalType::class.java),
                metadata = RandomUtil.nullableOf { MessageMetadata.stub() },
                treatmentGroup = RandomUtil.nullableRandomString()
            )
        }

        // builder() starts with every field null, unlike builderWithDefaults().
        @JvmStatic fun builder(): Builder = Builder()
    }
}
