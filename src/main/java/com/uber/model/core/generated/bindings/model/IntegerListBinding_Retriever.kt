/*
 * Resolves named member reads on an IntegerListBinding: "value" returns that field, any other name
 * gives null, and an obj of another type fails the cast.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object IntegerListBinding_Retriever : Retrievable {
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    
    override fun getValue(obj: Any, member: String): Any? {
        val target = obj as IntegerListBinding
        return when (member) {
            
            "value" -> target.value
            else ->  null
        }
    }
}
