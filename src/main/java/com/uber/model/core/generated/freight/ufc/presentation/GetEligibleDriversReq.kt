/*
 * Holds the request for eligible drivers: a required uuid whose kind is given by type, plus an
 * optional carrier UUID and product. Builder collects values and build() validates them, and
 * toBuilder() copies a value back into a Builder so one field can change. stub() combines
 * RandomUtil UUIDs wrapped as the typed UUID, a RandomUtil enum pick, and a Product passed through
 * RandomUtil.nullableOf.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetEligibleDriversReq_GsonTypeAdapter::class)
data class GetEligibleDriversReq(
    @get:JvmName("uuid") val uuid: UUID,
    @get:JvmName("type") val type: GetEligibleDriversUUIDType = GetEligibleDriversUUIDType.UNKNOWN,
    @get:JvmName("carrierUUID") val carrierUUID: UUID? = null,
    @get:JvmName("product") val product: Product? = null
) {
    fun toBuilder(): Builder = Builder(
        uuid = uuid,
        type = type,
        carrierUUID = carrierUUID,
        product = product
    )

    /**
     * uuid has no default, so builder().build() throws NullPointerException until uuid(...) is
     * set; type defaults to UNKNOWN, like the data class.
     */
    open class Builder(
        private var uuid: UUID? = null,
        private var type: GetEligibleDriversUUIDType? = GetEligibleDriversUUIDType.UNKNOWN,
        private var carrierUUID: UUID? = null,
        private var product: Product? = null
    ) {
        open fun uuid(uuid: UUID): Builder = apply { this.uuid = uuid }
        open fun type(type: GetEligibleDriversUUIDType): Builder = apply { this.type = type }
        open fun carrierUUID(carrierUUID: UUID?): Builder = apply { this.carrierUUID = carrierUUID }
        open fun product(product: Product?): Builder = apply { this.product = product }
        open fun build(): GetEligibleDriversReq = GetEligibleDriversReq(
            uuid = uuid ?: throw NullPointerException("uuid is null!"),
            type = type ?: throw NullPointerException("type is null!"),
            carrierUUID = carrierUUID,
            product = product
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * UUID::wrap is passed so RandomUtil can produce the typed UUID, and carrierUUID uses the
         * nullable variant because the field is optional.
         */
        @JvmStatic
        fun stub() = GetEligibleDriversReq(
            uuid = RandomUtil.randomUuidTypedef(UUID::wrap),
            type = RandomUtil.randomMemberOf(GetEligibleDriversUUIDType::class.java),
            carrierUUID = RandomUtil.nullableRandomUuidTypedef(UUID::wrap),
            product = RandomUtil.nullableOf(Product::stub)
        )
    }
}
