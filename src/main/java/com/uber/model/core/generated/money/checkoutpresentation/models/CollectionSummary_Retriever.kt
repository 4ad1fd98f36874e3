package com.uber.model.core.generated.money.checkoutpresentation.models

import com.uber.jenga.models.richobjectreferences.Retrievable

object CollectionSummary_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // A non-CollectionSummary argument throws ClassCastException; unknown member names yield null.
        val collectionSummary = obj as CollectionSummary
        return when (member) {
            "details" -> collectionSummary.details
            else -> null
        }
    }
}
