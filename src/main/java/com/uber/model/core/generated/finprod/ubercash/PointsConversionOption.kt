/*
 * Holds five optional values in an immutable object, built directly or through a mutable Builder
 * whose setters each return the same builder for chaining. Equality, hashing and toString all use
 * the five stored fields.
 */
package com.uber.model.core.generated.finprod.ubercash

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(PointsConversionOption_GsonTypeAdapter::class)
open class PointsConversionOption(
    private val paymentProfileUUID: UUID? = null,
    private val title: Markdown? = null,
    private val description: Markdown? = null,
    private val imageUrl: URL? = null,
    private val pointsConversionPage: PointsConversionPage? = null
) {
    open fun paymentProfileUUID(): UUID? = paymentProfileUUID
    open fun title(): Markdown? = title
    open fun description(): Markdown? = description
    open fun imageUrl(): URL? = imageUrl
    open fun pointsConversionPage(): PointsConversionPage? = pointsConversionPage

    /**
     * Compares the stored fields, not the open accessors, so overriding an accessor in a subclass
     * leaves equality unchanged.
     */
    override fun equals(other: Any?): Boolean = other is PointsConversionOption && paymentProfileUUID == other.paymentProfileUUID && title == other.title && description == other.description && imageUrl == other.imageUrl && pointsConversionPage == other.pointsConversionPage

    /**
     * Objects.hash folds the fields with factor 31 from a start of 1, so the all-null stub hashes
     * to 31^5 = 28629151.
     */
    override fun hashCode(): Int = java.util.Objects.hash(paymentProfileUUID, title, description, imageUrl, pointsConversionPage)

    override fun toString(): String = "PointsConversionOption(paymentProfileUUID=$paymentProfileUUID, title=$title, description=$description, imageUrl=$imageUrl, pointsConversionPage=$pointsConversionPage)"

    open class Builder(
        private var paymentProfileUUID: UUID? = null,
        private var title: Markdown? = null,
        private var description: Markdown? = null,
        private var imageUrl: URL? = null,
        private var pointsConversionPage: PointsConversionPage? = null
    ) {
        /**
         * Each setter replaces the previous value, null included, so setting a field twice keeps
         * only the last call.
         */
        open fun paymentProfileUUID(paymentProfileUUID: UUID?) = apply { this.paymentProfileUUID = paymentProfileUUID }
        open fun title(title: Markdown?) = apply { this.title = title }
        open fun description(description: Markdown?) = apply { this.description = description }
        open fun imageUrl(imageUrl: URL?) = apply { this.imageUrl = imageUrl }
        open fun pointsConversionPage(pointsConversionPage: PointsConversionPage?) = apply { this.pointsConversionPage = pointsConversionPage }
        /**
         * build passes the current values into a new instance, so the builder can keep changing or
         * build again without affecting objects already built.
         */
        open fun build(): PointsConversionOption = PointsConversionOption(paymentProfileUUID, title, description, imageUrl, pointsConversionPage)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): PointsConversionOption = PointsConversionOption()
    }
}
