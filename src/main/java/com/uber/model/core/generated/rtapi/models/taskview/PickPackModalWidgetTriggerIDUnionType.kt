package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(PickPackModalWidgetTriggerIDUnionType_GsonTypeAdapter::class)
enum class PickPackModalWidgetTriggerIDUnionType(val value: Int){

		@c_2(a = "unknown") UNKNOWN(1),
		@c_2(a = "buttonActionType") BUTTON_ACTION_TYPE(2);

	companion object {
        @JvmStatic
        fun fromValue(value: Int): PickPackModalWidgetTriggerIDUnionType {
            // Any code other than 1 or 2, for example 0 or 3, maps to UNKNOWN instead of throwing.
            return when(value) {
							    1 -> UNKNOWN
 
							    2 -> BUTTON_ACTION_TYPE
 
                else -> UNKNOWN
            }
        }
    }

}
