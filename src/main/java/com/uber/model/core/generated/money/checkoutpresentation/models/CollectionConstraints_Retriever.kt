/*
 * Returns a CollectionConstraints amount by name for the Retrievable interface, using the same
 * three names as the JSON keys.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models

import com.uber.jenga.models.richobjectreferences.Retrievable

object CollectionConstraints_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // A non-CollectionConstraints argument throws ClassCastException; unknown member names yield null.
        val collectionConstraints = obj as CollectionConstraints
        // Each branch reads the property directly, so the result is the model's own field value.
        return when (member) {
            "minAmount" -> collectionConstraints.minAmount
            "maxAmount" -> collectionConstraints.maxAmount
            "recommendedAmount" -> collectionConstraints.recommendedAmount
            else -> null
        }
    }
}
