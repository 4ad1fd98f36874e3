/*
 * Holds an immutable request made of a required Product, an optional feed context and an optional
 * continuation token string, with value equality over all three. Instances come from the
 * constructor, copy or the nested Builder, and toBuilder followed by build carries the same three
 * fields across unchanged. The builder keeps product nullable so it can start empty, which moves
 * the required-field check to build time. The companion's stub and builderWithDefaults give
 * populated instances whose optional fields come from RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation names the Gson type adapter class that serializes this type.
 */
@GsonSerializable(GetSimilarProductsFeedReq_GsonTypeAdapter::class)
open class GetSimilarProductsFeedReq(
    private val product: Product,
    private val context: GetSimilarProductsFeedContext? = null,
    private val continuousToken: String? = null
) {
    open fun product(): Product = product

    open fun context(): GetSimilarProductsFeedContext? = context

    open fun continuousToken(): String? = continuousToken

    /**
     * Return a new builder with properties from an existing GetSimilarProductsFeedReq.
     */
    open fun toBuilder(): Builder = Builder(
        product = product(),
        context = context(),
        continuousToken = continuousToken()
    )

    /**
     * The component functions follow constructor order, so destructuring reads as val (product,
     * context, token) = req.
     */
    operator fun component1(): Product = product()

    operator fun component2(): GetSimilarProductsFeedContext? = context()

    operator fun component3(): String? = continuousToken()

    /**
     * Each argument defaults to the current value, so copy(continuousToken = null) changes only
     * the token; the result is always the base class, even when called on a subclass.
     */
    fun copy(
        product: Product = product(),
        context: GetSimilarProductsFeedContext? = context(),
        continuousToken: String? = continuousToken()
    ): GetSimilarProductsFeedReq = GetSimilarProductsFeedReq(product, context, continuousToken)

    /**
     * Fields are read through the open accessors, so a subclass that overrides them changes what
     * equality compares.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetSimilarProductsFeedReq) {
            return false
        }
        return product() == other.product() &&
            context() == other.context() &&
            continuousToken() == other.continuousToken()
    }

    /**
     * Null optional fields count as 0, so with context and token both null the hash is
     * product().hashCode() * 961.
     */
    override fun hashCode(): Int =
        (product().hashCode() * 31 + (context()?.hashCode() ?: 0)) * 31 + (continuousToken()?.hashCode() ?: 0)

    override fun toString(): String =
        "GetSimilarProductsFeedReq(product=${product()}, context=${context()}, continuousToken=${continuousToken()})"

    /**
     * [GetSimilarProductsFeedReq] builder type.
     */
    open class Builder(
        private var product: Product? = null,
        private var context: GetSimilarProductsFeedContext? = null,
        private var continuousToken: String? = null
    ) {
        /**
         * The parameter is non-null, so an unset product can only come from never calling this
         * setter.
         */
        open fun product(product: Product): Builder = apply { this.product = product }

        open fun context(context: GetSimilarProductsFeedContext?): Builder = apply { this.context = context }

        open fun continuousToken(continuousToken: String?): Builder = apply { this.continuousToken = continuousToken }

        /**
         * Build a new instance of [GetSimilarProductsFeedReq].
         *
         * @throws NullPointerException If the required product of [GetSimilarProductsFeedReq] is missing.
         */
        open fun build(): GetSimilarProductsFeedReq {
            // A builder that never had product set, such as builder().build(), fails here with
            // NullPointerException.
            val product = product ?: throw NullPointerException("product is null!")
            return GetSimilarProductsFeedReq(
                product = product,
                context = context,
                continuousToken = continuousToken
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Return a new builder, initialised with the value of [GetSimilarProductsFeedReq.Companion.stub].
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Product is taken from Product.stub(); context and token are drawn through RandomUtil.
         */
        @JvmStatic
        fun stub(): GetSimilarProductsFeedReq {
            return GetSimilarProductsFeedReq(
                product = Product.stub(),
                context = RandomUtil.nullableRandomMemberOf(GetSimilarProductsFeedContext::class.java),
                continuousToken = RandomUtil.nullableRandomString()
            )
        }
    }
}
