/*
 * Holds optional details of a deletion (user id, trace id, source package and version, time). It
 * flattens only the details that are present into a prefixed string map for analytics.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.BaseEvent

data class OAuthDeletedLogPayload(
  /**
   * user id
   */
  @get:JvmName("userUuid") val userUuid: String? = null,
  /**
   * trace id
   */
  @get:JvmName("traceId") val traceId: String? = null,
  /**
   * source package
   */
  @get:JvmName("sourcePackage") val sourcePackage: String? = null,
  /**
   * source version
   */
  @get:JvmName("sourceVersion") val sourceVersion: String? = null,
  /**
   * time in milliseconds
   */
  @get:JvmName("timeInMillis") val timeInMillis: Long? = null
) : BaseEvent() {
  override fun addToMap(
    prefix: String,
    map: MutableMap<String, String>
  ) {
    // A field is written only when it is non-null. For example, with just userUuid set and
    // timeInMillis=1500, only two keys are added, ending in "userUuid" and in "timeInMillis" with
    // value "1500".
    userUuid?.let { map[prefix + "userUuid"] = userUuid.toString() }
    traceId?.let { map[prefix + "traceId"] = traceId.toString() }
    sourcePackage?.let { map[prefix + "sourcePackage"] = sourcePackage.toString() }
    sourceVersion?.let { map[prefix + "sourceVersion"] = sourceVersion.toString() }
    timeInMillis?.let { map[prefix + "timeInMillis"] = timeInMillis.toString() }
  }

  override fun schemaName(): String {
    // The schema name is the runtime class's simple name, the same way the other payloads here
    // derive theirs.
    return javaClass.simpleName
  }

  companion object
}
