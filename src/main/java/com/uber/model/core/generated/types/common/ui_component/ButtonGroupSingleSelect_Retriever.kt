/*
 * Reads a ButtonGroupSingleSelect field by name; an obj of another type fails the cast, and
 * unlisted names return null, just like null fields.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object ButtonGroupSingleSelect_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val buttonGroupSingleSelect = obj as ButtonGroupSingleSelect
        return when (member) {
            "selectedIndex" -> buttonGroupSingleSelect.selectedIndex
            "isSelectionClearable" -> buttonGroupSingleSelect.isSelectionClearable
            else -> null
        }
    }
}
