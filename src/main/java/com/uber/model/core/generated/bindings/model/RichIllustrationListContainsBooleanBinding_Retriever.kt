/*
 * Returns a RichIllustrationListContainsBooleanBinding property by name: sourceList or value. Any
 * other name gives null, and an object of another type fails the cast.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.jenga.models.richobjectreferences.Retrievable

object RichIllustrationListContainsBooleanBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val binding = obj as RichIllustrationListContainsBooleanBinding
        return when (member) {
            "sourceList" -> binding.sourceList
            "value" -> binding.value
            else -> null
        }
    }
}
