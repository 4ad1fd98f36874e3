/*
 * Gives each union variant a wire name through SerializedName and an integer code. fromValue maps
 * a code back to its variant and folds any unrecognized code, such as 0 or 5, into UNKNOWN.
 */
package com.uber.model.core.generated.edge.services.help_models

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(HelpNavigationMethodUnionType_GsonTypeAdapter::class)
enum class HelpNavigationMethodUnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("openModal") OPEN_MODAL(2),
    @SerializedName("openFullScreen") OPEN_FULL_SCREEN(3),
    @SerializedName("openModalStacked") OPEN_MODAL_STACKED(4);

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
