/*
 * Wraps one optional DeliveryJobLOBData, serialized through its Gson adapter. The Builder holds
 * the field until build() creates an instance, and toBuilder() reverses that so a copy can be
 * changed. stub() fills the field through RandomUtil.nullableOf with DeliveryJobLOBData's own
 * stub, and builderWithDefaults() passes that result to toBuilder().
 */
package com.uber.model.core.generated.money.paymentintegration

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MarketplaceJobLOBData_GsonTypeAdapter::class)
data class MarketplaceJobLOBData(
	@get:JvmName("deliveryJobLOBData") val deliveryJobLOBData: DeliveryJobLOBData? = null
) {

	open class Builder(
		private var deliveryJobLOBData: DeliveryJobLOBData? = null
	) {
		open fun deliveryJobLOBData(deliveryJobLOBData: DeliveryJobLOBData?) = apply {
			this.deliveryJobLOBData = deliveryJobLOBData
		}

		open fun build(): MarketplaceJobLOBData = MarketplaceJobLOBData(
			deliveryJobLOBData = deliveryJobLOBData)
	}

	fun toBuilder(): Builder = Builder(
		deliveryJobLOBData = deliveryJobLOBData)

	companion object {
		@JvmStatic
		fun builder(): Builder = Builder()

		@JvmStatic
		fun stub(): MarketplaceJobLOBData = MarketplaceJobLOBData(
			deliveryJobLOBData = RandomUtil.nullableOf(DeliveryJobLOBData.Companion::stub))

		@JvmStatic
		fun builderWithDefaults(): Builder = MarketplaceJobLOBData.stub().toBuilder()
	}
}
