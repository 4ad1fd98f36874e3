/*
 * Models a truck as a UUID paired with a truck number, both required. The Builder holds nullable
 * copies of both, and build() rejects either one missing. toBuilder() and builderWithDefaults()
 * start a Builder from an existing or a randomly filled Truck.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(value = Truck_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
data class Truck(
    /**
     * Truck UUID
     */
    @get:JvmName("truckUUID")
    val truckUUID: UUID,
    /**
     * Truck number
     */
    @get:JvmName("truckNumber")
    val truckNumber: String,
) {
    /**
     * Builder for Truck
     */
    open class Builder(
        private var truckUUID: UUID? = null,
        private var truckNumber: String? = null,
    ) {

        /**
         * Truck UUID
         */
        open fun truckUUID(truckUUID: UUID) = apply { this.truckUUID = truckUUID }
        /**
         * Truck number
         */
        open fun truckNumber(truckNumber: String) = apply { this.truckNumber = truckNumber }
        /**
         * Fails with a NullPointerException naming the first unset field, checking truckUUID
         * before truckNumber.
         */
        open fun build(): Truck {
            val truckUUID = truckUUID ?: throw NullPointerException("truckUUID is null!")
            val truckNumber = truckNumber ?: throw NullPointerException("truckNumber is null!")
            return Truck(
                    truckUUID = truckUUID,
                    truckNumber = truckNumber)
        }
    }
    fun toBuilder(): Builder {
        // Passes both current values, so a build() after changing one setter keeps the other
        // value.
        return Builder(truckUUID, truckNumber)
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun stub(): Truck {
            // The random UUID is wrapped into this model's UUID type through UUID.Companion::wrap.
            return Truck(
                            truckUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                            truckNumber = RandomUtil.randomString())
            }
    }
}
