/*
 * Returns the JoinedRichTextListRichTextBinding part named by member, "sourceList" or "separator",
 * or null for any other name; other object types fail the cast.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object JoinedRichTextListRichTextBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val binding = obj as JoinedRichTextListRichTextBinding
        return when (member) {
            "sourceList" -> binding.sourceList
            "separator" -> binding.separator
            else -> null
        }
    }
}
