/*
 * Holds an optional hydrated data payload and an optional map from FormFields to Validations,
 * serialized through the Gson adapter named in the annotation. Instances are created directly,
 * through a Builder seeded by toBuilder, or filled with random values by stub.
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HydrationResponse_GsonTypeAdapter::class)
data class HydrationResponse(
    @get:JvmName("data") val data: HydratedData? = null,
    @get:JvmName("validations") val validations: ImmutableMap<FormFields, Validations>? = null
) {
    /**
     * Passes the current values unchanged, so calling build() right away gives an equal instance.
     */
    fun toBuilder(): Builder = Builder(data, validations)

    class Builder(
        private var data: HydratedData? = null,
        private var validations: Map<FormFields, Validations>? = null
    ) {
        fun data(data: HydratedData?) = apply { this.data = data }
        fun validations(validations: Map<FormFields, Validations>?) = apply { this.validations = validations }
        // Builder keeps a plain Map. build() passes it through ImmutableMap.copyOf only when it is non-null, so
        // a null map stays null.
        fun build() = HydrationResponse(
            data,
            validations?.let { ImmutableMap.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Either field may come out null; map keys are random FormFields members and values are
         * stubs, and a present map is wrapped with ImmutableMap.copyOf to match the property type.
         */
        @JvmStatic
        fun stub() = HydrationResponse(
            RandomUtil.nullableOf { HydratedData.stub() },
            RandomUtil.nullableRandomMapOf(
                { RandomUtil.randomMemberOf(FormFields::class.java) },
                { Validations.stub() }
            )?.let { ImmutableMap.copyOf(it) }
        )
    }
}
