package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object IntegerListContainsBooleanBinding_Retriever : Retrievable {
    @Suppress("UNCHECKED_CAST")
    override fun <T> getValue(obj: Any, member: String): T? {
        // Any other type throws ClassCastException here. An unknown member name returns null, and
        // T is never checked.
        val binding = obj as IntegerListContainsBooleanBinding
        return when (member) {
            "sourceList" -> binding.sourceList
            "value" -> binding.value
            else -> null
        } as T?
    }
}
