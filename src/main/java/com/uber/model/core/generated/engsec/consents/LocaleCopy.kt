/*
 * Immutable record of one localized copy entry, with optional IDs, text, rich text, creation time
 * and a string-to-string mapping. Instances are made through the mutable Builder, and toBuilder()
 * goes back to it for edited copies. build() freezes the mapping into a Guava ImmutableMap.
 * builderWithDefaults() and stub() fill every field from RandomUtil generators.
 */
package com.uber.model.core.generated.engsec.consents

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LocaleCopy_GsonTypeAdapter::class)
data class LocaleCopy(
        @get:JvmName("localeCopyUuid") val localeCopyUuid: UUID? = null,
        @get:JvmName("disclosureVersionUuid") val disclosureVersionUuid: UUID? = null,
        @get:JvmName("territoryId") val territoryId: String? = null,
        @get:JvmName("copy") val copy: String? = null,
        @get:JvmName("richText") val richText: String? = null,
        @get:JvmName("createdAt") val createdAt: DateTime? = null,
        @get:JvmName("richTextMappingV2") val richTextMappingV2: ImmutableMap<String, String>? = null
) {

    /**
     * The stored ImmutableMap is handed over as a plain Map, and build() copies it again with
     * ImmutableMap.copyOf.
     */
    fun toBuilder(): Builder = Builder(
            localeCopyUuid, disclosureVersionUuid, territoryId, copy, richText, createdAt, richTextMappingV2)

    /**
     * Each setter returns this same builder so calls chain, and a later call for a field
     * overwrites the earlier value.
     */
    class Builder(
            private var localeCopyUuid: UUID? = null,
            private var disclosureVersionUuid: UUID? = null,
            private var territoryId: String? = null,
            private var copy: String? = null,
            private var richText: String? = null,
            private var createdAt: DateTime? = null,
            private var richTextMappingV2: Map<String, String>? = null
    ) {
        fun localeCopyUuid(localeCopyUuid: UUID?) = apply { this.localeCopyUuid = localeCopyUuid }
        fun disclosureVersionUuid(disclosureVersionUuid: UUID?) = apply { this.disclosureVersionUuid = disclosureVersionUuid }
        fun territoryId(territoryId: String?) = apply { this.territoryId = territoryId }
        fun copy(copy: String?) = apply { this.copy = copy }
        fun richText(richText: String?) = apply { this.richText = richText }
        fun createdAt(createdAt: DateTime?) = apply { this.createdAt = createdAt }
        fun richTextMappingV2(richTextMappingV2: Map<String, String>?) = apply { this.richTextMappingV2 = richTextMappingV2 }
        // Copying the mapping keeps later changes to the caller's map out of the built object, and
        // a null mapping stays null. Guava's copyOf throws if any key or value is null.
        fun build(): LocaleCopy = LocaleCopy(
                localeCopyUuid, disclosureVersionUuid, territoryId, copy, richText, createdAt, richTextMappingV2?.let { ImmutableMap.copyOf(it) })
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()

        /**
         * UUID and DateTime fields wrap a generated raw value through their wrap functions.
         * Mapping keys and values each come from randomString().
         */
        @JvmStatic fun builderWithDefaults(): Builder = LocaleCopy.builder()
                .localeCopyUuid(RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) })
                .disclosureVersionUuid(RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) })
                .territoryId(RandomUtil.nullableRandomString())
                .copy(RandomUtil.nullableRandomString())
                .richText(RandomUtil.nullableRandomString())
                .createdAt(RandomUtil.nullableRandomStringTypedef { DateTime.wrap(it) })
                .richTextMappingV2(RandomUtil.nullableRandomMapOf({ RandomUtil.randomString() }, { RandomUtil.randomString() }))

        /**
         * Gets its field values from builderWithDefaults(), so the result depends on what
         * RandomUtil returns on each call.
         */
        @JvmStatic fun stub(): LocaleCopy = LocaleCopy.builderWithDefaults().build()
    }
}
