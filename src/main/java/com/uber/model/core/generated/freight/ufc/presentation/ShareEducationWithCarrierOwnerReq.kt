/*
 * Holds one immutable request that pairs an education type with an optional carrier UUID. It gives
 * value equality, destructuring, copy and a Builder. Both constructor parameters have defaults,
 * UNKNOWN and null, so a request can be made with no arguments. Because of this, build() only has
 * to check educationType.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ShareEducationWithCarrierOwnerReq_GsonTypeAdapter::class)
open class ShareEducationWithCarrierOwnerReq(
    @get:JvmName("educationType") open val educationType: EducationType = EducationType.UNKNOWN,
    @get:JvmName("carrierUUID") open val carrierUUID: UUID? = null,
) {
    open fun toBuilder(): Builder {
        return Builder(
            educationType = educationType,
            carrierUUID = carrierUUID,
        )
    }

    operator fun component1(): EducationType = educationType

    operator fun component2(): UUID? = carrierUUID

    fun copy(
        educationType: EducationType = this.educationType,
        carrierUUID: UUID? = this.carrierUUID,
    ): ShareEducationWithCarrierOwnerReq {
        return ShareEducationWithCarrierOwnerReq(educationType, carrierUUID)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The `is` check lets an instance of a subclass with equal fields compare equal.
        if (other !is ShareEducationWithCarrierOwnerReq) return false
        if (educationType != other.educationType) return false
        if (carrierUUID != other.carrierUUID) return false
        return true
    }

    override fun hashCode(): Int {
        // A null carrierUUID adds 0, so in that case the hash is just educationType.hashCode() *
        // 31.
        return educationType.hashCode() * 31 + (carrierUUID?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ShareEducationWithCarrierOwnerReq(educationType=$educationType, carrierUUID=$carrierUUID)"
    }

    open class Builder(
        private var educationType: EducationType? = EducationType.UNKNOWN,
        private var carrierUUID: UUID? = null,
    ) {
        open fun educationType(educationType: EducationType): Builder = apply { this.educationType = educationType }
        open fun carrierUUID(carrierUUID: UUID?): Builder = apply { this.carrierUUID = carrierUUID }
        open fun build(): ShareEducationWithCarrierOwnerReq {
            // This can only fail if null was passed to the Builder constructor, since builder()
            // starts at UNKNOWN and the setter accepts only a non-null value.
            val educationType = educationType ?: throw NullPointerException("educationType is null!")
            return ShareEducationWithCarrierOwnerReq(
                educationType = educationType,
                carrierUUID = carrierUUID,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = ShareEducationWithCarrierOwnerReq(
            educationType = RandomUtil.randomMemberOf(EducationType::class.java),
            carrierUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
        )
    }
}
