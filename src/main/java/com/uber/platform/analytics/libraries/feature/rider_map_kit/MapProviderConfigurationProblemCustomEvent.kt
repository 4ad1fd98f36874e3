/*
 * Pairs the map-provider id constant with a configuration-problem payload for the Event2
 * interface, always reporting the CUSTOM type. Instances come either from the constructor or from
 * builder(), whose build() requires both values to have been set.
 */
package com.uber.platform.analytics.libraries.feature.rider_map_kit

import app.analytics4.Event2
import app.analytics4.EventType2

import logging.Logger

data class MapProviderConfigurationProblemCustomEvent(
  @get:JvmName("eventUUID") val eventUUID: MapProviderConfigurationProblemCustomEnum,
  private val payload: MapProviderConfigurationProblemPayload
) : Event2 {
  override fun getUuid(): String = eventUUID.string

  override fun getType(): EventType2 = EventType2.CUSTOM

  override fun getPayload(): MapProviderConfigurationProblemPayload = payload

  /**
   * Each setter stores its value and returns this same builder so calls chain.
   */
  class Builder(
    private var eventUUID: MapProviderConfigurationProblemCustomEnum? = null,
    private var payload: MapProviderConfigurationProblemPayload? = null
  ) {
    fun eventId(eventUUID: MapProviderConfigurationProblemCustomEnum) = apply { this.eventUUID = eventUUID }
    fun payload(payload: MapProviderConfigurationProblemPayload) = apply { this.payload = payload }
    // a missing field is reported before the exception is thrown
    fun build() = MapProviderConfigurationProblemCustomEvent(
        eventUUID = eventUUID ?: NullPointerException("eventUUID is null!").run {
            // Both values are checked in argument order, so when both are missing only the
            // eventUUID failure is logged and thrown.
            Logger.forKey("analytics_event_creation_failed").log("eventUUID is null!")
            throw this
        },
        payload = payload ?: NullPointerException("payload is null!").run {
            Logger.forKey("analytics_event_creation_failed").log("payload is null!")
            throw this
        }
    )
  }

  companion object {
    /**
     * Lets Java call MapProviderConfigurationProblemCustomEvent.builder() without going through
     * Companion.
     */
    @JvmStatic
    fun builder(): Builder = Builder()
  }
}
