/*
 * Immutable value holding an optional indicator color and an optional pulsing flag, with value
 * equality, destructuring and copy written out by hand. The mutable Builder collects fields one at
 * a time. toBuilder and builderWithDefaults load an existing instance's values into a fresh
 * Builder, so edits made through it never change the source object. The companion factories create
 * empty builders or random stubs, and Gson serialization goes through the adapter named in the
 * annotation.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticIconColor
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StatusPresentation_GsonTypeAdapter::class)
open class StatusPresentation(@get:JvmName("indicatorColor") open val indicatorColor: SemanticIconColor? = null,
                              @get:JvmName("indicatorIsPulsing") open val indicatorIsPulsing: Boolean? = null) {

    open fun toBuilder(): Builder = Builder(indicatorColor, indicatorIsPulsing)

    operator fun component1(): SemanticIconColor? = indicatorColor

    operator fun component2(): Boolean? = indicatorIsPulsing

    fun copy(indicatorColor: SemanticIconColor? = this.indicatorColor,
             indicatorIsPulsing: Boolean? = this.indicatorIsPulsing): StatusPresentation {
        return StatusPresentation(indicatorColor, indicatorIsPulsing)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StatusPresentation) {
            return false
        }
        if (indicatorColor != other.indicatorColor) {
            return false
        }
        if (indicatorIsPulsing != other.indicatorIsPulsing) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, matching equals, which treats two nulls as equal. For example, a
        // null color with pulsing true gives 0 * 31 + 1231, the JVM hash of true.
        return (indicatorColor?.hashCode() ?: 0) * 31 + (indicatorIsPulsing?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "StatusPresentation(indicatorColor=$indicatorColor, indicatorIsPulsing=$indicatorIsPulsing)"
    }

    open class Builder(private var indicatorColor: SemanticIconColor? = null,
                       private var indicatorIsPulsing: Boolean? = null) {

        open fun indicatorColor(indicatorColor: SemanticIconColor?): Builder = apply { this.indicatorColor = indicatorColor }
        open fun indicatorIsPulsing(indicatorIsPulsing: Boolean?): Builder = apply { this.indicatorIsPulsing = indicatorIsPulsing }
        /**
         * Both fields are nullable, so build never throws. It reads the Builder without resetting
         * it, so further builds repeat the same values.
         */
        open fun build(): StatusPresentation {
            return StatusPresentation(indicatorColor, indicatorIsPulsing)
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = StatusPresentation(
                indicatorColor = RandomUtil.nullableRandomMemberOf(SemanticIconColor::class.java),
                indicatorIsPulsing = RandomUtil.nullableRandomBoolean())

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }
}
