/*
 * Returns a ListContentViewModelRadioTrailingContentData member by name: "isChecked" gives its
 * value, any other name gives null, and an obj of another type fails the cast.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object ListContentViewModelRadioTrailingContentData_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val objTyped = obj as ListContentViewModelRadioTrailingContentData
        return when (member) {
            "isChecked" -> objTyped.isChecked
            else -> null
        }
    }
}
