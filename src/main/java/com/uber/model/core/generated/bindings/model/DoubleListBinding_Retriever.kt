/*
 * Returns the value property of a DoubleListBinding when asked for "value", and null for any other
 * name.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object DoubleListBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val referenceCasted: DoubleListBinding = obj as DoubleListBinding
        return when (member) {
            "value" -> referenceCasted.value

            else -> null
        }
    }
}
