package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/** Carrier entity model. */
@GsonSerializable(CarrierBasicInfo_GsonTypeAdapter::class)
data class CarrierBasicInfo(
    /** The carrier UUID. */
    @get:JvmName("carrierUUID") val carrierUUID: String,
    /** Optional full name of Carrier. */
    @get:JvmName("carrierName") val carrierName: String? = null,
    /** Direct child carriers. */
    @get:JvmName("childrenCarriers") val childrenCarriers: ImmutableList<String>? = null,
    /** Recursive child carriers. */
    @get:JvmName("descendentCarriers") val descendentCarriers: ImmutableList<CarrierBasicInfo>? = null
) {

    class Builder(
        private var carrierUUID: String? = null,
        private var carrierName: String? = null,
        private var childrenCarriers: List<String>? = null,
        private var descendentCarriers: List<CarrierBasicInfo>? = null
    ) {

        /** The carrier UUID. */
        fun carrierUUID(carrierUUID: String) = apply { this.carrierUUID = carrierUUID }

        /** Optional full name of Carrier. */
        fun carrierName(carrierName: String?) = apply { this.carrierName = carrierName }

        /** Direct child carriers. */
        fun childrenCarriers(childrenCarriers: List<String>?) = apply { this.childrenCarriers = childrenCarriers }

        /** Recursive child carriers. */
        fun descendentCarriers(descendentCarriers: List<CarrierBasicInfo>?) = apply { this.descendentCarriers = descendentCarriers }

        /**
         * build() throws NullPointerException if carrierUUID was never set. The other fields may
         * stay null, and only lists that are present are wrapped with ImmutableList.a.
         */
        fun build(): CarrierBasicInfo = CarrierBasicInfo(
                carrierUUID = carrierUUID ?: throw NullPointerException("carrierUUID is null!"),
                carrierName = carrierName,
                childrenCarriers = childrenCarriers?.let { ImmutableList.copyOf(it) },
                descendentCarriers = descendentCarriers?.let { ImmutableList.copyOf(it) }
        )
    }

    /**
     * The stored ImmutableList values go straight into the builder's List parameters, and build() wraps them
     * with ImmutableList.a again.
     */
    fun toBuilder(): Builder = Builder(carrierUUID, carrierName, childrenCarriers, descendentCarriers)

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        // Every field, carrierUUID included, starts from a random stub value, so build() succeeds
        // without any setter.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // The stub is recursive: descendentCarriers may hold more stubs, which may hold stubs in
        // turn, so how deep the tree goes is random.
        @JvmStatic
        fun stub(): CarrierBasicInfo = CarrierBasicInfo(
                carrierUUID = RandomUtil.randomString(),
                carrierName = RandomUtil.nullableRandomString(),
                childrenCarriers = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
                descendentCarriers = RandomUtil.nullableRandomListOf { CarrierBasicInfo.stub() }?.let { ImmutableList.copyOf(it) }
        )
    }
}
