/*
 * Reads a property of a FeatureBindings instance by its name as a string, mapping each of fourteen
 * member names to the matching property through a single when lookup.
 */
package com.uber.model.core.generated.features.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object FeatureBindings_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // The unchecked cast throws ClassCastException when obj is any other type, so callers must
        // pass a FeatureBindings.
        val featureBindings = obj as FeatureBindings
        when (member) {
            "integerBindings" -> return featureBindings.integerBindings
            "stringListBindings" -> return featureBindings.stringListBindings
            "richTextBindings" -> return featureBindings.richTextBindings
            "richIllustrationBindings" -> return featureBindings.richIllustrationBindings
            "stringBindings" -> return featureBindings.stringBindings
            "doubleBindings" -> return featureBindings.doubleBindings
            "featureKey" -> return featureBindings.featureKey
            "booleanListBindings" -> return featureBindings.booleanListBindings
            "doubleListBindings" -> return featureBindings.doubleListBindings
            "richIllustrationListBindings" -> return featureBindings.richIllustrationListBindings
            "richTextListBindings" -> return featureBindings.richTextListBindings
            "actionBindings" -> return featureBindings.actionBindings
            "booleanBindings" -> return featureBindings.booleanBindings
            "integerListBindings" -> return featureBindings.integerListBindings
        }
        // Names are matched exactly and case-sensitively; an unknown name returns null, which
        // looks the same as a known property whose value is null.
        return null
    }
}
