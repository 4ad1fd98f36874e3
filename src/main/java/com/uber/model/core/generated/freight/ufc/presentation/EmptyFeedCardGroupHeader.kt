/*
 * Immutable data class that holds one nullable Boolean, hideSaveSearchHotPocket, with a Builder,
 * toBuilder and companion factories that follow the same pattern as the other models. builder()
 * starts empty, and builderWithDefaults() starts from the values of stub().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(EmptyFeedCardGroupHeader_GsonTypeAdapter::class)
data class EmptyFeedCardGroupHeader(
    @get:JvmName("hideSaveSearchHotPocket") val hideSaveSearchHotPocket: Boolean? = null
) {

    fun toBuilder(): Builder {
        return Builder(
            hideSaveSearchHotPocket
        )
    }

    open class Builder(
        private var hideSaveSearchHotPocket: Boolean? = null
    ) {

        /**
         * Passing null clears a value that was set before, so null stays distinct from false when
         * build runs.
         */
        open fun hideSaveSearchHotPocket(hideSaveSearchHotPocket: Boolean?): Builder {
            this.hideSaveSearchHotPocket = hideSaveSearchHotPocket
            return this
        }

        open fun build(): EmptyFeedCardGroupHeader = EmptyFeedCardGroupHeader(
            hideSaveSearchHotPocket
        )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): EmptyFeedCardGroupHeader = EmptyFeedCardGroupHeader(
            hideSaveSearchHotPocket = RandomUtil.nullableRandomBoolean()
        )
    }
}
