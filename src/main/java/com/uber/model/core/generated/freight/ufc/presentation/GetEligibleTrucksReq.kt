/*
 * Describes a request for eligible trucks for a given Product, optionally narrowed by driver,
 * carrier or truck-number substring and paged by page size and continuation token. A Builder
 * collects the fields one by one and checks that product is present when build() runs. toBuilder()
 * copies an instance back into a Builder for edits. stub() and builderWithDefaults() produce
 * instances filled from RandomUtil helpers, and the Gson adapter named in the annotation handles
 * serialization.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetEligibleTrucksReq_GsonTypeAdapter::class)
data class GetEligibleTrucksReq(
    @get:JvmName("product") val product: Product,
    @get:JvmName("pageSize") val pageSize: Int? = null,
    @get:JvmName("continuousToken") val continuousToken: String? = null,
    @get:JvmName("driverUUID") val driverUUID: UUID? = null,
    @get:JvmName("truckNumberSubString") val truckNumberSubString: String? = null,
    @get:JvmName("includeLocationData") val includeLocationData: Boolean? = true,
    @get:JvmName("carrierUUID") val carrierUUID: UUID? = null
) {

    open class Builder(
        private var product: Product? = null,
        private var pageSize: Int? = null,
        private var continuousToken: String? = null,
        private var driverUUID: UUID? = null,
        private var truckNumberSubString: String? = null,
        private var includeLocationData: Boolean? = true,
        private var carrierUUID: UUID? = null
    ) {
        open fun product(product: Product) = apply {
            this.product = product
        }
        open fun pageSize(pageSize: Int?) = apply {
            this.pageSize = pageSize
        }
        open fun continuousToken(continuousToken: String?) = apply {
            this.continuousToken = continuousToken
        }
        open fun driverUUID(driverUUID: UUID?) = apply {
            this.driverUUID = driverUUID
        }
        open fun truckNumberSubString(truckNumberSubString: String?) = apply {
            this.truckNumberSubString = truckNumberSubString
        }
        /**
         * Passing null here replaces the true default, so the built request carries null rather
         * than true.
         */
        open fun includeLocationData(includeLocationData: Boolean?) = apply {
            this.includeLocationData = includeLocationData
        }
        open fun carrierUUID(carrierUUID: UUID?) = apply {
            this.carrierUUID = carrierUUID
        }
        /**
         * Only product is required; when it is unset, this throws NullPointerException with a
         * message naming the field. Every other field passes through as stored, including nulls.
         */
        open fun build(): GetEligibleTrucksReq = GetEligibleTrucksReq(
            product = product ?: throw NullPointerException("product is null!"),
            pageSize = pageSize,
            continuousToken = continuousToken,
            driverUUID = driverUUID,
            truckNumberSubString = truckNumberSubString,
            includeLocationData = includeLocationData,
            carrierUUID = carrierUUID
        )
    }

    /**
     * Copies every field, so an explicit null includeLocationData stays null instead of reverting
     * to true.
     */
    open fun toBuilder() = Builder(
        product = product,
        pageSize = pageSize,
        continuousToken = continuousToken,
        driverUUID = driverUUID,
        truckNumberSubString = truckNumberSubString,
        includeLocationData = includeLocationData,
        carrierUUID = carrierUUID
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun stub() = GetEligibleTrucksReq(
            product = Product.stub(),
            pageSize = RandomUtil.nullableRandomInt(),
            continuousToken = RandomUtil.nullableRandomString(),
            driverUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            truckNumberSubString = RandomUtil.nullableRandomString(),
            includeLocationData = RandomUtil.nullableRandomBoolean(),
            carrierUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
        )
        // Seeds the Builder from stub(), so its starting values come from RandomUtil rather than
        // the declared defaults.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }
}
