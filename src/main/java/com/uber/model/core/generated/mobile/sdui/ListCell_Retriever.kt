package com.uber.model.core.generated.mobile.sdui

import com.uber.jenga.models.richobjectreferences.Retrievable

object ListCell_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        obj as ListCell
        // Keys match the property names. Any other name returns null, the same as an unset field.
        return when (member) {
            "type" -> obj.type
            "values" -> obj.values
            "diffIdentfier" -> obj.diffIdentfier
            "eventBindings" -> obj.eventBindings
            else -> null
        }
    }
}
