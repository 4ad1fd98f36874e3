/*
 * Describes an app through three optional fields and writes only the fields that are set into a
 * string map under prefixed keys.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso

import app.analytics4.BaseEvent

data class SSOAppInfo(
  @get:JvmName("packageName") val packageName: String? = null,
  @get:JvmName("versionName") val versionName: String? = null,
  @get:JvmName("lastUpdateTime") val lastUpdateTime: Long? = null
) : BaseEvent() {
  /**
   * Null fields are skipped; each key is the prefix plus the field name.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    packageName?.let { map[prefix + "packageName"] = it.toString() }
    versionName?.let { map[prefix + "versionName"] = it.toString() }
    // The Long is rendered as decimal text, so 42 is stored as "42".
    lastUpdateTime?.let { map[prefix + "lastUpdateTime"] = it.toString() }
  }

  /**
   * The runtime simple class name is returned, so renaming the class changes the schema name.
   */
  override fun schemaName(): String = javaClass.simpleName

  companion object
}
