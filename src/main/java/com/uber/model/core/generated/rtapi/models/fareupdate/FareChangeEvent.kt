/*
 * Holds one fare change as an immutable pair of an optional FareChangeType and an optional
 * Auditable amount. Instances come from the constructor, copy, Builder.build or the companion's
 * stub. toBuilder feeds an instance's values back into a mutable Builder so that a changed copy
 * can be built. equals, hashCode, toString and the component functions all read through the open
 * accessors, so a subclass that overrides an accessor changes them too.
 */
package com.uber.model.core.generated.rtapi.models.fareupdate

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.audit.Auditable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FareChangeEvent_GsonTypeAdapter::class)
open class FareChangeEvent(
        private val changeType: FareChangeType? = null,
        private val changeAmount: Auditable? = null
) {
        open fun changeType(): FareChangeType? = changeType

        open fun changeAmount(): Auditable? = changeAmount

        open fun toBuilder(): Builder = Builder(changeType(), changeAmount())

        operator fun component1(): FareChangeType? = changeType()

        operator fun component2(): Auditable? = changeAmount()

        fun copy(
                changeType: FareChangeType? = changeType(),
                changeAmount: Auditable? = changeAmount()
        ): FareChangeEvent = FareChangeEvent(changeType, changeAmount)

        /**
         * Accepts any FareChangeEvent subclass and compares both fields with their own equals. Two
         * null fields count as equal, so builder().build() equals FareChangeEvent().
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is FareChangeEvent) return false
                if (changeType() != other.changeType()) return false
                if (changeAmount() != other.changeAmount()) return false
                return true
        }

        /**
         * A null field hashes as 0, so an all-null event hashes to 0. With a type hashing to 2 and
         * no amount, the result is 2*31+0 = 62.
         */
        override fun hashCode(): Int =
                (changeType()?.hashCode() ?: 0) * 31 + (changeAmount()?.hashCode() ?: 0)

        override fun toString(): String =
                "FareChangeEvent(changeType=" + changeType() + ", changeAmount=" + changeAmount() + ")"

        open class Builder(
                private var changeType: FareChangeType? = null,
                private var changeAmount: Auditable? = null
        ) {
                open fun changeType(changeType: FareChangeType?): Builder = apply { this.changeType = changeType }
                open fun changeAmount(changeAmount: Auditable?): Builder = apply { this.changeAmount = changeAmount }
                open fun build(): FareChangeEvent = FareChangeEvent(
                        changeType = changeType,
                        changeAmount = changeAmount
                )
        }

        companion object {
                @JvmStatic fun builder(): Builder = Builder()
                @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
                @JvmStatic fun stub(): FareChangeEvent = FareChangeEvent(
                        changeType = RandomUtil.nullableRandomMemberOf(FareChangeType::class.java),
                        changeAmount = RandomUtil.nullableOf { Auditable.stub() }
                )
        }
}
