package com.uber.model.core.generated.money.checkoutpresentation.models

import com.uber.jenga.models.richobjectreferences.Retrievable

object CollectionMessage_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        obj as CollectionMessage
        // Keys match the property names. Any other name returns null, the same as an unset field.
        return when (member) {
            "messageType" -> obj.messageType
            "title" -> obj.title
            "description" -> obj.description
            "actionButton" -> obj.actionButton
            else -> null
        }
    }
}
