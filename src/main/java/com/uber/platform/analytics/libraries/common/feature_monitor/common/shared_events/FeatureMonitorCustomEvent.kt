/*
 * Wraps a FeatureMonitoringCustomPayload as an analytics event whose uuid is the id string of its
 * FeatureMonitorCustomEnum. Callers either construct it directly or call builder(), set both
 * fields and then call build().
 */
package com.uber.platform.analytics.libraries.common.feature_monitor.common.shared_events

import app.analytics4.BaseEvent
import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.feature_monitor.FeatureMonitoringCustomPayload

/**
 * Custom event that carries a feature monitor result under the id of its custom enum.
 */
data class FeatureMonitorCustomEvent(
  private val customEnum: FeatureMonitorCustomEnum,
  private val payload: FeatureMonitoringCustomPayload
) : Event2 {
  override fun getUuid(): String = customEnum.string

  /**
   * Always CUSTOM: there is no eventType field here to look up by name.
   */
  override fun getType(): EventType2 = EventType2.CUSTOM

  override fun getPayload(): BaseEvent = payload

  class Builder(
    private var customEnum: FeatureMonitorCustomEnum? = null,
    private var payload: FeatureMonitoringCustomPayload? = null
  ) {
    fun customEnum(customEnum: FeatureMonitorCustomEnum) = apply { this.customEnum = customEnum }
    fun payload(payload: FeatureMonitoringCustomPayload) = apply { this.payload = payload }
    /**
     * Checks customEnum first, so when both fields are unset the exception names customEnum; it
     * throws NullPointerException for whichever field is still null.
     */
    fun build() = FeatureMonitorCustomEvent(
        customEnum = customEnum ?: throw NullPointerException("customEnum is null!"),
        payload = payload ?: throw NullPointerException("payload is null!")
    )
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
  }
}
