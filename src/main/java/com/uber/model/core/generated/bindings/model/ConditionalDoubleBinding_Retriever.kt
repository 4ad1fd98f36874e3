/*
 * Returns a ConditionalDoubleBinding field by its member name, backing the Retrievable delegation
 * declared on that class.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

internal object ConditionalDoubleBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // The cast throws for any other type, and an unrecognized member name yields null.
        val instance = obj as ConditionalDoubleBinding
        return when (member) {
            "trueBinding" -> instance.trueBinding
            "falseBinding" -> instance.falseBinding
            "condition" -> instance.condition
            else -> null
        }
    }
}
