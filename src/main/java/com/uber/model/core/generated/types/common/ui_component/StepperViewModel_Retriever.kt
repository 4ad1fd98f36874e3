package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object StepperViewModel_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        obj as StepperViewModel
        // Keys match the property names. Any other name returns null, the same as an unset field.
        return when (member) {
            "viewData" -> obj.viewData
            "minimumValue" -> obj.minimumValue
            "maximumValue" -> obj.maximumValue
            "initialValue" -> obj.initialValue
            "wraps" -> obj.wraps
            "isContinuous" -> obj.isContinuous
            "autorepeat" -> obj.autorepeat
            "accessibilityUnit" -> obj.accessibilityUnit
            "style" -> obj.style
            "enabled" -> obj.enabled
            else -> null
        }
    }
}
