/*
 * Returns a message field by its name string for reflective access: "segmentColor" yields that
 * field and any other name yields null.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object SegmentedProgressBarViewModelCustomStyle_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // Throws ClassCastException if obj is not this message type.
        obj as SegmentedProgressBarViewModelCustomStyle

        return when (member) {
            "segmentColor" -> obj.segmentColor
            else -> null
        }
    }
}
