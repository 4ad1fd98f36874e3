/*
 * Holds an immutable product card made of an optional product, analytics and body, plus optional
 * lists of headers and footers, and creates it through a mutable Builder. toBuilder copies the
 * current fields into a Builder. Each setter replaces one field, and build makes a new card. The
 * companion offers an empty builder, a random stub in which any field may be null, and a builder
 * seeded from such a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * The annotation names the Gson adapter class for this type, and each JvmName keeps the JVM getter
 * named after its property instead of a get-prefixed name.
 */
@GsonSerializable(ProductCard_GsonTypeAdapter::class)
data class ProductCard(
    @get:JvmName("product") val product: Product? = null,
    @get:JvmName("analytics") val analytics: ProductCardAnalytics? = null,
    @get:JvmName("headers") val headers: ImmutableList<ProductCardHeader>? = null,
    @get:JvmName("body") val body: ProductCardBody? = null,
    @get:JvmName("footers") val footers: ImmutableList<ProductCardFooter>? = null
) {

    /**
     * Headers and footers are passed back as they are stored, and build() sends them through ImmutableList.a
     * again.
     */
    fun toBuilder(): Builder = Builder(product, analytics, headers, body, footers)

    /**
     * Lists are held as plain List, so callers may pass mutable lists. They stay mutable until
     * build copies them.
     */
    open class Builder(
        private var product: Product? = null,
        private var analytics: ProductCardAnalytics? = null,
        private var headers: List<ProductCardHeader>? = null,
        private var body: ProductCardBody? = null,
        private var footers: List<ProductCardFooter>? = null
    ) {

        // Each setter returns this same builder through apply, so calls chain, and passing null
        // clears that field.
        open fun product(product: Product?) = apply { this.product = product }
        open fun analytics(analytics: ProductCardAnalytics?) = apply { this.analytics = analytics }
        open fun headers(headers: List<ProductCardHeader>?) = apply { this.headers = headers }
        open fun body(body: ProductCardBody?) = apply { this.body = body }
        open fun footers(footers: List<ProductCardFooter>?) = apply { this.footers = footers }
        // Never throws. Null headers or footers stay null, and only non-null lists go through
        // ImmutableList.a.
        open fun build(): ProductCard {
            // Lists are copied into immutable ones before the card is built.
            return ProductCard(
                product, analytics, headers?.let { ImmutableList.copyOf(it) }, body, footers?.let { ImmutableList.copyOf(it) })
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Fields start from a random stub, so the builder may already hold values or nulls before
         * any setter is called.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = ProductCard(
            product = RandomUtil.nullableOf { Product.stub() },
            analytics = RandomUtil.nullableOf { ProductCardAnalytics.stub() },
            headers = RandomUtil.nullableRandomListOf { ProductCardHeader.stub() }?.let { ImmutableList.copyOf(it) },
            body = RandomUtil.nullableOf { ProductCardBody.stub() },
            footers = RandomUtil.nullableRandomListOf { ProductCardFooter.stub() }?.let { ImmutableList.copyOf(it) }
        )
    }
}
