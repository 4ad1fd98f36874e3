package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(PickPackModalWidgetUnionType_GsonTypeAdapter::class)
enum class PickPackModalWidgetUnionType(val value: Int){

		@c_2(a = "unknown") UNKNOWN(1),
		@c_2(a = "itemAvailabilityModalWidget") ITEM_AVAILABILITY_MODAL_WIDGET(2);

	companion object {
        @JvmStatic
        fun fromValue(value: Int): PickPackModalWidgetUnionType {
            // An unrecognised code such as 0 or 3 falls back to UNKNOWN, so decoding never fails
            // on this value.
            return when(value) {
							    1 -> UNKNOWN
 
							    2 -> ITEM_AVAILABILITY_MODAL_WIDGET
 
                else -> UNKNOWN
            }
        }
    }

}
