/*
 * Reads a FeatureBooleanBinding property by name for the Retrievable delegation in
 * FeatureBooleanBinding; the cast fails for other types and unmatched names return null.
 */
package com.uber.model.core.generated.features.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object FeatureBooleanBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val featureBooleanBinding = obj as FeatureBooleanBinding
        when (member) {
            "fallback" -> return featureBooleanBinding.fallback
            "binding" -> return featureBooleanBinding.binding
            "resolutionTimeoutInMilliseconds" -> return featureBooleanBinding.resolutionTimeoutInMilliseconds
        }
        return null
    }
}
