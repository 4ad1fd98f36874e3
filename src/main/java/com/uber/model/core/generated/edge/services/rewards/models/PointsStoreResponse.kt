/*
 * Holds an optional list of points store categories and an optional header, serialized through the
 * named Gson type adapter. Instances are made directly or through a mutable Builder, whose build
 * step turns the category list into an ImmutableList.
 */
package com.uber.model.core.generated.edge.services.rewards.models

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.model.PointsStoreCategory
import com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.model.PointsStoreHeader
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PointsStoreResponse_GsonTypeAdapter::class)
data class PointsStoreResponse(
    @get:JvmName("categories") val categories: ImmutableList<PointsStoreCategory>? = null,
    @get:JvmName("header") val header: PointsStoreHeader? = null
) {
    /**
     * Passes the current values straight into a Builder, so building it again without changes
     * gives an equal response.
     */
    fun toBuilder(): Builder {
        return Builder(
            categories = categories,
            header = header
        )
    }

    class Builder(
        private var categories: List<PointsStoreCategory>? = null,
        private var header: PointsStoreHeader? = null
    ) {
        fun categories(categories: List<PointsStoreCategory>?) = apply {
            this.categories = categories
        }

        fun header(header: PointsStoreHeader?) = apply {
            this.header = header
        }

        /**
         * ImmutableList.copyOf detaches the result from the builder's list, so later changes to
         * that list do not reach the response; a null list stays null.
         */
        fun build(): PointsStoreResponse {
            return PointsStoreResponse(
                categories = categories?.let { ImmutableList.copyOf(it) },
                header = header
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
            // Each field is filled with stub values through RandomUtil's nullable helpers.
            return builder()
                .categories(
                    RandomUtil.nullableRandomListOf { PointsStoreCategory.stub() }
                )
                .header(
                    RandomUtil.nullableOf { PointsStoreHeader.stub() }
                )
        }

        @JvmStatic
        fun stub(): PointsStoreResponse {
            return builderWithDefaults().build()
        }
    }
}
