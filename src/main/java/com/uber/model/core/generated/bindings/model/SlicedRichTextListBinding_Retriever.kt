/*
 * Maps a member name to the matching SlicedRichTextListBinding field for Retrievable lookups; the
 * binding's getValue delegates here.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object SlicedRichTextListBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // Throws ClassCastException when obj is not a SlicedRichTextListBinding.
        obj as SlicedRichTextListBinding
        return when (member) {
            "sourceList" -> obj.sourceList
            "startingIndex" -> obj.startingIndex
            "endingIndex" -> obj.endingIndex
            else -> null
        }
    }
}
