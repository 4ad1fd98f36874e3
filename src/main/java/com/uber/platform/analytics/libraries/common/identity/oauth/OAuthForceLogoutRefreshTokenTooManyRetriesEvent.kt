/*
 * Wraps an OAuthTokenRefreshErrorPayload as an Event2 tagged with a value of
 * OAuthForceLogoutRefreshTokenTooManyRetriesEnum. The getters hand the payload, the enum's string
 * and a mapped event type to whatever reads the Event2, and equality covers all three constructor
 * values.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.identity.oauth.common.analytics.AnalyticsEventType

open class OAuthForceLogoutRefreshTokenTooManyRetriesEvent(
    @get:JvmName("eventUUID") val eventUUID: OAuthForceLogoutRefreshTokenTooManyRetriesEnum,
    @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
                                  private val payload: OAuthTokenRefreshErrorPayload) : Event2 {

    override fun getPayload(): OAuthTokenRefreshErrorPayload = payload

    override fun getUuid(): String = eventUUID.string

    /**
     * Looks up the EventType2 constant whose name matches eventType's string form. valueOf throws
     * when no constant matches, and any such exception yields CUSTOM, the same value eventType
     * defaults to.
     */
    override fun getType(): EventType2 = try {
            EventType2.valueOf(eventType.toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OAuthForceLogoutRefreshTokenTooManyRetriesEvent) return false

        if (eventUUID != other.eventUUID) return false
        if (eventType != other.eventType) return false
        if (payload != other.payload) return false

        return true
    }

    /**
     * Combines the three fields with factor 31, matching the fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = eventUUID.hashCode()
        result = 31 * result + eventType.hashCode()
        result = 31 * result + payload.hashCode()
        return result
    }

    override fun toString(): String {
        return "OAuthForceLogoutRefreshTokenTooManyRetriesEvent(" +
                "eventUUID=$eventUUID, " +
                "eventType=$eventType, " +
                "payload=$payload)"
    }

    public companion object
}
