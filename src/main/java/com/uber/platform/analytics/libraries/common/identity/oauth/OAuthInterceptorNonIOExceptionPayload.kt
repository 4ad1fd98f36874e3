/*
 * Carries the cause of an interceptor exception and four optional string flags, and writes them
 * into a prefixed string map for a BaseEvent consumer. cause is always written; userUUID,
 * hasAccessToken, hasRefreshToken and isTokenValid default to null and are left out of the map
 * when null. equals, hashCode and toString all cover the same five fields.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.BaseEvent

open class OAuthInterceptorNonIOExceptionPayload(
    @get:JvmName("cause") val cause: String,
    @get:JvmName("userUUID") val userUUID: String? = null,
    @get:JvmName("hasAccessToken") val hasAccessToken: String? = null,
    @get:JvmName("hasRefreshToken") val hasRefreshToken: String? = null,
    @get:JvmName("isTokenValid") val isTokenValid: String? = null) : BaseEvent() {
    /**
     * With prefix "p." and only cause and hasAccessToken set, the map gains exactly two keys,
     * "p.cause" and "p.hasAccessToken". Entries already under those keys are replaced.
     */
    public override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map.put(prefix + "cause", cause)
        if (userUUID != null) {
            map.put(prefix + "userUUID", userUUID.toString())
        }
        if (hasAccessToken != null) {
            map.put(prefix + "hasAccessToken", hasAccessToken.toString())
        }
        if (hasRefreshToken != null) {
            map.put(prefix + "hasRefreshToken", hasRefreshToken.toString())
        }
        if (isTokenValid != null) {
            map.put(prefix + "isTokenValid", isTokenValid.toString())
        }
    }

    public override fun schemaName(): String {
        // Uses the runtime simple name, so a subclass reports its own name.
        return javaClass.simpleName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OAuthInterceptorNonIOExceptionPayload) return false
        
        if (cause != other.cause) return false
        if (userUUID != other.userUUID) return false
        if (hasAccessToken != other.hasAccessToken) return false
        if (hasRefreshToken != other.hasRefreshToken) return false
        if (isTokenValid != other.isTokenValid) return false
        
        return true
    }

    override fun hashCode(): Int {
        var result = cause.hashCode()
        // Each null optional contributes 0, so a payload with only cause set hashes to cause's
        // hash times 31^4, with Int wraparound.
        result = 31 * result + (userUUID?.hashCode() ?: 0)
        result = 31 * result + (hasAccessToken?.hashCode() ?: 0)
        result = 31 * result + (hasRefreshToken?.hashCode() ?: 0)
        result = 31 * result + (isTokenValid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OAuthInterceptorNonIOExceptionPayload(" +
                "cause=$cause, " +
                "userUUID=$userUUID, " +
                "hasAccessToken=$hasAccessToken, " +
                "hasRefreshToken=$hasRefreshToken, " +
                "isTokenValid=$isTokenValid)"
    }

    public companion object
}
