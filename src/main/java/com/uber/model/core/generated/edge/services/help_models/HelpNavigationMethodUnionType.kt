package com.uber.model.core.generated.edge.services.help_models

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(HelpNavigationMethodUnionType_GsonTypeAdapter::class)
enum class HelpNavigationMethodUnionType(val value: Int) {
    /**
     * Names match the field names in HelpNavigationMethod.
     */
    @c_2(a = "unknown") UNKNOWN(1),
    @c_2(a = "openModal") OPEN_MODAL(2),
    @c_2(a = "openFullScreen") OPEN_FULL_SCREEN(3),
    @c_2(a = "openModalStacked") OPEN_MODAL_STACKED(4);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when (value) {
            1 -> UNKNOWN
            2 -> OPEN_MODAL
            3 -> OPEN_FULL_SCREEN
            4 -> OPEN_MODAL_STACKED
            else -> UNKNOWN
        }
    }
}
