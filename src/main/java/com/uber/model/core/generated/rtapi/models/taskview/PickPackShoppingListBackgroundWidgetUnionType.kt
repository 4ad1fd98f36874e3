package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(PickPackShoppingListBackgroundWidgetUnionType_GsonTypeAdapter::class)
enum class PickPackShoppingListBackgroundWidgetUnionType(val value: Int){

		@c_2(a = "unknown") UNKNOWN(1),
		@c_2(a = "inStoreMapWidget") IN_STORE_MAP_WIDGET(2);

	companion object {
        @JvmStatic
        fun fromValue(value: Int): PickPackShoppingListBackgroundWidgetUnionType {
            // Codes outside 1 and 2, for example 0 or 3, become UNKNOWN instead of raising an
            // error.
            return when(value) {
							    1 -> UNKNOWN
 
							    2 -> IN_STORE_MAP_WIDGET
 
                else -> UNKNOWN
            }
        }
    }

}
