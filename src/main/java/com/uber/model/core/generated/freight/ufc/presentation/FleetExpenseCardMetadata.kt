/*
 * Wraps one optional fuelCardStatus string for a fleet expense card. Because the field is nullable
 * with a null default, build() never throws: a fresh Builder yields an instance whose
 * fuelCardStatus is null, and toBuilder() or builderWithDefaults() carry an existing or stub value
 * across.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FleetExpenseCardMetadata_GsonTypeAdapter::class)
data class FleetExpenseCardMetadata(

	@get:JvmName("fuelCardStatus")
	val fuelCardStatus : String? = null

) {
	open fun toBuilder() : FleetExpenseCardMetadata.Builder = Builder(
		fuelCardStatus = fuelCardStatus
	)

	class Builder internal constructor(
			private var fuelCardStatus : String? = null 
	) {
		// Passing null clears any status copied in by toBuilder().
		fun fuelCardStatus(fuelCardStatus : String?) : FleetExpenseCardMetadata.Builder = apply {
			
			this.fuelCardStatus = fuelCardStatus
		}

		open fun build() : FleetExpenseCardMetadata = FleetExpenseCardMetadata(
			fuelCardStatus = fuelCardStatus
		)
	}

	companion object {
		@JvmStatic
		fun builder() : FleetExpenseCardMetadata.Builder = Builder()

		@JvmStatic
		fun builderWithDefaults() : FleetExpenseCardMetadata.Builder = stub().toBuilder()

		@JvmStatic
		fun stub() : FleetExpenseCardMetadata = FleetExpenseCardMetadata(
			fuelCardStatus = RandomUtil.nullableRandomString()
		)
	}
}
