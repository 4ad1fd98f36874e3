/*
 * Looks up "title" or "iconContent" on a BadgeStandardContent by name; other names return null,
 * and other object types throw ClassCastException.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object BadgeStandardContent_Retriever : Retrievable {
	
	override fun getValue(obj: Any, member: String): Any? {
		val content = obj as BadgeStandardContent
		return when (member) {
			"title" -> content.title()
			"iconContent" -> content.iconContent()
			else -> null
		}
	}
	
}
