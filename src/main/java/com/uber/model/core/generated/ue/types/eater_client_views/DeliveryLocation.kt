/*
 * Describes a delivery location as an optional original MapEntity, an optional current MapEntity
 * and an optional maxRadius number, wrapped in an immutable value with a Builder, copy,
 * destructuring and value equality. The two MapEntity fields are held by reference, so equals,
 * hashCode and toString defer to MapEntity's own implementations. stub nests MapEntity.stub()
 * calls, so a stub location can carry generated map entities as well as a generated radius.
 */
package com.uber.model.core.generated.ue.types.eater_client_views

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DeliveryLocation_GsonTypeAdapter::class)
open class DeliveryLocation(
    private val original: MapEntity? = null,
    private val current: MapEntity? = null,
    private val maxRadius: Double? = null
) {

    open fun original(): MapEntity? {
        return original
    }

    open fun current(): MapEntity? {
        return current
    }

    open fun maxRadius(): Double? {
        return maxRadius
    }

    open class Builder(
        private var original: MapEntity? = null,
        private var current: MapEntity? = null,
        private var maxRadius: Double? = null
    ) {

        open fun original(original: MapEntity?): Builder {
            this.original = original
            return this
        }

        open fun current(current: MapEntity?): Builder {
            this.current = current
            return this
        }

        open fun maxRadius(maxRadius: Double?): Builder {
            this.maxRadius = maxRadius
            return this
        }

        /**
         * No relation between original, current and maxRadius is checked here, and each may be
         * null on its own.
         */
        open fun build(): DeliveryLocation {
            return DeliveryLocation(
                original = original,
                current = current,
                maxRadius = maxRadius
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
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): DeliveryLocation {
            // Each MapEntity.stub() runs inside a lambda handed to RandomUtil.nullableOf, so the
            // nested stub is built only when that helper invokes the lambda.
            return DeliveryLocation(
                original = RandomUtil.nullableOf { MapEntity.stub() },
                current = RandomUtil.nullableOf { MapEntity.stub() },
                maxRadius = RandomUtil.nullableRandomDouble()
            )
        }
    }

    open fun toBuilder(): Builder {
        return Builder(original(), current(), maxRadius())
    }

    operator fun component1(): MapEntity? {
        return original()
    }

    operator fun component2(): MapEntity? {
        return current()
    }

    operator fun component3(): Double? {
        return maxRadius()
    }

    fun copy(
        original: MapEntity? = this.original(),
        current: MapEntity? = this.current(),
        maxRadius: Double? = this.maxRadius()
    ): DeliveryLocation {
        // The MapEntity values are passed along as the same references and are not duplicated, so
        // the copy shares them with this instance.
        return DeliveryLocation(original, current, maxRadius)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeliveryLocation) {
            return false
        }
        if (original() != other.original()) {
            return false
        }
        if (current() != other.current()) {
            return false
        }
        // Compared as objects, so the check follows Double.equals rather than IEEE 754.
        if (maxRadius() as Any? != other.maxRadius()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // For example, with original and current null and maxRadius 1.0, the result is (0*31+0)*31
        // plus the hash of 1.0, which is just the radius hash.
        return ((original()?.hashCode() ?: 0) * 31 + (current()?.hashCode() ?: 0)) * 31 +
            (maxRadius()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "DeliveryLocation(original=" + original() + ", current=" + current() + ", maxRadius=" + maxRadius() + ")"
    }

}
