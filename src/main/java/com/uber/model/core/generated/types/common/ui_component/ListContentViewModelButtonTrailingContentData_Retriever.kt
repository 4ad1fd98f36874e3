/*
 * Maps a member name to the matching property of a ListContentViewModelButtonTrailingContentData,
 * and returns null for any other name.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object ListContentViewModelButtonTrailingContentData_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // If obj is any other type, this cast throws ClassCastException.
        val objTyped = obj as ListContentViewModelButtonTrailingContentData
        return when (member) {
            "viewModel" -> objTyped.viewModel
            else -> null
        }
    }
}
