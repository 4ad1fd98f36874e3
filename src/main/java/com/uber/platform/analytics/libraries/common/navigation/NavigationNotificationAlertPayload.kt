/*
 * Holds a navigation alert id plus optional incident metadata for an analytics event, flattens
 * them into a string map under a caller-given prefix, and compares by value. The nested builder
 * collects fields through chained setters and produces the payload in build, which fails when the
 * alert id was never set, while the metadata may stay null. Metadata keys come from the metadata's
 * own addToMap, nested beneath this payload's prefix.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.BaseEvent
import logging.Logger

/**
 *  Common Navigation Notification Alert Event Payload
 */
public open class NavigationNotificationAlertPayload constructor(
  @get:JvmName("navigationAlertId")
  public val navigationAlertId: String,
  @get:JvmName("incidentNotificationMeta")
  public val incidentNotificationMeta: IncidentNotificationMetadata?
) : BaseEvent() {

    /**
     * Keys are the prefix joined to the field name, e.g. prefix "alert." gives
     * "alert.navigationAlertId"; put replaces any value already stored under that key.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map.put(prefix + "navigationAlertId", navigationAlertId)

        // Null metadata adds no keys at all; otherwise its keys are nested by extending the prefix
        // with "incidentNotificationMeta.", e.g. "alert.incidentNotificationMeta.".
        incidentNotificationMeta?.addToMap(prefix + "incidentNotificationMeta.", map)
    }

    /**
     * Uses the runtime class, so a subclass reports its own simple name rather than this class's.
     */
    override fun schemaName(): String = javaClass.simpleName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationNotificationAlertPayload) return false
        if (navigationAlertId != other.navigationAlertId) return false
        if (incidentNotificationMeta != other.incidentNotificationMeta) return false
        return true
    }

    /**
     * Multiplies the id hash by 31 and adds the metadata hash, counting null metadata as 0, so
     * objects that are equal under equals share a hash.
     */
    override fun hashCode(): Int =
        navigationAlertId.hashCode() * 31 + (incidentNotificationMeta?.hashCode() ?: 0)

    override fun toString(): String =
        "NavigationNotificationAlertPayload(navigationAlertId=" + navigationAlertId +
            ", incidentNotificationMeta=" + incidentNotificationMeta + ")"

    companion object {
        public fun createBuilder(): NotificationAlertPayloadBuilder = NotificationAlertPayloadBuilder()
    }

    public open class NotificationAlertPayloadBuilder constructor(
      private var navigationAlertId: String? = null,
      private var incidentNotificationMeta: IncidentNotificationMetadata? = null
    ) {

        /**
         * Each setter returns the same builder for chaining, and a later call overwrites an
         * earlier value.
         */
        public open fun setNavigationAlertId(navigationAlertId: String): NotificationAlertPayloadBuilder = apply { this.navigationAlertId = navigationAlertId }


        public open fun setIncidentNotificationMeta(incidentNotificationMeta: IncidentNotificationMetadata?): NotificationAlertPayloadBuilder = apply { this.incidentNotificationMeta = incidentNotificationMeta }

        // Reports the missing required field before failing.
        public open fun build(): NavigationNotificationAlertPayload = NavigationNotificationAlertPayload(
            navigationAlertId = navigationAlertId ?: run { Logger.event("analytics_event_creation_failed").message("navigationAlertId is null!"); throw NullPointerException("navigationAlertId is null!") },
            incidentNotificationMeta = incidentNotificationMeta
        )


    }

}
