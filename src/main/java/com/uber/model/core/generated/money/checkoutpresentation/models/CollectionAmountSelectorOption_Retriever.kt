/*
 * Looks up a CollectionAmountSelectorOption property by its string name through the Retrievable
 * interface, returning the property value or null.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models

import com.uber.jenga.models.richobjectreferences.Retrievable

object CollectionAmountSelectorOption_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // A non-CollectionAmountSelectorOption argument throws ClassCastException; unknown member names yield null.
        val collectionAmountSelectorOption = obj as CollectionAmountSelectorOption
        // The member strings match the JSON keys the Gson adapter uses for the same three fields.
        return when (member) {
            "title" -> collectionAmountSelectorOption.title
            "selectedCollectionOptionId" -> collectionAmountSelectorOption.selectedCollectionOptionId
            "collectionOptionList" -> collectionAmountSelectorOption.collectionOptionList
            else -> null
        }
    }
}
