/*
 * Returns the value of an EventBinding field named by a string, and null for any other name.
 */
package com.uber.model.core.generated.mobile.sdui

import com.uber.jenga.models.richobjectreferences.Retrievable

object EventBinding_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // Throws ClassCastException when obj is not an EventBinding.
        val binding = obj as EventBinding
        return when (member) {
            "diffIdentfierPath" -> binding.diffIdentfierPath
            "identifier" -> binding.identifier
            "analyticsIdentifier" -> binding.analyticsIdentifier
            "propertyName" -> binding.propertyName
            "indexPath" -> binding.indexPath
            "isOptionalToHandleOnClient" -> binding.isOptionalToHandleOnClient
            "type" -> binding.type
            else -> null
        }
    }
}
