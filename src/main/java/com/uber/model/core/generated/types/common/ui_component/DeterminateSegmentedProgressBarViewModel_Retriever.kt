/*
 * Maps a member name to the matching property of a DeterminateSegmentedProgressBarViewModel for
 * Retrievable lookups.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object DeterminateSegmentedProgressBarViewModel_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // The cast throws ClassCastException for any other type, while an unrecognised member name
        // yields null.
        val model = obj as DeterminateSegmentedProgressBarViewModel
        return when (member) {
            "numberOfSegments" -> model.numberOfSegments
            "numberOfCompletedSegments" -> model.numberOfCompletedSegments
            "duration" -> model.duration
            "style" -> model.style
            "size" -> model.size
            else -> null
        }
    }
}
