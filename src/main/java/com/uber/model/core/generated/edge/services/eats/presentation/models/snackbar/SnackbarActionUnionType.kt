/*
 * Lists four snackbar action kinds, each with an integer code and a JSON name from SerializedName.
 * fromValue turns a code back into a constant.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.snackbar

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(SnackbarActionUnionType_GsonTypeAdapter::class)
enum class SnackbarActionUnionType(
        val value: Int
) {
        /**
         * UNKNOWN takes code 3, not the first code, so an ordinal or a code cannot be read as
         * "unknown" by its position.
         */
        @SerializedName("openLinkAction") OPEN_LINK_ACTION(1), @SerializedName("openWebLinkAction") OPEN_WEB_LINK_ACTION(2), @SerializedName("unknown") UNKNOWN(3), @SerializedName("undoAction") UNDO_ACTION(4);

        companion object {
                @JvmStatic
                fun fromValue(value: Int) = when (value) {
                        2 -> OPEN_WEB_LINK_ACTION
                        4 -> UNDO_ACTION
                        1 -> OPEN_LINK_ACTION
                        3 -> UNKNOWN
                        else -> UNKNOWN
                }
        }
}
