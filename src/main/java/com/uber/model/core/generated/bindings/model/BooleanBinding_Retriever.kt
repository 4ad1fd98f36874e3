/*
 * Returns a BooleanBinding's value for the member name "value" and null for any other name. Input
 * that is not a BooleanBinding fails the cast.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object BooleanBinding_Retriever : Retrievable {
    public override fun getValue(obj: Any, member: String): Any? {
        val typedObj = obj as BooleanBinding
        when (member) {
            "value" -> {
                return typedObj.value
            }
            else -> return null
        }
    }
}
