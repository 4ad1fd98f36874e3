/*
 * Bundles an optional identifier and an optional content hash, with a Builder for creating and
 * editing instances. build here never throws, so a Builder from builder() yields an instance with
 * both fields null. builderWithDefaults instead starts from stub, whose values come from
 * RandomUtil's nullable helpers and so may themselves be null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(JobMetadata_GsonTypeAdapter::class)
data class JobMetadata(
    @get:JvmName("uuid") val uuid: UUID? = null,
    @get:JvmName("contentHash") val contentHash: String? = null
) {

    fun toBuilder(): Builder {
        return Builder(uuid, contentHash)
    }

    class Builder(private var uuid: UUID? = null, private var contentHash: String? = null) {

        fun uuid(uuid: UUID?): Builder {
            this.uuid = uuid
            return this
        }

        fun contentHash(contentHash: String?): Builder {
            this.contentHash = contentHash
            return this
        }

        fun build(): JobMetadata {
            return JobMetadata(uuid, contentHash)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return JobMetadata.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): JobMetadata {
            return JobMetadata(
                uuid = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                contentHash = RandomUtil.nullableRandomString()
            )
        }
    }
}
