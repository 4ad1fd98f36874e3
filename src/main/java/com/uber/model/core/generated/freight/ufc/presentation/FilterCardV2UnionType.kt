package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import json.SerializedKey

/**
 * value is the integer that fromValue maps back. The SerializedKey names are the JSON strings.
 */
@GsonSerializable(FilterCardV2UnionType_GsonTypeAdapter::class)
enum class FilterCardV2UnionType(val value : Int) {

		@SerializedKey("unknown")
		UNKNOWN(1),

		@SerializedKey("sortTypeCard")
		SORT_TYPE_CARD(2),

		@SerializedKey("equipmentFilterCard")
		EQUIPMENT_FILTER_CARD(3),

		@SerializedKey("jobTypeFilterCard")
		JOB_TYPE_FILTER_CARD(4),

		@SerializedKey("facilityFilterCard")
		FACILITY_FILTER_CARD(5),

		@SerializedKey("commodityFilterCard")
		COMMODITY_FILTER_CARD(6),

		@SerializedKey("dropFilterCard")
		DROP_FILTER_CARD(7);

	companion object {
		/**
		 * Any integer outside 1..7, including 0 or a negative number, maps to UNKNOWN rather than
		 * throwing.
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
