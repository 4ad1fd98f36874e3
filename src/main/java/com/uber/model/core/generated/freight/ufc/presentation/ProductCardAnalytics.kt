/*
 * Models a tagged union of analytics for a product card: type says which member is meant, and
 * jobCardAnalytics or offerCardAnalytics carries its data. The create functions set exactly one
 * member together with its matching type. The constructor and Builder accept any combination. The
 * is functions compare only type and never look at the members. toString is built once, lazily,
 * and cached. stub picks a random type and fills each member independently.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ProductCardAnalytics_GsonTypeAdapter::class)
data class ProductCardAnalytics(
    @get:JvmName("jobCardAnalytics") val jobCardAnalytics: JobCardAnalytics? = null,
    @get:JvmName("offerCardAnalytics") val offerCardAnalytics: OfferCardAnalytics? = null,
    @get:JvmName("type") val type: ProductCardAnalyticsUnionType = ProductCardAnalyticsUnionType.UNKNOWN
) {

    fun isJobCardAnalytics(): Boolean {
        return type == ProductCardAnalyticsUnionType.JOB_CARD_ANALYTICS
    }
    fun isOfferCardAnalytics(): Boolean {
        return type == ProductCardAnalyticsUnionType.OFFER_CARD_ANALYTICS
    }

    internal fun toBuilder(): Builder = Builder(jobCardAnalytics, offerCardAnalytics, type)

    /**
     * type starts as UNKNOWN, and its setter takes no null. So build throws NullPointerException
     * only when null was passed for type through the constructor.
     */
    open class Builder(
        private var jobCardAnalytics: JobCardAnalytics? = null,
        private var offerCardAnalytics: OfferCardAnalytics? = null,
        private var type: ProductCardAnalyticsUnionType? = ProductCardAnalyticsUnionType.UNKNOWN
    ) {

        open fun jobCardAnalytics(jobCardAnalytics: JobCardAnalytics?) = apply { this.jobCardAnalytics = jobCardAnalytics }
        open fun offerCardAnalytics(offerCardAnalytics: OfferCardAnalytics?) = apply { this.offerCardAnalytics = offerCardAnalytics }
        open fun type(type: ProductCardAnalyticsUnionType) = apply { this.type = type }
        open fun build(): ProductCardAnalytics {
            val type = type
                ?: throw NullPointerException("type is null!")
            return ProductCardAnalytics(jobCardAnalytics, offerCardAnalytics, type)
        }
    }

    // Shows the union type and the job card member if set, else the offer card member.
    internal val _toString: String by lazy {
        "ProductCardAnalytics(type=${type}, ${if (jobCardAnalytics != null) "jobCardAnalytics=${jobCardAnalytics}" else "offerCardAnalytics=${offerCardAnalytics}"})"
    }

    /**
     * Returns the lazily cached string. Because every field is a val, the string computed on the
     * first call stays accurate.
     */
    override fun toString(): String {
        return _toString
    }

    fun isUnknown(): Boolean {
        return type == ProductCardAnalyticsUnionType.UNKNOWN
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * The type and each member are drawn independently, so a stub may say JOB_CARD_ANALYTICS
         * while holding only offerCardAnalytics, or may hold both members or neither.
         */
        @JvmStatic
        fun stub() = ProductCardAnalytics(
            jobCardAnalytics = RandomUtil.nullableOf { JobCardAnalytics.stub() },
            offerCardAnalytics = RandomUtil.nullableOf { OfferCardAnalytics.stub() },
            type = RandomUtil.randomMemberOf(ProductCardAnalyticsUnionType::class.java)
        )

        /**
         * A null argument still yields the JOB_CARD_ANALYTICS type, so isJobCardAnalytics returns
         * true even though jobCardAnalytics is null.
         */
        @JvmStatic
        fun createJobCardAnalytics(analytics: JobCardAnalytics?) =
            ProductCardAnalytics(jobCardAnalytics = analytics, type = ProductCardAnalyticsUnionType.JOB_CARD_ANALYTICS)
        @JvmStatic
        fun createOfferCardAnalytics(analytics: OfferCardAnalytics?) =
            ProductCardAnalytics(offerCardAnalytics = analytics, type = ProductCardAnalyticsUnionType.OFFER_CARD_ANALYTICS)
        @JvmStatic
        fun createUnknown() = ProductCardAnalytics(type = ProductCardAnalyticsUnionType.UNKNOWN)
    }
}
