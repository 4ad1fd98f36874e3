/*
 * Records an optional UUID and an optional content hash for a job within an offer, as an immutable
 * value with a Builder and stub helpers. Both fields default to null and build performs no checks,
 * so an instance with both fields null is valid. stub() fills each field from RandomUtil's
 * nullable generators, wrapping the UUID value through UUID.wrap.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(JobWithinUfcOffer_GsonTypeAdapter::class)
data class JobWithinUfcOffer(
    @get:JvmName("uuid")
    val uuid: UUID? = null,
    @get:JvmName("contentHash")
    val contentHash: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JobWithinUfcOffer) return false
        return uuid == other.uuid &&
            contentHash == other.contentHash
    }

    /**
     * Null fields hash as 0, so an instance with both fields null hashes to 0. With a uuid hash of
     * 2 and a null contentHash, the result is 62.
     */
    override fun hashCode(): Int =
        (uuid?.hashCode() ?: 0) * 31 + (contentHash?.hashCode() ?: 0)

    override fun toString(): String =
        "JobWithinUfcOffer(uuid=$uuid, contentHash=$contentHash)"

    fun toBuilder(): Builder = Builder(
        uuid = uuid,
        contentHash = contentHash
    )

    class Builder internal constructor(
        private var uuid: UUID? = null,
        private var contentHash: String? = null
    ) {
        fun uuid(uuid: UUID?) = apply { this.uuid = uuid }

        fun contentHash(contentHash: String?) = apply { this.contentHash = contentHash }

        // Nothing is required here, so any combination of null fields passes straight to the
        // constructor.
        fun build(): JobWithinUfcOffer {
            return JobWithinUfcOffer(
                uuid = uuid,
                contentHash = contentHash
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): JobWithinUfcOffer = JobWithinUfcOffer(
            RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            RandomUtil.nullableRandomString()
        )
    }
}
