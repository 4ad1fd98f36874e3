/*
 * Looks up a TransformedIntegerListBinding field by name for Retrievable callers.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable
import java.io.Serializable

object TransformedIntegerListBinding_Retriever : Retrievable {
	override fun getValue(obj: Any, member: String): Any? {
		// Throws ClassCastException if obj is any other type.
		val binding = obj as TransformedIntegerListBinding
		// Each value comes back as Serializable?; a null field or any other member name gives
		// null.
		return when (member) {
			"sourceList" -> binding.sourceList() as Serializable?
			"operator" -> binding.operator() as Serializable?
			else -> null
		}
	}
}
