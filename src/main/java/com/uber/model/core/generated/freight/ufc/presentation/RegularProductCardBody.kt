/*
 * Holds a product card body as an optional list of sections. The data class stores an
 * ImmutableList, while its Builder holds any List and makes the immutable copy in `build`. `stub`
 * draws a random, possibly null, list of stub sections.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * Regular product card
 *
 */
@GsonSerializable(RegularProductCardBody_GsonTypeAdapter::class)
data class RegularProductCardBody(
    @get:JvmName("sections") val sections: ImmutableList<ProductCardSection>? = null
) {

    companion object {

        @JvmStatic
         fun builder() = Builder()

        @JvmStatic
         fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
         fun stub(): RegularProductCardBody {
            return RegularProductCardBody(
                sections = RandomUtil.nullableRandomListOf(ProductCardSection.Companion::stub)?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    /**
     * Hands the stored ImmutableList to the Builder as a plain List, and `build` copies it again.
     */
    fun toBuilder() = Builder(sections)

    /**
     * Holds a plain List. Conversion to `ImmutableList` happens only in `build`.
     */
    class Builder(private var sections: List<ProductCardSection>? = null) {


        fun sections(sections: List<ProductCardSection>?) = apply { this.sections = sections }

        fun build(): RegularProductCardBody {
            // A null list stays null and an empty list becomes an empty ImmutableList. Guava's
            // `copyOf` throws if any element is null, and later changes to the caller's list do
            // not reach the built object.
            val sections = sections?.let { ImmutableList.copyOf(it) }

            return RegularProductCardBody(sections)
        }
    }
}
