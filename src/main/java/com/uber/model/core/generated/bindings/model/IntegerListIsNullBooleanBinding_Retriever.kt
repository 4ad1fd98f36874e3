/*
 * Looks up an IntegerListIsNullBooleanBinding member by name, returning sourceBinding or null for
 * any other name; a non-matching object type fails the cast.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object IntegerListIsNullBooleanBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val binding = obj as IntegerListIsNullBooleanBinding
        return when (member) {
            "sourceBinding" -> binding.sourceBinding
            else -> null
        }
    }
}
