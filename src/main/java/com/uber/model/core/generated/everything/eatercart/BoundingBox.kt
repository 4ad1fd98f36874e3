/*
 * Holds up to three Centimeters measurements, each optional and fixed once constructed. Instances
 * are made directly, through stub() with all three null, or through a mutable Builder whose
 * build() copies its current values into a new instance.
 */
package com.uber.model.core.generated.everything.eatercart

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.physics.units.Centimeters

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(BoundingBox_GsonTypeAdapter::class)
open class BoundingBox(
    private val length: Centimeters? = null,
    private val height: Centimeters? = null,
    private val depth: Centimeters? = null
) {
    open fun length(): Centimeters? = length
    open fun height(): Centimeters? = height
    open fun depth(): Centimeters? = depth

    /**
     * All three fields must match, with null equal only to null; the is-check lets a subclass
     * instance with equal fields compare equal.
     */
    override fun equals(other: Any?): Boolean = other is BoundingBox && length == other.length && height == other.height && depth == other.depth

    override fun hashCode(): Int = java.util.Objects.hash(length, height, depth)

    override fun toString(): String = "BoundingBox(length=$length, height=$height, depth=$depth)"

    open class Builder(
        private var length: Centimeters? = null,
        private var height: Centimeters? = null,
        private var depth: Centimeters? = null
    ) {
        open fun length(length: Centimeters?) = apply { this.length = length }
        open fun height(height: Centimeters?) = apply { this.height = height }
        open fun depth(depth: Centimeters?) = apply { this.depth = depth }
        /**
         * Each call makes a new box, so the builder may be reused and changed afterwards.
         */
        open fun build(): BoundingBox = BoundingBox(length, height, depth)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): BoundingBox = BoundingBox()
    }
}
