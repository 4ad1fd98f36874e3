/*
 * Describes a request to reload a feed for one job. It holds the job's UUID, a page size, an
 * optional continuation token and an optional Product. As in the response types above, Builder
 * collects values through chained setters, build() requires that jobUUID and pageSize were set,
 * and toBuilder() returns a Builder holding the current values. stub() fills an instance through
 * RandomUtil, with product either null or Product.stub() depending on RandomUtil.nullableOf.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetReloadFeedReq_GsonTypeAdapter::class)
data class GetReloadFeedReq(
    @get:JvmName("jobUUID") val jobUUID: UUID,
    @get:JvmName("pageSize") val pageSize: Int,
    @get:JvmName("continuousToken") val continuousToken: String? = null,
    @get:JvmName("product") val product: Product? = null
) {


    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): GetReloadFeedReq = GetReloadFeedReq(
            jobUUID = RandomUtil.randomUuidTypedef { UUID.wrap(it) },
            pageSize = RandomUtil.randomInt(),
            continuousToken = RandomUtil.nullableRandomString(),
            product = RandomUtil.nullableOf { Product.stub() }
        )
    }

    open class Builder (
        private var jobUUID: UUID? = null,
        private var pageSize: Int? = null,
        private var continuousToken: String? = null,
        private var product: Product? = null
    ) {

        open fun jobUUID(jobUUID: UUID): Builder = apply {
            this.jobUUID = jobUUID
        }
        open fun pageSize(pageSize: Int): Builder = apply {
            this.pageSize = pageSize
        }
        open fun continuousToken(continuousToken: String?): Builder = apply {
            this.continuousToken = continuousToken
        }
        open fun product(product: Product?): Builder = apply {
            this.product = product
        }
        /**
         * jobUUID is checked first, then pageSize. No range check is made, so pageSize(0) or a
         * negative value builds without error. continuousToken and product may stay null.
         */
        open fun build(): GetReloadFeedReq = GetReloadFeedReq(
            jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!"),
            pageSize = pageSize ?: throw NullPointerException("pageSize is null!"),
            continuousToken = continuousToken,
            product = product
        )
    }

    /**
     * Calling toBuilder() and then build() with no setter calls gives a value equal under data
     * class equality, because every field is passed back unchanged.
     */
    fun toBuilder(): Builder = Builder(jobUUID, pageSize, continuousToken, product)

}
