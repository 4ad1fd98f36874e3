/*
 * Pairs an OAuthInterceptorNonIOExceptionPayload with an OAuthInterceptorNonIOExceptionEnum value
 * so it can be handed on as an Event2. The uuid comes from the enum's string property and the type
 * comes from eventType. equals and hashCode both use the enum value, the type and the payload.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.identity.oauth.common.analytics.AnalyticsEventType

open class OAuthInterceptorNonIOExceptionEvent(
    @get:JvmName("eventUUID") val eventUUID: OAuthInterceptorNonIOExceptionEnum,
    @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
                                  private val payload: OAuthInterceptorNonIOExceptionPayload) : Event2 {

    override fun getPayload(): OAuthInterceptorNonIOExceptionPayload = payload

    override fun getUuid(): String = eventUUID.string

    /**
     * valueOf matches by name. If eventType's string names no EventType2 constant, the thrown
     * exception is caught and CUSTOM is returned instead.
     */
    override fun getType(): EventType2 = try {
            EventType2.valueOf(eventType.toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This is an is-check, so subclass instances with equal fields may compare equal.
        if (other !is OAuthInterceptorNonIOExceptionEvent) return false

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
        return "OAuthInterceptorNonIOExceptionEvent(" +
                "eventUUID=$eventUUID, " +
                "eventType=$eventType, " +
                "payload=$payload)"
    }

    public companion object
}
