package com.uber.model.core.generated.money.checkoutpresentation.models

import com.uber.jenga.models.richobjectreferences.Retrievable

object CollectionMessageList_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        obj as CollectionMessageList
        // Keys match the property names. Any other name returns null, the same as an unset field.
        return when (member) {
            "messages" -> obj.messages
            else -> null
        }
    }
}
