/*
 * Resolves a PrivacyMetadata property from its string name; the cast fails with ClassCastException
 * for other types, and unknown names return null like an unset field.
 */
package com.uber.model.core.generated.growth.rankingengine

import com.uber.jenga.models.richobjectreferences.Retrievable

object PrivacyMetadata_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        val casted = obj as PrivacyMetadata
        return when (member) {
            "advertiserName" -> casted.advertiserName
            "cityName" -> casted.cityName
            "isPersonalized" -> casted.isPersonalized
            "isEndemic" -> casted.isEndemic
            "countryName" -> casted.countryName
            else -> null
        }
    }
}
