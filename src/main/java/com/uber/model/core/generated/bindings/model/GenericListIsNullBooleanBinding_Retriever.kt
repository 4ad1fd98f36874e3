/*
 * Returns sourceBinding for that member name and null for any other; objects of another type fail
 * the cast.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object GenericListIsNullBooleanBinding_Retriever: Retrievable {
    override fun getValue(obj: Any, member: String):Any? {
    val binding = obj as GenericListIsNullBooleanBinding
    return when (member) {
        "sourceBinding" -> binding.sourceBinding
        else -> { null }
    }
  }
}
