/*
 * Holds a product card header union with one real case, an info header, plus UNKNOWN. `type`
 * records which case is meant, and it can be set independently of whether `infoProductCardHeader`
 * is present. Values come from the Builder, the factories, `stub()` or the Gson adapter.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ProductCardHeader_GsonTypeAdapter::class)
data class ProductCardHeader(
    @get:JvmName("infoProductCardHeader") val infoProductCardHeader: InfoProductCardHeader? = null,
    @get:JvmName("type") val type: ProductCardHeaderUnionType = ProductCardHeaderUnionType.UNKNOWN
) {

    /**
     * Computed once on first `toString` and cached. It always names `infoProductCardHeader` and
     * prints "null" when that header is absent, whatever `type` is.
     */
    internal val _toString: String by lazy {
        val field = "infoProductCardHeader"
        val value = infoProductCardHeader.toString()
        "ProductCardHeader(type=$type, $field=$value)"
    }

    override
    fun toString(): String = _toString

    /**
     * `type` is nullable only so that `build()` can reject a null passed through this constructor.
     */
    open class Builder(
        private var infoProductCardHeader: InfoProductCardHeader? = null,
        private var type: ProductCardHeaderUnionType? = ProductCardHeaderUnionType.UNKNOWN
    ) {

        open fun infoProductCardHeader(infoProductCardHeader: InfoProductCardHeader?) = apply {
            this.infoProductCardHeader = infoProductCardHeader
        }

        open fun type(type: ProductCardHeaderUnionType) = apply {
            this.type = type
        }

        /**
         * Accepts an info header with type UNKNOWN, or no header with type
         * INFO_PRODUCT_CARD_HEADER. It throws NullPointerException only when `type` is null.
         */
        open fun build(): ProductCardHeader {
            return ProductCardHeader(
                    infoProductCardHeader = infoProductCardHeader,
                    type = type ?: throw NullPointerException("type is null!")

            )
        }
    }

    fun isUnknown() = type == ProductCardHeaderUnionType.UNKNOWN

    /**
     * Reads only `type`; `infoProductCardHeader` may still be null when this is true.
     */
    fun isInfoProductCardHeader() = type == ProductCardHeaderUnionType.INFO_PRODUCT_CARD_HEADER

    internal fun toBuilder() = Builder(infoProductCardHeader, type)

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // The header's presence and the type are random and independent, so UNKNOWN paired with a
        // set header can occur.
        @JvmStatic
        fun stub() = ProductCardHeader(
                infoProductCardHeader = RandomUtil.nullableOf { InfoProductCardHeader.stub() },
                type = RandomUtil.randomMemberOf(ProductCardHeaderUnionType::class.java)
        )
        // A null header still yields type INFO_PRODUCT_CARD_HEADER.
        @JvmStatic
        fun createInfoProductCardHeader(header: InfoProductCardHeader?) = 
               ProductCardHeader(
                infoProductCardHeader = header,
                type = ProductCardHeaderUnionType.INFO_PRODUCT_CARD_HEADER
        )

        @JvmStatic
        fun createUnknown() = ProductCardHeader(
                    infoProductCardHeader = null,
                    type = ProductCardHeaderUnionType.UNKNOWN
            )
    }
}
