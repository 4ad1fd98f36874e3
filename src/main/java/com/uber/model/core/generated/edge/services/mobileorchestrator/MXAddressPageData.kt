/*
 * Carries seven optional address fields, six strings and one MXState, for serialization through
 * the Gson adapter named in the annotation. Values move from an instance into a Builder via
 * toBuilder, are changed through chained setters, and come back as a new instance from build. stub
 * and builderWithDefaults fill the fields with random strings and a random MXState, and any of
 * them may be null.
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MXAddressPageData_GsonTypeAdapter::class)
data class MXAddressPageData(
    @get:JvmName("street") val street: String? = null,
    @get:JvmName("internalNumber") val internalNumber: String? = null,
    @get:JvmName("externalNumber") val externalNumber: String? = null,
    @get:JvmName("neighbourhood") val neighbourhood: String? = null,
    @get:JvmName("municipality") val municipality: String? = null,
    @get:JvmName("state") val state: MXState? = null,
    @get:JvmName("zipCode") val zipCode: String? = null
) {
    /**
     * Argument order must match the Builder constructor exactly; because six parameters are
     * String?, swapping two of them would still compile.
     */
    fun toBuilder(): Builder =
        Builder(street, internalNumber, externalNumber, neighbourhood, municipality, state, zipCode)

    class Builder(
        private var street: String? = null,
        private var internalNumber: String? = null,
        private var externalNumber: String? = null,
        private var neighbourhood: String? = null,
        private var municipality: String? = null,
        private var state: MXState? = null,
        private var zipCode: String? = null
    ) {
        fun street(street: String?) = apply { this.street = street }
        fun internalNumber(internalNumber: String?) = apply { this.internalNumber = internalNumber }
        fun externalNumber(externalNumber: String?) = apply { this.externalNumber = externalNumber }
        fun neighbourhood(neighbourhood: String?) = apply { this.neighbourhood = neighbourhood }
        fun municipality(municipality: String?) = apply { this.municipality = municipality }
        fun state(state: MXState?) = apply { this.state = state }
        fun zipCode(zipCode: String?) = apply { this.zipCode = zipCode }
        // Builds with whatever is set and checks no field, so an address with every field null is
        // accepted here.
        fun build() = MXAddressPageData(
            street,
            internalNumber,
            externalNumber,
            neighbourhood,
            municipality,
            state,
            zipCode
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from random stub values instead of nulls, so any field not overwritten keeps a
         * random value.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = MXAddressPageData(
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomMemberOf(MXState::class.java),
            RandomUtil.nullableRandomString()
        )
    }
}
