/*
 * Resolves member names for RichIllustrationIsNullBooleanBinding: "sourceBinding" returns that
 * field, and any other name returns null. An obj of another type makes the cast throw
 * ClassCastException.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object RichIllustrationIsNullBooleanBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val model = obj as RichIllustrationIsNullBooleanBinding
        return when (member) {
            "sourceBinding" -> model.sourceBinding
            else -> null
        }
    }
}
