/*
 * Looks up one property of a ButtonViewModelCustomStyleData by name, for code that reads members
 * by string through the Retrievable interface.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object ButtonViewModelCustomStyleData_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // The cast throws ClassCastException when obj is any other type, so callers must pass this
        // model; after it obj is smart-cast for the lookups.
        obj as ButtonViewModelCustomStyleData
        // Keys match the property names. Any other name returns null, the same as an unset field.
        return when (member) {
            "titleColor" -> obj.titleColor
            "backgroundColor" -> obj.backgroundColor
            "disabledTitleColor" -> obj.disabledTitleColor
            "disabledBackgroundColor" -> obj.disabledBackgroundColor
            "selectedContentColor" -> obj.selectedContentColor
            "selectedBackgroundColor" -> obj.selectedBackgroundColor
            "overlayColor" -> obj.overlayColor
            "spinnerStyle" -> obj.spinnerStyle
            else -> null
        }
    }
}
