/*
 * Resolves named member reads on an IntegerIsNullBooleanBinding: "sourceBinding" returns that
 * field, any other name returns null, and an obj of another type fails the cast.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object IntegerIsNullBooleanBinding_Retriever : Retrievable {
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    
    override fun getValue(obj: Any, member: String): Any? {
        val target = obj as IntegerIsNullBooleanBinding
        return when (member) {
            
            "sourceBinding" -> target.sourceBinding
            else ->  null
        }
    }
}
