/*
 * Describes a support web view action whose type and product are both optional. Unlike the request
 * classes, build() checks nothing, so an empty builder yields an action with both fields null.
 * stub() fills the fields through RandomUtil's nullable helpers.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SupportWebViewAction_GsonTypeAdapter::class)
data class SupportWebViewAction(
    @get:JvmName("supportWebViewType") val supportWebViewType: SupportWebViewType? = null,
    @get:JvmName("product") val product: Product? = null
) {

    fun toBuilder(): Builder {
        return Builder(supportWebViewType, product)
    }

    open class Builder(
        private var supportWebViewType: SupportWebViewType? = null,
        private var product: Product? = null
    ) {


        /**
         * Accepts null, so a caller can clear a value carried over from toBuilder().
         */
        open fun supportWebViewType(supportWebViewType: SupportWebViewType?) = apply {
            this.supportWebViewType = supportWebViewType
        }

        open fun product(product: Product?) = apply {
            this.product = product
        }

        /**
         * Passes whatever the setters left, including null, straight to the constructor.
         */
        open fun build(): SupportWebViewAction {

            return SupportWebViewAction(
                supportWebViewType = this.supportWebViewType,
                product = this.product
            )
        }
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        /**
         * The type is drawn from SupportWebViewType's members, and the product is wrapped around
         * Product.stub().
         */
        @JvmStatic
        fun stub(): SupportWebViewAction =
            SupportWebViewAction(
                supportWebViewType = RandomUtil.nullableRandomMemberOf(SupportWebViewType::class.java),
                product = RandomUtil.nullableOf { Product.stub() }
            )
    }
}
