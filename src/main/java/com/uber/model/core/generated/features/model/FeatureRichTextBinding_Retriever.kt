/*
 * Resolves a FeatureRichTextBinding property by its name for Retrievable lookups, returning null
 * for any unrecognized member name.
 */
package com.uber.model.core.generated.features.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object FeatureRichTextBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // The cast throws ClassCastException for any other type.
        obj as FeatureRichTextBinding
        return when (member) {
            "binding" -> obj.binding
            "resolutionTimeoutInMilliseconds" -> obj.resolutionTimeoutInMilliseconds
            "fallback" -> obj.fallback
            else -> null
        }
    }
}
