/*
 * Looks up a ReducedIntegerListDoubleBinding field by its name, returning null for any other name.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object ReducedIntegerListDoubleBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // The cast throws ClassCastException when obj is of another type.
        obj as ReducedIntegerListDoubleBinding
        return when {
            member == "sourceList" -> obj.sourceList
            member == "operator" -> obj.operator
            else -> null
        }
    }
}
