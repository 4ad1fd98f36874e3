package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object GenericBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        obj as GenericBinding
        // Keys match the property names. Any other name returns null, the same as an unset field.
        return when (member) {
            "value" -> obj.value
            else -> null
        }
    }
}
