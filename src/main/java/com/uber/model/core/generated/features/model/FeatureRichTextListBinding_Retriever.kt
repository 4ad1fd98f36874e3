/*
 * Returns a FeatureRichTextListBinding field selected by its name, or null for any unlisted name;
 * an obj of another type makes the cast throw ClassCastException.
 */
package com.uber.model.core.generated.features.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object FeatureRichTextListBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val richObject: FeatureRichTextListBinding = obj as FeatureRichTextListBinding
        return when(member) {
            "resolutionTimeoutInMilliseconds" -> richObject.resolutionTimeoutInMilliseconds()
            "binding" -> richObject.binding()
            "fallback" -> richObject.fallback()
            else -> null
         }
    }
}
