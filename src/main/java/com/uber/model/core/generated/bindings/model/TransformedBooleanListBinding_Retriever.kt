/*
 * Returns a TransformedBooleanListBinding field by name: "sourceList" or "operator", and null for
 * any other name. A wrong obj type makes the cast throw.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object TransformedBooleanListBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        obj as TransformedBooleanListBinding
        return when {
            member == "sourceList" -> obj.sourceList
            member == "operator" -> obj.operator
            else -> null
        }
    }
}
