package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object IntegerListContainsBooleanBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // Any other type throws ClassCastException here. An unknown member name returns null.
        val binding = obj as IntegerListContainsBooleanBinding
        return when (member) {
            "sourceList" -> binding.sourceList
            "value" -> binding.value
            else -> null
        }
    }
}
