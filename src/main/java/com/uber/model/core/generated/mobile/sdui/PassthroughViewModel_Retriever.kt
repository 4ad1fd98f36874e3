package com.uber.model.core.generated.mobile.sdui

import com.uber.jenga.models.richobjectreferences.Retrievable

/**
 * Looks up the fields of a [PassthroughViewModel] by member name; unknown members yield null.
 */
object PassthroughViewModel_Retriever : Retrievable {

	override fun getValue(obj: Any, member: String): Any? {
		// Throws ClassCastException if obj is not a PassthroughViewModel. Any member other than
		// "contents" gives null.
		val typedObj = obj as PassthroughViewModel
		return when (member) {
			"contents" -> typedObj.contents
			else -> null
		}
	}
}
