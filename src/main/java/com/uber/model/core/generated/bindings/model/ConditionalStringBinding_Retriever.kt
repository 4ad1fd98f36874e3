/*
 * Looks up a ConditionalStringBinding field by name, returning null for any other name; a
 * non-ConditionalStringBinding obj makes the cast throw ClassCastException.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object ConditionalStringBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val model = obj as ConditionalStringBinding
        when (member) {
            "trueBinding" -> {
                return model.trueBinding
            }
            "falseBinding" -> {
                return model.falseBinding
            }
            "condition" -> {
                return model.condition
            }
        }
        return null
    }
}
