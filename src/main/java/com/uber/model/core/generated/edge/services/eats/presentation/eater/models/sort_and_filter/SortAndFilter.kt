/*
 * Holds a tab string and an optional list of SortAndFilterValue entries, and is serialized through
 * the Gson adapter named in its annotation. A value can be built directly, from an empty Builder,
 * or from builderWithDefaults. builderWithDefaults starts from a randomly filled stub and turns it
 * into a Builder, and build() then stores the list as an ImmutableList.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.sort_and_filter

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SortAndFilter_GsonTypeAdapter::class)
data class SortAndFilter(

    @get:JvmName("tab")
    val tab: String? = null,

    @get:JvmName("values")
    val values: ImmutableList<SortAndFilterValue>? = null
) {

    /**
     * The Builder holds values as a plain List, so a copy made with build() runs it through ImmutableList.copyOf
     * again.
     */
    fun toBuilder(): Builder {
        return Builder(
            tab = tab,
            values = values
        )
    }

    class Builder(
        private var tab: String? = null,
        private var values: List<SortAndFilterValue>? = null
    ) {

        fun tab(tab: String?): Builder {
            this.tab = tab
            return this
        }

        fun values(values: List<SortAndFilterValue>?): Builder {
            this.values = values
            return this
        }

        /**
         * A null list stays null; any other list is passed through ImmutableList.copyOf before the model stores
         * it.
         */
        fun build(): SortAndFilter {
            return SortAndFilter(
                tab = tab,
                values = values?.let { ImmutableList.copyOf(it) }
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
            // Either field of the stub may be null, so a Builder obtained here can start with any
            // mix of null and filled values.
            return SortAndFilter.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): SortAndFilter {
            // The values field is either null or a list of stubbed SortAndFilterValue entries
            // copied into an ImmutableList, the same shape that build() produces.
            return SortAndFilter(
                tab = RandomUtil.nullableRandomString(),
                values = RandomUtil.nullableRandomListOf({ SortAndFilterValue.stub() })?.let { ImmutableList.copyOf(it) }
            )
        }
    }
}
