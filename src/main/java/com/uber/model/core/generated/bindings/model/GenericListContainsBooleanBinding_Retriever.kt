/*
 * Looks up sourceList or value on a contains binding by name; other names give null, and other
 * object types fail the cast.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object GenericListContainsBooleanBinding_Retriever: Retrievable {
    override fun getValue(obj: Any, member: String):Any? {
    val binding = obj as GenericListContainsBooleanBinding
    return when (member) {
        "sourceList" -> binding.sourceList
        "value" -> binding.value
        else -> { null }
    }
  }
}
