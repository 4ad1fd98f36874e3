/*
 * Looks up the single sourceBinding property of a DoubleIsNullBooleanBinding by name. The object
 * must be of that type, and any other name returns null.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object DoubleIsNullBooleanBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val referenceCasted: DoubleIsNullBooleanBinding = obj as DoubleIsNullBooleanBinding
        return when (member) {
            "sourceBinding" -> referenceCasted.sourceBinding
            else -> null
        }
    }
}
