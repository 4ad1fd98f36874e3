/*
 * Maps a member name to the matching field of a ConditionalRichTextBinding for name-based lookups.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object ConditionalRichTextBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // The cast throws ClassCastException for any other type, and names that do not match give
        // null.
        val localReceiver = obj as ConditionalRichTextBinding
        return when (member) {
            "trueBinding" -> localReceiver.trueBinding()
            "falseBinding" -> localReceiver.falseBinding()
            "condition" -> localReceiver.condition()
            else -> null
        }
    }
}
