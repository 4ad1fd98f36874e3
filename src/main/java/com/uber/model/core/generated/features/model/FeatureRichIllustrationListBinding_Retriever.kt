/*
 * Maps a member name to the matching property of a FeatureRichIllustrationListBinding and returns
 * null for any other name; the cast throws ClassCastException if obj is another type.
 */
package com.uber.model.core.generated.features.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object FeatureRichIllustrationListBinding_Retriever : Retrievable {


    override fun getValue(obj: Any, member: String): Any? {
        val instance = obj as FeatureRichIllustrationListBinding
        when(member) {

            "binding" -> return instance.binding
            "resolutionTimeoutInMilliseconds" -> return instance.resolutionTimeoutInMilliseconds
            "fallback" -> return instance.fallback
            else -> return null

        }
    }


}
