/*
 * Bundles a pitch-change impression enum, an analytics event type and its payload as an Event2.
 * The uuid comes from the enum's string, and the event type is matched to an EventType2 by name
 * with a fallback. Equality and hashing cover all three fields.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType

/**
 * Pitch change impression event
 */
public open class NavigationPitchChangeImpressionEvent constructor(
  @get:JvmName("eventUUID")
  public val eventUUID: NavigationPitchChangeImpressionEnum,
  @get:JvmName("eventType")
  public val eventType: AnalyticsEventType,
  @get:JvmName("payload")
  public val payload: NavigatioPitchChangeImpressionEventPayload
) : Event2 {

    override fun getUuid(): String {
        return eventUUID.string
    }



    /**
     * Looks up the EventType2 whose name equals eventType.toString(); any exception from that
     * lookup, such as no matching name, returns CUSTOM instead of propagating.
     */
    override fun getType(): EventType2 {
        return try {
            EventType2.valueOf(eventType.toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }
    }

    override fun getPayload(): NavigatioPitchChangeImpressionEventPayload = payload

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationPitchChangeImpressionEvent) return false
        if (eventUUID != other.eventUUID) return false
        if (eventType != other.eventType) return false
        if (payload != other.payload) return false
        return true
    }

    /**
     * Folds the three field hashes with multiplier 31 in declaration order, matching the fields
     * compared in equals.
     */
    override fun hashCode(): Int =
        (eventUUID.hashCode() * 31 + eventType.hashCode()) * 31 + payload.hashCode()

    override fun toString(): String =
        "NavigationPitchChangeImpressionEvent(eventUUID=" + eventUUID + ", eventType=" + eventType +
            ", payload=" + payload + ")"


    companion object

}
