/*
 * Maps a property name to the matching property of a SliderViewModel, so callers can read its
 * fields by name through the Retrievable interface. Any name other than the fifteen listed returns
 * null.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object SliderViewModel_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // The unchecked cast throws ClassCastException for any other type, so callers must pass a
        // SliderViewModel. A null result can mean either an unknown name or a property that is
        // itself null.
        obj as SliderViewModel
        when (member) {
            "numberOfSegments" -> return obj.numberOfSegments
            "shouldSnapToNearestSegment" -> return obj.shouldSnapToNearestSegment
            "shouldUseHapticFeedback" -> return obj.shouldUseHapticFeedback
            "orderedSegmentTitles" -> return obj.orderedSegmentTitles
            "popupDisplayOptions" -> return obj.popupDisplayOptions
            "initialValue" -> return obj.initialValue
            "style" -> return obj.style
            "leadingIllustration" -> return obj.leadingIllustration
            "maximumValue" -> return obj.maximumValue
            "shouldShowLeadingAndTrailingSegmentNotches" -> return obj.shouldShowLeadingAndTrailingSegmentNotches
            "minimumValue" -> return obj.minimumValue
            "viewData" -> return obj.viewData
            "trailingIllustration" -> return obj.trailingIllustration
            "shouldShowSegmentNotches" -> return obj.shouldShowSegmentNotches
            "isEnabled" -> return obj.isEnabled
            else -> return null
        }
    }
}
