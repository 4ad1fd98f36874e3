/*
 * Resolves a property name to the matching ListHeadingViewModel accessor for the class's
 * Retrievable delegation; unknown names return null and objects of other types fail the cast.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object ListHeadingViewModel_Retriever: Retrievable {

    override fun getValue(obj: Any, member: String) : Any? {
		val entity = obj as ListHeadingViewModel

        return when(member) {
			"subtitleNumberOfLines" -> entity.subtitleNumberOfLines()
			"subtitle" -> entity.subtitle()
			"trailingContent" -> entity.trailingContent()
			"title" -> entity.title()
			"titleNumberOfLines" -> entity.titleNumberOfLines()
			else -> null
        }
    }
}
