/*
 * Lists seven card kinds, each with a JSON name used by Gson and an integer code from 1 to 7.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

/**
 * value is the integer that fromValue maps back. The SerializedName names are the JSON strings.
 */
@GsonSerializable(FilterCardV2UnionType_GsonTypeAdapter::class)
enum class FilterCardV2UnionType(val value : Int) {

		@SerializedName("unknown")
		UNKNOWN(1),

		@SerializedName("sortTypeCard")
		SORT_TYPE_CARD(2),

		@SerializedName("equipmentFilterCard")
		EQUIPMENT_FILTER_CARD(3),

		@SerializedName("jobTypeFilterCard")
		JOB_TYPE_FILTER_CARD(4),

		@SerializedName("facilityFilterCard")
		FACILITY_FILTER_CARD(5),

		@SerializedName("commodityFilterCard")
		COMMODITY_FILTER_CARD(6),

		@SerializedName("dropFilterCard")
		DROP_FILTER_CARD(7);

	companion object {
		/**
		 * Maps an integer code back to its constant; any code outside 1 to 7, such as 0 or 8,
		 * falls back to UNKNOWN instead of throwing, so no code is ever rejected here.
		 */
		@JvmStatic fun fromValue(value : Int): FilterCardV2UnionType {
			return when (value) {
				1 -> UNKNOWN
				2 -> SORT_TYPE_CARD
				3 -> EQUIPMENT_FILTER_CARD
				4 -> JOB_TYPE_FILTER_CARD
				5 -> FACILITY_FILTER_CARD
				6 -> COMMODITY_FILTER_CARD
				7 -> DROP_FILTER_CARD
				else -> UNKNOWN
			}
		}
	}
}
