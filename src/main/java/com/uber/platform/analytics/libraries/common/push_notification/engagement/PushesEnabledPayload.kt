/*
 * Carries the one required permission answer and always writes it as "true" or "false" under the
 * prefix plus "pushesEnabled".
 */
package com.uber.platform.analytics.libraries.common.push_notification.engagement

import app.analytics4.BaseEvent

data class PushesEnabledPayload(
    @get:JvmName("pushesEnabled") val pushesEnabled: Boolean,
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map.put(prefix + "pushesEnabled", pushesEnabled.toString())
  }

  override fun schemaName(): String = javaClass.simpleName
}
