package com.uber.model.core.generated.rtapi.models.taskview

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Lists the member tags of PickPackShoppingListBackgroundWidget, each pairing a wire name with an
 * integer code.
 */
@GsonSerializable(PickPackShoppingListBackgroundWidgetUnionType_GsonTypeAdapter::class)
enum class PickPackShoppingListBackgroundWidgetUnionType(val value: Int){

		@SerializedName("unknown") UNKNOWN(1),
		@SerializedName("inStoreMapWidget") IN_STORE_MAP_WIDGET(2);

	companion object {
        @JvmStatic
        fun fromValue(value: Int): PickPackShoppingListBackgroundWidgetUnionType {
            // Maps 1 and 2 back to their constants; every other number, such as 0 or 7, returns
            // UNKNOWN rather than throwing.
            return when(value) {
							    1 -> UNKNOWN
 
							    2 -> IN_STORE_MAP_WIDGET
 
                else -> UNKNOWN
            }
        }
    }

}
