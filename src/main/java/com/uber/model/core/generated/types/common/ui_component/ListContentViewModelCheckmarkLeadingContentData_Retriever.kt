/*
 * Maps a member name to the matching property of a
 * ListContentViewModelCheckmarkLeadingContentData, with null for any other name.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object ListContentViewModelCheckmarkLeadingContentData_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // Passing an object of another type makes this cast throw ClassCastException.
        val objTyped = obj as ListContentViewModelCheckmarkLeadingContentData
        return when (member) {
            "isChecked" -> objTyped.isChecked
            else -> null
        }
    }
}
