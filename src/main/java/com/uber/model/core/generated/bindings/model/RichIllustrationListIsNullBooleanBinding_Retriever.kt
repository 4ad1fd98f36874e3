/*
 * Returns the sourceBinding of a RichIllustrationListIsNullBooleanBinding by name. Other names
 * give null, and other object types fail the cast.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object RichIllustrationListIsNullBooleanBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val binding = obj as RichIllustrationListIsNullBooleanBinding
        return when (member) {
            "sourceBinding" -> binding.sourceBinding
            else -> null
        }
    }
}
