/*
 * Presents an OAuthTokenRefreshPayload as an Event2 keyed by an
 * OAuthInterceptorTokenRefreshBlockingThreadCountEnum value.
 * OAuthInterceptorTokenRefreshThreadCountEvent uses the same payload type. The two classes differ
 * in the enum type they take and in their own class, which equals checks.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.identity.oauth.common.analytics.AnalyticsEventType

open class OAuthInterceptorTokenRefreshBlockingThreadCountEvent(
    @get:JvmName("eventUUID") val eventUUID: OAuthInterceptorTokenRefreshBlockingThreadCountEnum,
    @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
                                  private val payload: OAuthTokenRefreshPayload) : Event2 {

    override fun getPayload(): OAuthTokenRefreshPayload = payload

    override fun getUuid(): String = eventUUID.string

    /**
     * eventType's string form is resolved against EventType2 by name. A name with no matching
     * constant makes valueOf throw, and the catch turns that into CUSTOM.
     */
    override fun getType(): EventType2 = try {
            EventType2.valueOf(eventType.toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OAuthInterceptorTokenRefreshBlockingThreadCountEvent) return false

        if (eventUUID != other.eventUUID) return false
        if (eventType != other.eventType) return false
        if (payload != other.payload) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares, combined with factor 31.
     */
    override fun hashCode(): Int {
        var result = eventUUID.hashCode()
        result = 31 * result + eventType.hashCode()
        result = 31 * result + payload.hashCode()
        return result
    }

    override fun toString(): String {
        return "OAuthInterceptorTokenRefreshBlockingThreadCountEvent(" +
                "eventUUID=$eventUUID, " +
                "eventType=$eventType, " +
                "payload=$payload)"
    }

    public companion object
}
