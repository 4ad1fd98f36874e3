/*
 * Lists the tag values of the SnackbarActionUndo union, each with an integer code and a
 * SerializedName that sets its JSON name. fromValue maps the codes back to constants.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.snackbar

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(SnackbarActionUndoUnionType_GsonTypeAdapter::class)
enum class SnackbarActionUndoUnionType(
        val value: Int
) {
        @SerializedName("unknown") UNKNOWN(1), @SerializedName("snackbarActionUndoProfile") SNACKBAR_ACTION_UNDO_PROFILE(2);

        companion object {
                @JvmStatic
                fun fromValue(value: Int) = when (value) {
                        2 -> SNACKBAR_ACTION_UNDO_PROFILE
                        1 -> UNKNOWN
                        else -> UNKNOWN
                }
        }
}
