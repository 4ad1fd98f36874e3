/*
 * Looks up a ConditionalCollectionInfo property by its name string for callers that work through
 * the Retrievable interface. For example, getValue(info, "errorMessage") returns
 * info.errorMessage. As a Kotlin object, it is one shared instance and holds no state.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models

import com.uber.jenga.models.richobjectreferences.Retrievable

object ConditionalCollectionInfo_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // A non-ConditionalCollectionInfo argument throws ClassCastException; unknown member names yield null.
        val conditionalCollectionInfo = obj as ConditionalCollectionInfo
        return when (member) {
            "collectionInfoMessage" -> conditionalCollectionInfo.collectionInfoMessage
            "triggeringCondition" -> conditionalCollectionInfo.triggeringCondition
            "errorMessage" -> conditionalCollectionInfo.errorMessage
            "isCollectionEnabled" -> conditionalCollectionInfo.isCollectionEnabled
            else -> null
        }
    }
}
