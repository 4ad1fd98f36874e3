/*
 * Looks up IntegerBinding members by name: only "value" resolves, other names give null, and
 * non-IntegerBinding objects throw ClassCastException.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object IntegerBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val binding = obj as IntegerBinding
        return if (member == "value") binding.value else null
    }
}
