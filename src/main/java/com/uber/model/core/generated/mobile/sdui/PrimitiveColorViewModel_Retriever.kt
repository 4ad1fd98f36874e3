package com.uber.model.core.generated.mobile.sdui

import com.uber.jenga.models.richobjectreferences.Retrievable

/**
 * Looks up the fields of a [PrimitiveColorViewModel] by member name; unknown members yield null.
 */
object PrimitiveColorViewModel_Retriever : Retrievable {

	override fun getValue(obj: Any, member: String): Any? {
		// Throws ClassCastException if obj is not a PrimitiveColorViewModel. Any member other than
		// "backgroundColor" gives null.
		val typedObj = obj as PrimitiveColorViewModel
		return when (member) {
			"backgroundColor" -> typedObj.backgroundColor
			else -> null
		}
	}
}
