package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(DropFilter_GsonTypeAdapter::class)
data class DropFilter(
        @get:JvmName("dropType")
        val dropType: ImmutableList<DropType>? = null
) {

    open class Builder constructor(
            private var dropType: List<DropType>? = null
    ) {

        open fun dropType(dropType: List<DropType>?): Builder {
            this.dropType = dropType
            return this
        }

        /**
         * A null list stays null; only a non-null list, even an empty one, is passed through
         * ImmutableList.a.
         */
        open fun build(): DropFilter {
            return DropFilter(
                    dropType = dropType?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    /**
     * The stored ImmutableList is handed back as the builder's List, so a later build() passes it through
     * ImmutableList.a again.
     */
    fun toBuilder(): Builder {
        return Builder(dropType = dropType)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        /**
         * @return a builder pre-filled with random stub values.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
        @JvmStatic
        fun stub(): DropFilter {
            return DropFilter(
                    dropType = RandomUtil.nullableRandomListOf { RandomUtil.randomMemberOf(DropType::class.java) }?.let { ImmutableList.copyOf(it) }
            )
        }
    }
}
