package com.uber.model.core.generated.rtapi.services.userconsents

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import lm.y_2

@GsonSerializable(LocaleCopy_GsonTypeAdapter::class)
data class LocaleCopy(
    @get:JvmName("localeCopyUuid") val localeCopyUuid: LocaleCopyUuid? = null,
    @get:JvmName("disclosureVersionUuid") val disclosureVersionUuid: DisclosureVersionUuid? = null,
    @get:JvmName("richText") val richText: String? = null,
    @get:JvmName("createdAt") val createdAt: String? = null,
    @get:JvmName("richTextMappingV2") val richTextMappingV2: y_2<String, String>? = null,
) {
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = LocaleCopy(
            localeCopyUuid = RandomUtil.nullableRandomUuidTypedef { LocaleCopyUuid.wrap(it) },
            disclosureVersionUuid = RandomUtil.nullableRandomUuidTypedef {
                DisclosureVersionUuid.wrap(
                    it
                )
            },
            richText = RandomUtil.nullableRandomString(),
            createdAt = RandomUtil.nullableRandomString(),
            richTextMappingV2 = RandomUtil.nullableRandomMapOf(
                { RandomUtil.randomString() },
                { RandomUtil.randomString() }
            )?.let { y_2.a(it) }
        )
    }

    open class Builder(
        private var localeCopyUuid: LocaleCopyUuid? = null,
        private var disclosureVersionUuid: DisclosureVersionUuid? = null,
        private var richText: String? = null,
        private var createdAt: String? = null,
        private var richTextMappingV2: MutableMap<String, String>? = null,
    ) {

        fun localeCopyUuid(localeCopyUuid: LocaleCopyUuid?) = apply {
            this.localeCopyUuid = localeCopyUuid
        }

        fun disclosureVersionUuid(disclosureVersionUuid: DisclosureVersionUuid?) =
            apply {
                this.disclosureVersionUuid = disclosureVersionUuid
            }

        fun richText(richText: String?) = apply { this.richText = richText }

        fun createdAt(createdAt: String?) = apply { this.createdAt = createdAt }

        /**
         * Takes a MutableMap. build() passes it through y_2.a, and null stays null.
         */
        fun richTextMappingV2(richTextMappingV2: MutableMap<String, String>?) =
            apply {
                this.richTextMappingV2 = richTextMappingV2
            }

        fun build(): LocaleCopy {
            return LocaleCopy(
                localeCopyUuid = localeCopyUuid,
                disclosureVersionUuid = disclosureVersionUuid,
                richText = richText,
                createdAt = createdAt,
                richTextMappingV2 = richTextMappingV2?.let { y_2.a(it) }
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            localeCopyUuid = localeCopyUuid,
            disclosureVersionUuid = disclosureVersionUuid,
            richText = richText,
            createdAt = createdAt,
            richTextMappingV2 = richTextMappingV2
        )
    }
}
