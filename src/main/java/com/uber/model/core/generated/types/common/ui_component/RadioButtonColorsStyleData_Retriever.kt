/*
 * Returns a RadioButtonColorsStyleData member's value for its field name.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

/** Looks up the values of [RadioButtonColorsStyleData] members by their names */
object RadioButtonColorsStyleData_Retriever : Retrievable {
    
    override fun getValue(obj: Any, member: String): Any? {
        // Casts unconditionally, so any other type of obj throws ClassCastException. A member name
        // not listed below yields null.
        val data = obj as RadioButtonColorsStyleData
        return when (member) {
            "selectedColor" -> data.selectedColor
            "unselectedColor" -> data.unselectedColor
            "disabledColor" -> data.disabledColor
            else -> null
        }
    }
}
