/*
 * Holds one optional Boolean flag as an immutable value object with data-class-style helpers.
 * Every helper reads the flag through the open noop() accessor. New values come from copy or from
 * toBuilder plus Builder.build. The companion supplies an empty builder, a RandomUtil-filled stub,
 * and a builder seeded from that stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ActionableBannerNoop_GsonTypeAdapter::class)
open class ActionableBannerNoop(
    private val noop: Boolean? = null
) {

    open fun noop(): Boolean? {
        return noop
    }

    open fun toBuilder(): Builder {
        return Builder(
            noop = noop()
        )
    }

    operator fun component1(): Boolean? {
        return noop()
    }

    fun copy(noop: Boolean? = this.noop()): ActionableBannerNoop {
        return ActionableBannerNoop(noop)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionableBannerNoop) {
            return false
        }
        // The flag has three states: true, false and null. Only identical states compare equal, so
        // null never equals false.
        if (noop() != other.noop()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Boolean hashes are 1231 for true and 1237 for false, and null maps to 0, so each of the
        // three states gets its own hash.
        return noop()?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionableBannerNoop(noop=" + noop() + ")"
    }

    open class Builder(
        private var noop: Boolean? = null
    ) {
        /**
         * Overwrites the pending value and returns the same Builder, so calls chain and the last
         * write wins before build.
         */
        open fun noop(noop: Boolean?): Builder {
            this.noop = noop
            return this
        }

        open fun build(): ActionableBannerNoop {
            return ActionableBannerNoop(
                noop = noop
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
            // Seeds the builder with stub() values rather than null. builder() is the all-null
            // starting point.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): ActionableBannerNoop {
            return ActionableBannerNoop(
                noop = RandomUtil.nullableRandomBoolean()
            )
        }
    }
}
