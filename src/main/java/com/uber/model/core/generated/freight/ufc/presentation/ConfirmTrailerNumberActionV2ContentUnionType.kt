/*
 * Lists the tags for ConfirmTrailerNumberActionV2Content, each with a JSON name for Gson and an
 * integer code. fromValue maps codes 1 to 3 back to entries and sends any other code, such as 0 or
 * 7, to UNKNOWN, so unrecognized numbers never throw.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Type represents union type for ConfirmTrailerNumberActionV2Content
 */
@GsonSerializable(ConfirmTrailerNumberActionV2ContentUnionType_GsonTypeAdapter::class)
enum class ConfirmTrailerNumberActionV2ContentUnionType(val value: Int) {
	@SerializedName(value = "unknown")
	UNKNOWN(1),

	@SerializedName(value = "onTripText")
	ON_TRIP_TEXT(2),

	@SerializedName(value = "input")
	INPUT(3);

	companion object {
	    @JvmStatic
	    fun fromValue(type: Int): ConfirmTrailerNumberActionV2ContentUnionType {
	        return when (type) {
	            1 -> UNKNOWN
	            2 -> ON_TRIP_TEXT
	            3 -> INPUT
	            else -> UNKNOWN
	        }
	    }
	}
}
