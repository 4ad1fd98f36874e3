/*
 * Looks up one field of a StepperViewModelCustomStyleData by its property name and returns null
 * for any name it does not match.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object StepperViewModelCustomStyleData_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // The cast throws ClassCastException if obj is any other type.
        val data = obj as StepperViewModelCustomStyleData
        return when (member) {
            "valueLabelDisabledColor" -> data.valueLabelDisabledColor
            "valueLabelColor" -> data.valueLabelColor
            "backgroundColor" -> data.backgroundColor
            "stepperButtonStyle" -> data.stepperButtonStyle
            else -> {
                null
            }
        }
    }
}
