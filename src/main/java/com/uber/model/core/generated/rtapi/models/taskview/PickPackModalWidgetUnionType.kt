package com.uber.model.core.generated.rtapi.models.taskview

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Lists the member tags of a modal widget union, each pairing a wire name with an integer code,
 * laid out like the trigger tag enum.
 */
@GsonSerializable(PickPackModalWidgetUnionType_GsonTypeAdapter::class)
enum class PickPackModalWidgetUnionType(val value: Int){

		@SerializedName("unknown") UNKNOWN(1),
		@SerializedName("itemAvailabilityModalWidget") ITEM_AVAILABILITY_MODAL_WIDGET(2);

	companion object {
        @JvmStatic
        fun fromValue(value: Int): PickPackModalWidgetUnionType {
            // Any code other than 1 or 2, negative values included, yields UNKNOWN, so
            // unrecognised codes never fail.
            return when(value) {
							    1 -> UNKNOWN
 
							    2 -> ITEM_AVAILABILITY_MODAL_WIDGET
 
                else -> UNKNOWN
            }
        }
    }

}
