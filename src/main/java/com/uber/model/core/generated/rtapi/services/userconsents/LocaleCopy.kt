/*
 * Holds one locale's copy of a disclosure: typed UUIDs for the copy and its disclosure version,
 * rich text, a creation string and a string-to-string rich text mapping. The Builder keeps the
 * mapping as a MutableMap, and build() freezes it into a Guava ImmutableMap, so a built LocaleCopy
 * does not share a map that the builder's caller can still change. toBuilder goes the other way,
 * and stub fills every field from RandomUtil.
 */
package com.uber.model.core.generated.rtapi.services.userconsents

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LocaleCopy_GsonTypeAdapter::class)
data class LocaleCopy(
    @get:JvmName("localeCopyUuid") val localeCopyUuid: LocaleCopyUuid? = null,
    @get:JvmName("disclosureVersionUuid") val disclosureVersionUuid: DisclosureVersionUuid? = null,
    @get:JvmName("richText") val richText: String? = null,
    @get:JvmName("createdAt") val createdAt: String? = null,
    @get:JvmName("richTextMappingV2") val richTextMappingV2: ImmutableMap<String, String>? = null,
) {
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * The random UUID strings are wrapped into LocaleCopyUuid and DisclosureVersionUuid so
         * that each field gets its typed form.
         */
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
            )?.let { ImmutableMap.copyOf(it) }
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
         * Takes a MutableMap. build() passes it through ImmutableMap.copyOf, and null stays null.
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
                richTextMappingV2 = richTextMappingV2?.let { ImmutableMap.copyOf(it) }
            )
        }
    }

    /**
     * The ImmutableMap is handed to the Builder as is, so calling put on it through the builder's
     * reference throws UnsupportedOperationException; set a new map through richTextMappingV2
     * instead.
     */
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
