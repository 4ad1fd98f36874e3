package com.uber.model.core.generated.money.checkoutpresentation.models

import com.uber.jenga.models.richobjectreferences.Retrievable

object CollectionMessageButton_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        obj as CollectionMessageButton
        // Keys match the property names. Any other name returns null, the same as an unset field.
        return when (member) {
            "action" -> obj.action
            "title" -> obj.title
            else -> null
        }
    }
}
