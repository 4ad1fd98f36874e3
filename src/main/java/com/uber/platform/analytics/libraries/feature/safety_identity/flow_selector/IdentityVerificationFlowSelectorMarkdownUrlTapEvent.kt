/*
 * Carries a flow-selector markdown-link tap id and a payload holding the tapped url and the
 * verification session id through Event2. The type defaults to TAP and is converted by getType
 * into the EventType2 found under the stored AnalyticsEventType's string form.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.flow_selector

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.safety_identity.flow_selector.common.analytics.AnalyticsEventType

/**
 * Analytics event IdentityVerificationFlowSelectorMarkdownUrlTap: its id, its payload and its type.
 */
data class IdentityVerificationFlowSelectorMarkdownUrlTapEvent(
  @get:JvmName("eventUUID") val eventUUID: IdentityVerificationFlowSelectorMarkdownUrlTapEnum,
  @get:JvmName("payload") val payload: IdentityVerificationFlowSelectorMarkdownUrlTapPayload,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.TAP
) : Event2 {
  override fun getUuid(): String = eventUUID.string

  override fun getType(): EventType2 {
    return try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      // use custom event type if error occurred
      EventType2.CUSTOM
    }
  }

  /**
   * Returns the stored payload; its addToMap drops whichever of the two fields is null.
   */
  override fun getPayload(): IdentityVerificationFlowSelectorMarkdownUrlTapPayload = payload

  companion object
}
