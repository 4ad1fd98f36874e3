/*
 * Resolves a field of RichIllustrationComparisonBooleanBinding by property name, returns null for
 * any other name, and throws ClassCastException when obj is another type.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object RichIllustrationComparisonBooleanBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val typed = obj as RichIllustrationComparisonBooleanBinding
        return when (member) {
            "firstBinding" -> typed.firstBinding
            "secondBinding" -> typed.secondBinding
            "operator" -> typed.operator
            else -> null
        }
    }
}
