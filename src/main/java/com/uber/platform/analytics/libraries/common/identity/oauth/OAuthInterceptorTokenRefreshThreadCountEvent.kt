/*
 * Wraps an OAuthTokenRefreshPayload in an Event2 identified by an
 * OAuthInterceptorTokenRefreshThreadCountEnum value, with eventType defaulting to CUSTOM. Readers
 * of the Event2 get the payload, the enum's string as the uuid, and an EventType2 derived from
 * eventType.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.identity.oauth.common.analytics.AnalyticsEventType

open class OAuthInterceptorTokenRefreshThreadCountEvent(
    @get:JvmName("eventUUID") val eventUUID: OAuthInterceptorTokenRefreshThreadCountEnum,
    @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
                                  private val payload: OAuthTokenRefreshPayload) : Event2 {

    override fun getPayload(): OAuthTokenRefreshPayload = payload

    override fun getUuid(): String = eventUUID.string

    /**
     * Falls back to CUSTOM whenever EventType2.valueOf rejects eventType's string, so this getter
     * does not throw for an unmatched name.
     */
    override fun getType(): EventType2 = try {
            EventType2.valueOf(eventType.toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This is an is-check rather than an exact class match, so a subclass instance with equal
        // fields compares equal.
        if (other !is OAuthInterceptorTokenRefreshThreadCountEvent) return false

        if (eventUUID != other.eventUUID) return false
        if (eventType != other.eventType) return false
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventUUID.hashCode()
        result = 31 * result + eventType.hashCode()
        result = 31 * result + payload.hashCode()
        return result
    }

    override fun toString(): String {
        return "OAuthInterceptorTokenRefreshThreadCountEvent(" +
                "eventUUID=$eventUUID, " +
                "eventType=$eventType, " +
                "payload=$payload)"
    }

    public companion object
}
