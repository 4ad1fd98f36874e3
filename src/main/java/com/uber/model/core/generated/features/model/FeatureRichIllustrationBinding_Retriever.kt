/*
 * Returns a FeatureRichIllustrationBinding's field value by name, or null for any other name.
 */
package com.uber.model.core.generated.features.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object FeatureRichIllustrationBinding_Retriever : Retrievable
{
	override fun getValue(obj: Any, member: String): Any? {
		val value = obj as FeatureRichIllustrationBinding
		return when(member) {
			"binding" -> value.binding
			"resolutionTimeoutInMilliseconds" -> value.resolutionTimeoutInMilliseconds
			"fallback" -> value.fallback
			else -> null
		}
	}
}
