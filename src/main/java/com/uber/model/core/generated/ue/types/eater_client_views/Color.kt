/*
 * Holds an immutable pair of an optional alpha number and an optional color string, with a chained
 * Builder, Kotlin-style copy, destructuring and value equality. Every derived method reads fields
 * through the open accessors, so a subclass that overrides alpha() or color() also changes what
 * equals, hashCode, copy and toBuilder see. stub fills both fields from RandomUtil, and
 * builderWithDefaults starts a Builder from such a stub.
 */
package com.uber.model.core.generated.ue.types.eater_client_views

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Color_GsonTypeAdapter::class)
open class Color(
    private val alpha: Double? = null,
    private val color: String? = null
) {

    open fun alpha(): Double? {
        return alpha
    }

    open fun color(): String? {
        return color
    }

    open class Builder(
        private var alpha: Double? = null,
        private var color: String? = null
    ) {

        open fun alpha(alpha: Double?): Builder {
            this.alpha = alpha
            return this
        }

        open fun color(color: String?): Builder {
            this.color = color
            return this
        }

        /**
         * build does no checking, so a Builder that was never set yields a Color with both fields
         * null. The Builder stays usable afterwards, and each build returns a new instance.
         */
        open fun build(): Color {
            return Color(
                alpha = alpha,
                color = color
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
        fun stub(): Color {
            return Color(
                alpha = RandomUtil.nullableRandomDouble(),
                color = RandomUtil.nullableRandomString()
            )
        }
    }

    open fun toBuilder(): Builder {
        return Builder(alpha(), color())
    }

    operator fun component1(): Double? {
        return alpha()
    }

    operator fun component2(): String? {
        return color()
    }

    fun copy(alpha: Double? = this.alpha(), color: String? = this.color()): Color {
        return Color(alpha, color)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Color) {
            return false
        }
        // Compared as objects, so the check follows Double.equals rather than IEEE 754.
        if (alpha() as Any? != other.alpha()) {
            return false
        }
        if (color() != other.color()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so two all-null Colors both hash to 0. The Double is hashed as
        // an object, which matches the object comparison in equals.
        return (alpha()?.hashCode() ?: 0) * 31 + (color()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Color(alpha=" + alpha() + ", color=" + color() + ")"
    }

}
