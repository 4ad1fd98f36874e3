/*
 * Tap analytics event that pairs an id enum with a map pan payload; getUuid returns the enum's
 * string, getType is always TAP whatever the payload, and getPayload hands back the private
 * payload. The nested Builder collects both fields through chained setters, and build fails with a
 * logged NullPointerException when either is unset.
 */
package com.uber.platform.analytics.libraries.common.maps_platform.map_display.unified_map_display

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.maps_platform.map_display.unified_map_display.presidio_maps.MapDisplayPanPayload
import logging.Logger

data class MapDisplayPanTapEvent(
  @get:JvmName("eventUUID") val eventUUID: MapDisplayPanTapEnum,
  private val payload: MapDisplayPanPayload
) : Event2 {
  override fun getUuid(): String = eventUUID.string

  override fun getType(): EventType2 = EventType2.TAP

  override fun getPayload(): MapDisplayPanPayload = payload

  class Builder(
    private var eventUUID: MapDisplayPanTapEnum? = null,
    private var payload: MapDisplayPanPayload? = null
  ) {
    fun eventType(eventUUID: MapDisplayPanTapEnum) = apply { this.eventUUID = eventUUID }
    fun payload(payload: MapDisplayPanPayload) = apply { this.payload = payload }
    // a missing field is reported before the exception is thrown
    fun build() = MapDisplayPanTapEvent(
        eventUUID = eventUUID ?: NullPointerException("eventUUID is null!").run {
            // Constructor arguments are evaluated in order, so with both fields unset only the
            // eventUUID message is logged and the payload check never runs.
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
    @JvmStatic
    fun builder(): Builder = Builder()
  }
}
