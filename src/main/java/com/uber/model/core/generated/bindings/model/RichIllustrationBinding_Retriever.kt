/*
 * Resolves the member name "value" of a RichIllustrationBinding to its value field and any other
 * name to null.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object RichIllustrationBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val binding = obj as RichIllustrationBinding
        return when (member) {
            "value" -> binding.value
            else -> null
        }
    }
}
