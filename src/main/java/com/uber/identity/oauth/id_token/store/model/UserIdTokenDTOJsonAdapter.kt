/*
 * Converts UserIdTokenDTO to and from JSON through a generic string-keyed map adapter rather than
 * reading tokens field by field. fromJson reads the whole object into a map and builds the DTO
 * from it. toJson builds a map from the DTO and writes that map.
 */
package com.uber.identity.oauth.id_token.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi's adapter for [UserIdTokenDTO] (the one its @JsonClass names; Moshi reads no Kotlin class
 * by reflection): each property under its own name, a missing or null one keeps its default.
 */
class UserIdTokenDTOJsonAdapter(moshi: Moshi) : JsonAdapter<UserIdTokenDTO>() {
    private val valuesAdapter: JsonAdapter<Map<String, Any?>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    override fun fromJson(reader: JsonReader): UserIdTokenDTO? {
        // A JSON null gives a null DTO. A value of the wrong type fails with ClassCastException at
        // its cast rather than with JsonDataException; for example, "emailVerified": "true" given
        // as a string.
        val values = valuesAdapter.fromJson(reader) ?: return null
        // Moshi's untyped map reads JSON numbers as Double, hence the Number cast and toLong().
        // For example, 1.7E9 becomes 1700000000.
        return UserIdTokenDTO(
            subjectId = values["subjectId"] as String? ?: throw JsonDataException("Required value 'subjectId' missing at ${reader.path}"),
            givenName = values["givenName"] as String?,
            familyName = values["familyName"] as String?,
            picture = values["picture"] as String?,
            email = values["email"] as String?,
            emailVerified = values["emailVerified"] as Boolean? ?: false,
            phoneNumber = values["phoneNumber"] as String?,
            phoneNumberVerified = values["phoneNumberVerified"] as Boolean? ?: false,
            expiration = (values["expiration"] as Number?)?.toLong() ?: 0,
            crossAppDisabledApps = (values["crossAppDisabledApps"] as List<*>?)?.map { it as String } ?: emptyList(),
        )
    }

    override fun toJson(writer: JsonWriter, value: UserIdTokenDTO?) {
        valuesAdapter.toJson(writer, value?.run {
            mapOf("subjectId" to subjectId, "givenName" to givenName, "familyName" to familyName, "picture" to picture,
                "email" to email, "emailVerified" to emailVerified, "phoneNumber" to phoneNumber,
                "phoneNumberVerified" to phoneNumberVerified, "expiration" to expiration, "crossAppDisabledApps" to crossAppDisabledApps)
        })
    }
}
