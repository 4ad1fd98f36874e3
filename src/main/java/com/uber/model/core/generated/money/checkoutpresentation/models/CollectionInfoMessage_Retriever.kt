/*
 * Lets callers read a CollectionInfoMessage field by name through Retrievable, matching the JSON
 * keys badgeText and description.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models

import com.uber.jenga.models.richobjectreferences.Retrievable

object CollectionInfoMessage_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // A non-CollectionInfoMessage argument throws ClassCastException; unknown member names yield null.
        val collectionInfoMessage = obj as CollectionInfoMessage
        // Any other name, including one that differs only in letter case, falls to the else
        // branch.
        return when (member) {
            "badgeText" -> collectionInfoMessage.badgeText
            "description" -> collectionInfoMessage.description
            else -> null
        }
    }
}
