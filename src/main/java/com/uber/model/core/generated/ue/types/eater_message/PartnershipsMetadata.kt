/*
 * Holds optional partnership details as an immutable data class with five nullable fields,
 * serialized through the Gson type adapter named on it. An instance can be created directly,
 * copied into a mutable Builder with toBuilder and turned back into an instance with build, or
 * produced by stub with values from RandomUtil. builderWithDefaults chains stub and toBuilder, so
 * editing starts from those values rather than from all nulls.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.common.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PartnershipsMetadata_GsonTypeAdapter::class)
data class PartnershipsMetadata(
    @get:JvmName("offerUuid") val offerUuid: UUID? = null,
    @get:JvmName("programUuid") val programUuid: UUID? = null,
    @get:JvmName("name") val name: String? = null,
    @get:JvmName("duration") val duration: String? = null,
    @get:JvmName("url") val url: String? = null
) {
    /**
     * Copies all five current values into a new Builder, so later edits to the builder leave this
     * instance unchanged.
     */
    fun toBuilder(): Builder = Builder(
            offerUuid = offerUuid,
            programUuid = programUuid,
            name = name,
            duration = duration,
            url = url
    )

    /**
     * Each setter returns the same builder through apply, so calls chain. build can be called more
     * than once, and each call makes a new instance from the current fields.
     */
    open class Builder(
        private var offerUuid: UUID? = null,
        private var programUuid: UUID? = null,
        private var name: String? = null,
        private var duration: String? = null,
        private var url: String? = null
    ) {
        open fun offerUuid(offerUuid: UUID?): Builder = apply { this.offerUuid = offerUuid }
        open fun programUuid(programUuid: UUID?): Builder = apply { this.programUuid = programUuid }
        open fun name(name: String?): Builder = apply { this.name = name }
        open fun duration(duration: String?): Builder = apply { this.duration = duration }
        open fun url(url: String?): Builder = apply { this.url = url }
        open fun build(): PartnershipsMetadata = PartnershipsMetadata(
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
