/*
 * Carries three optional display strings as an immutable value: a heading and texts for the empty
 * and loaded counts. Builder holds the same three fields in mutable form, and each setter returns
 * the Builder for chaining. build turns them back into an instance. toBuilder reverses this, and
 * stub and builderWithDefaults give random content from RandomUtil.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CarrierDriversOverviewHeader_GsonTypeAdapter::class)
data class CarrierDriversOverviewHeader(
    @get:JvmName("headingText") val headingText: String? = null,
    @get:JvmName("numEmptyText") val numEmptyText: String? = null,
    @get:JvmName("numLoadedText") val numLoadedText: String? = null
) {

    fun toBuilder(): Builder {
        return Builder(headingText, numEmptyText, numLoadedText)
    }

    open class Builder(
        private var headingText: String? = null,
        private var numEmptyText: String? = null,
        private var numLoadedText: String? = null
    ) {

        open fun headingText(headingText: String?): Builder {
            this.headingText = headingText
            return this
        }

        open fun numEmptyText(numEmptyText: String?): Builder {
            this.numEmptyText = numEmptyText
            return this
        }

        open fun numLoadedText(numLoadedText: String?): Builder {
            this.numLoadedText = numLoadedText
            return this
        }

        open fun build(): CarrierDriversOverviewHeader {
            // The arguments are passed by position, so their order must match the constructor's.
            // All three are Strings, so a swap here would still compile but would put texts in the
            // wrong fields.
            return CarrierDriversOverviewHeader(
                headingText,
                numEmptyText,
                numLoadedText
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
        fun stub(): CarrierDriversOverviewHeader {
            return CarrierDriversOverviewHeader(
                headingText = RandomUtil.nullableRandomString(),
                numEmptyText = RandomUtil.nullableRandomString(),
                numLoadedText = RandomUtil.nullableRandomString()
            )
        }

    }
}
