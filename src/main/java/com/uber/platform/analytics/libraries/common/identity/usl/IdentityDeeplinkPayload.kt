package com.uber.platform.analytics.libraries.common.identity.usl

import app.analytics4.BaseEvent

/**
 * An identity deep link: the action, and the matched type's path or the link that matched none.
 */
data class IdentityDeeplinkPayload(
  @get:JvmName("action") val action: IdentityDeeplinkAction,
  @get:JvmName("deeplinkType") val deeplinkType: String? = null,
  @get:JvmName("invalidLink") val invalidLink: String? = null
) : BaseEvent() {

  override fun addToMap(
    prefix: String,
    map: MutableMap<String, String>
  ) {
    // Keys are the prefix plus the field name; null fields are left out.
    map[prefix + "action"] = action.toString()
    deeplinkType?.let { map[prefix + "deeplinkType"] = it }
    invalidLink?.let { map[prefix + "invalidLink"] = it }
  }

  override fun schemaName(): String {
    return javaClass.simpleName
  }
}
