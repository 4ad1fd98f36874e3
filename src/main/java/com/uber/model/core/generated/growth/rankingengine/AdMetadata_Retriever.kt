/*
 * Looks up an AdMetadata property by name for the Retrievable interface and returns the value,
 * which may be null.
 */
package com.uber.model.core.generated.growth.rankingengine

import com.uber.jenga.models.richobjectreferences.Retrievable

object AdMetadata_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // Throws ClassCastException for any other type. After the cast, obj is smart-cast, so the
        // branches below read AdMetadata properties directly.
        obj as AdMetadata
        // Keys match the property names. Any other name returns null, the same as an unset field.
        return when (member) {
            "businessID" -> obj.businessID
            "adAccountID" -> obj.adAccountID
            "campaignID" -> obj.campaignID
            "adGroupID" -> obj.adGroupID
            "adID" -> obj.adID
            "adResponseID" -> obj.adResponseID
            "adCreativeID" -> obj.adCreativeID
            "adCreativeParentID" -> obj.adCreativeParentID
            "adRequestID" -> obj.adRequestID
            "adSource" -> obj.adSource
            "privacyMetadata" -> obj.privacyMetadata
            else -> null
        }
    }
}
