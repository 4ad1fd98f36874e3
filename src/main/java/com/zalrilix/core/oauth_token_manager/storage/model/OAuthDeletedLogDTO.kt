/*
 * A serializable record keyed by userUUID; the other four fields are optional and default to null
 * or 0L.
 */
package com.zalrilix.core.oauth_token_manager.storage.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OAuthDeletedLogDTO(
    val userUUID: String,
    val traceId: String? = null,
    val sourceAppVersion: String? = null,
    val sourceAppPackage: String? = null,
    val timeInMillis: Long = 0L
)
