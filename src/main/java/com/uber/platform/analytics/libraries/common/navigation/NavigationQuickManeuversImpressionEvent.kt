/*
 * Bundles a quick-maneuvers impression enum, an analytics event type and its payload as an Event2.
 * The uuid comes from the enum's string, and the event type is matched to an EventType2 by name
 * with a fallback. Equality and hashing cover all three fields.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType

/**
 * quick maneuvers event
 */
public open class NavigationQuickManeuversImpressionEvent constructor(
  @get:JvmName("eventUUID")
  public val eventUUID: NavigationQuickManeuversImpressionEnum,
  @get:JvmName("eventType")
  public val eventType: AnalyticsEventType,
  @get:JvmName("payload")
  public val payload: NavigationQuickManeuversImpressionEventPayload
) : Event2 {

    /**
     * The uuid depends only on the enum constant, so every event built with the same constant
     * reports the same uuid.
     */
    override fun getUuid(): String {
        return eventUUID.string
    }



    /**
     * If converting eventType's name to EventType2 throws, for example because no constant has
     * that name, the event is reported as CUSTOM.
     */
    override fun getType(): EventType2 {
        return try {
            EventType2.valueOf(eventType.toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }
    }

    override fun getPayload(): NavigationQuickManeuversImpressionEventPayload = payload

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationQuickManeuversImpressionEvent) return false
        if (eventUUID != other.eventUUID) return false
        if (eventType != other.eventType) return false
        if (payload != other.payload) return false
        return true
    }

    /**
     * Combines the three field hashes with multiplier 31, consistent with the fields equals
     * compares.
     */
    override fun hashCode(): Int =
        (eventUUID.hashCode() * 31 + eventType.hashCode()) * 31 + payload.hashCode()

    override fun toString(): String =
        "NavigationQuickManeuversImpressionEvent(eventUUID=" + eventUUID + ", eventType=" + eventType +
            ", payload=" + payload + ")"


    companion object

}
