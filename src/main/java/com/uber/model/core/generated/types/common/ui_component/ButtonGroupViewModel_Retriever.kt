/*
 * Resolves a ButtonGroupViewModel field by member name through its accessors, for the Retrievable
 * delegation in ButtonGroupViewModel; unknownItems and other names yield null, and a
 * non-ButtonGroupViewModel obj throws ClassCastException.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object ButtonGroupViewModel_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val model = obj as ButtonGroupViewModel
        return when (member) {
            "buttonsSize" -> model.buttonsSize()
            "selection" -> model.selection()
            "numberOfLines" -> model.numberOfLines()
            "buttons" -> model.buttons()
            "viewData" -> model.viewData()
            "buttonsShape" -> model.buttonsShape()
            else -> null
        }
    }
}
