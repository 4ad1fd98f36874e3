/*
 * Reads a RichTextBinding field by its name for the Retrievable interface that RichTextBinding
 * delegates to.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object RichTextBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // Any other object makes this cast throw ClassCastException, and unknown names return
        // null.
        val richTextBinding = obj as RichTextBinding
        return when (member) {
            "value" -> richTextBinding.value
            else -> null
        }
    }
}
