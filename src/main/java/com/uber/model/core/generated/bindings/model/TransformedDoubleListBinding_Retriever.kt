package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object TransformedDoubleListBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        obj as TransformedDoubleListBinding
        // Keys match the property names. Any other name returns null, the same as an unset field.
        return when (member) {
            "sourceList" -> obj.sourceList
            "operator" -> obj.operator
            else -> null
        }
    }
}
