/*
 * Returns a RadioButtonViewModel property by its name; an unknown name yields null, just as a null
 * field does.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object RadioButtonViewModel_Retriever : Retrievable {

	override fun getValue(obj: Any, member: String): Any? {
		val model = obj as RadioButtonViewModel
		return when (member) {
			"viewData" -> model.viewData
			"style" -> model.style
			"isSelected" -> model.isSelected
			"isEnabled" -> model.isEnabled
			else -> null
		}
	}

}
