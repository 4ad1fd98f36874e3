/*
 * Describes a single profile with a nullable uuid, type, creation time, active flag and delegatee
 * flag, built either directly or through a chainable Builder. toBuilder() and build() carry all
 * five fields across unchanged, and stub() fills them from RandomUtil for sample data.
 */
package com.uber.model.core.generated.edge.services.request_blockers

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * As a data class, equality and hashCode cover all five fields, so two profiles with the same
 * values compare equal. Every field defaults to null when omitted.
 */
@GsonSerializable(ProfileLite_GsonTypeAdapter::class)
data class ProfileLite(
        @get:JvmName("uuid") val uuid: String? = null,
        @get:JvmName("type") val type: String? = null,
        @get:JvmName("createdAt") val createdAt: Long? = null,
        @get:JvmName("isActive") val isActive: Boolean? = null,
        @get:JvmName("isDelegatee") val isDelegatee: Boolean? = null) {

    /**
     * Holds mutable copies of the fields. Each setter overwrites one field and returns this, and a
     * null argument clears that field.
     */
    open class Builder(uuid: String? = null, type: String? = null, createdAt: Long? = null, isActive: Boolean? = null, isDelegatee: Boolean? = null) {
        private var uuid: String? = uuid
        private var type: String? = type
        private var createdAt: Long? = createdAt
        private var isActive: Boolean? = isActive
        private var isDelegatee: Boolean? = isDelegatee


        open fun uuid(uuid: String?): Builder {
            this.uuid = uuid
            return this
        }

        open fun type(type: String?): Builder {
            this.type = type
            return this
        }

        open fun createdAt(createdAt: Long?): Builder {
            this.createdAt = createdAt
            return this
        }

        open fun isActive(isActive: Boolean?): Builder {
            this.isActive = isActive
            return this
        }

        open fun isDelegatee(isDelegatee: Boolean?): Builder {
            this.isDelegatee = isDelegatee
            return this
        }

        open fun build(): ProfileLite {
            // No defensive copying happens here, unlike ProfileInfo, because every field is a
            // string, number or boolean rather than a list.
            return ProfileLite(
                    uuid,
                    type,
                    createdAt,
                    isActive,
                    isDelegatee
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from a random stub, so fields left unset after this call keep random values
            // instead of null.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): ProfileLite {
            return ProfileLite(
                    RandomUtil.nullableRandomString(),
                    RandomUtil.nullableRandomString(),
                    RandomUtil.nullableRandomLong(),
                    RandomUtil.nullableRandomBoolean(),
                    RandomUtil.nullableRandomBoolean())
        }
    }

    fun toBuilder(): Builder {
        return Builder(
                uuid,
                type,
                createdAt,
                isActive,
                isDelegatee)
    }
}
