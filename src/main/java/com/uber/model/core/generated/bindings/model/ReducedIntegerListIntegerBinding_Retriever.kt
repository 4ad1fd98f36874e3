/*
 * Reads a ReducedIntegerListIntegerBinding's sourceList or operator by member name and returns
 * null for any other name.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object ReducedIntegerListIntegerBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // An obj of any other type makes this cast throw ClassCastException.
        val binding = obj as ReducedIntegerListIntegerBinding
        return when (member) {
            "sourceList" -> binding.sourceList
            "operator" -> binding.operator
            else -> null
        }
    }
}
