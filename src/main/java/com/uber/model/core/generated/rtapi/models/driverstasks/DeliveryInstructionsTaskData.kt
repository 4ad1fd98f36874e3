/*
 * Holds the optional delivery instruction texts and address fields as one immutable value, with a
 * mutable Builder to create or change it. toBuilder moves the current values into a Builder, its
 * setters overwrite them one at a time, and build turns them back into a new instance with the
 * address list as an ImmutableList. The companion supplies an empty builder, a builder filled
 * through RandomUtil helpers, and stub, which builds from that filled builder. Every field may be
 * null, so build never rejects a builder.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@ThriftElement
@GsonSerializable(DeliveryInstructionsTaskData_GsonTypeAdapter::class)
data class DeliveryInstructionsTaskData(

        @get:JvmName("interactionInstruction")
        @Property val interactionInstruction: String? = null,

        @get:JvmName("deliveryInstruction")
        @Property val deliveryInstruction: String? = null,

        @get:JvmName("businessInfo")
        @Property val businessInfo: String? = null,

        @get:JvmName("aptOrSuite")
        @Property val aptOrSuite: String? = null,

        @get:JvmName("addressFields")
        @Property val addressFields: ImmutableList<AddressField>? = null
) {
 /**
  * Hands the current values to a fresh Builder, so edits made on it leave this instance unchanged.
  */
 fun toBuilder(): Builder {
        return Builder(
                interactionInstruction = interactionInstruction,
                deliveryInstruction = deliveryInstruction,
                businessInfo = businessInfo,
                aptOrSuite = aptOrSuite,
                addressFields = addressFields
        )
    }

    /**
     * Every field starts null, so builder().build() yields an instance with all five properties
     * null.
     */
    @ThriftElement.Builder
    class Builder(
            private var interactionInstruction: String? = null,
            private var deliveryInstruction: String? = null,
            private var businessInfo: String? = null,
            private var aptOrSuite: String? = null,
            private var addressFields: List<AddressField>? = null
    ) {

        @JvmName("interactionInstruction")
        fun interactionInstruction(interactionInstruction: String?) = apply { this.interactionInstruction  = interactionInstruction }

        @JvmName("deliveryInstruction")
        fun deliveryInstruction(deliveryInstruction: String?) = apply { this.deliveryInstruction  = deliveryInstruction }

        @JvmName("businessInfo")
        fun businessInfo(businessInfo: String?) = apply { this.businessInfo  = businessInfo }

        @JvmName("aptOrSuite")
        fun aptOrSuite(aptOrSuite: String?) = apply { this.aptOrSuite  = aptOrSuite }

        /**
         * Accepts any List, even a mutable one; it only becomes immutable when build runs.
         */
        @JvmName("addressFields")
        fun addressFields(addressFields: List<AddressField>?) = apply { this.addressFields  = addressFields }

        fun build(): DeliveryInstructionsTaskData {
            return DeliveryInstructionsTaskData(
            interactionInstruction = interactionInstruction,
            deliveryInstruction = deliveryInstruction,
            businessInfo = businessInfo,
            aptOrSuite = aptOrSuite,
             addressFields = addressFields?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return builder()
        .interactionInstruction(RandomUtil.nullableRandomString())
        .deliveryInstruction(RandomUtil.nullableRandomString())
        .businessInfo(RandomUtil.nullableRandomString())
        .aptOrSuite(RandomUtil.nullableRandomString())
        .addressFields(RandomUtil.nullableRandomListOf(AddressField.Companion::stub))

        }

        @JvmStatic
        fun stub(): DeliveryInstructionsTaskData {
            return builderWithDefaults().build()
        }
    }

}
