/*
 * Looks up a ListContentViewModel property by its string name, so callers that hold only the
 * Retrievable interface can read fields without a typed reference.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object ListContentViewModel_Retriever: Retrievable {

    override fun getValue(obj: Any, member: String) : Any? {
		// The unchecked cast throws ClassCastException when obj is not a ListContentViewModel,
		// rather than returning null.
		val entity = obj as ListContentViewModel

        // Names match exactly and case-sensitively; an unmatched name yields null, which looks the
        // same as a property whose value is null.
        return when(member) {
			"subtitleNumberOfLines" -> entity.subtitleNumberOfLines
			"subtitle" -> entity.subtitle
			"tertiaryTitle" -> entity.tertiaryTitle
			"border" -> entity.border
			"leadingContent" -> entity.leadingContent
			"tertiaryTitleNumberOfLines" -> entity.tertiaryTitleNumberOfLines
			"hasDivider" -> entity.hasDivider
			"trailingContent" -> entity.trailingContent
			"styleAttributes" -> entity.styleAttributes
			"size" -> entity.size
			"title" -> entity.title
			"subtitleTruncationStyle" -> entity.subtitleTruncationStyle
			"isSelectable" -> entity.isSelectable
			"cornerRadius" -> entity.cornerRadius
			"tertiaryTitleTruncationStyle" -> entity.tertiaryTitleTruncationStyle
			"titleNumberOfLines" -> entity.titleNumberOfLines
			"titleTruncationStyle" -> entity.titleTruncationStyle
			else -> null
        }
    }
}
