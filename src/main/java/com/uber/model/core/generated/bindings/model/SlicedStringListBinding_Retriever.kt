/*
 * Maps a member name to the matching field of a SlicedStringListBinding passed as obj and returns
 * null for any other name; an obj of another type fails the cast.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object SlicedStringListBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String) = (obj as SlicedStringListBinding).run {
        when (member) {
            "sourceList" -> sourceList
            "startingIndex" -> startingIndex
            "endingIndex" -> endingIndex
            else -> null
        }
    }
}
