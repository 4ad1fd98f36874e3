/*
 * Holds one optional enabled flag as an immutable value, with a mutable Builder for making changed
 * copies. toBuilder seeds a Builder with the current value, so build returns an equal but separate
 * instance. stub and builderWithDefaults fill the flag from RandomUtil instead.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(COBFlag_GsonTypeAdapter::class)
data class COBFlag(
    @get:JvmName("enabled") val enabled: Boolean? = null
) {

    fun toBuilder(): Builder {
        return Builder(enabled)
    }

    open class Builder(
        private var enabled: Boolean? = null
    ) {

        open fun enabled(enabled: Boolean?): Builder {
            this.enabled = enabled
            return this
        }

        /**
         * Leaving enabled unset yields null, not false.
         */
        open fun build(): COBFlag {
            return COBFlag(enabled)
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
        fun stub(): COBFlag {
            return COBFlag(
                enabled = RandomUtil.nullableRandomBoolean()

            )
        }

    }
}
