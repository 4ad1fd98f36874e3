package com.uber.model.core.generated.rtapi.models.taskview

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Lists the member tags of PickPackModalWidgetTriggerID, each with a wire name and an integer
 * code.
 */
@GsonSerializable(PickPackModalWidgetTriggerIDUnionType_GsonTypeAdapter::class)
enum class PickPackModalWidgetTriggerIDUnionType(val value: Int){

		@SerializedName("unknown") UNKNOWN(1),
		@SerializedName("buttonActionType") BUTTON_ACTION_TYPE(2);

	companion object {
        @JvmStatic
        fun fromValue(value: Int): PickPackModalWidgetTriggerIDUnionType {
            // Inverts the codes: 1 and 2 map back to their constants, and any other number, such
            // as 0 or 3, falls to UNKNOWN instead of throwing.
            return when(value) {
							    1 -> UNKNOWN
 
							    2 -> BUTTON_ACTION_TYPE
 
                else -> UNKNOWN
            }
        }
    }

}
