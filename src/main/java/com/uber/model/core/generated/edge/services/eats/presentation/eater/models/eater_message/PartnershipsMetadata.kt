/*
 * Holds five optional values for a partnerships offer in an eater message, as an immutable data
 * class with a mutable Builder for changing copies. toBuilder copies the current fields into a
 * Builder, its setters change them one at a time, and build makes a new instance while the source
 * stays untouched. The companion starts builders either empty or from stub().
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.eats.common.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PartnershipsMetadata_GsonTypeAdapter::class)
data class PartnershipsMetadata(
    @get:JvmName("offerUuid") val offerUuid: UUID? = null,
    @get:JvmName("programUuid") val programUuid: UUID? = null,
    @get:JvmName("name") val name: String? = null,
    @get:JvmName("duration") val duration: String? = null,
    @get:JvmName("url") val url: String? = null
) {
    fun toBuilder(): Builder = Builder(offerUuid, programUuid, name, duration, url)

    class Builder(
        private var offerUuid: UUID? = null,
        private var programUuid: UUID? = null,
        private var name: String? = null,
        private var duration: String? = null,
        private var url: String? = null
    ) {
        // Each setter returns this same Builder through apply, so calls chain, and null is
        // accepted with no check.
        fun offerUuid(offerUuid: UUID?): Builder = apply { this.offerUuid = offerUuid }
        fun programUuid(programUuid: UUID?): Builder = apply { this.programUuid = programUuid }
        fun name(name: String?): Builder = apply { this.name = name }
        fun duration(duration: String?): Builder = apply { this.duration = duration }
        fun url(url: String?): Builder = apply { this.url = url }
        fun build(): PartnershipsMetadata = PartnershipsMetadata(
            offerUuid = offerUuid,
            programUuid = programUuid,
            name = name,
            duration = duration,
            url = url
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): PartnershipsMetadata = PartnershipsMetadata(
            offerUuid = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            programUuid = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            name = RandomUtil.nullableRandomString(),
            duration = RandomUtil.nullableRandomString(),
            url = RandomUtil.nullableRandomString()
        )
    }
}
