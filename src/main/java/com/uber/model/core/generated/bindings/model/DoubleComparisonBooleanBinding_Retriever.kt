/*
 * Looks up a property of a DoubleComparisonBooleanBinding by its string name for rich object
 * references.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object DoubleComparisonBooleanBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // Passing any other type throws ClassCastException, and a member name not listed below
        // returns null.
        val referenceCasted: DoubleComparisonBooleanBinding = obj as DoubleComparisonBooleanBinding
        return when (member) {
            "secondBinding" -> referenceCasted.secondBinding
            "firstBinding" -> referenceCasted.firstBinding
            "operator" -> referenceCasted.operator
            else -> null
        }
    }
}
