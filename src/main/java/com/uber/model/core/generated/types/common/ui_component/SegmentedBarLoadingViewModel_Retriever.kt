/*
 * Returns one property of a SegmentedBarLoadingViewModel, chosen by its string name, or null when
 * the name is not listed.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object SegmentedBarLoadingViewModel_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // An object of any other type makes this cast throw ClassCastException.
        obj as SegmentedBarLoadingViewModel
        return when (member) {
            "numberOfSegments" -> obj.numberOfSegments()
            "pulseStyle" -> obj.pulseStyle()
            "size" -> obj.size()
            "style" -> obj.style()
            "viewData" -> obj.viewData()
            "numberOfActiveSegments" -> obj.numberOfActiveSegments()
            else -> null
        }
    }
}
