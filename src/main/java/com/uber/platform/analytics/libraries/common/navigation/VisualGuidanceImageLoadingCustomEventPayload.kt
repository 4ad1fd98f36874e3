/*
 * Carries the optional url, status, fallback flag and error text of one image load, and writes
 * each non-null one as text into a caller's map under a prefixed key.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.BaseEvent

data class VisualGuidanceImageLoadingCustomEventPayload(
  @get:JvmName("url") val url: String? = null,
  @get:JvmName("status") val status: ImageLoadingStatus? = null,
  @get:JvmName("isFallback") val isFallback: Boolean? = null,
  @get:JvmName("errorMessage") val errorMessage: String? = null
) : BaseEvent() {
  /**
   * Null fields are skipped; each key is the prefix plus the field name.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // The prefix is used as given, so "img." yields the key "img.url"; an entry already under that
    // key is overwritten.
    url?.let { map[prefix + "url"] = it.toString() }
    status?.let { map[prefix + "status"] = it.toString() }
    isFallback?.let { map[prefix + "isFallback"] = it.toString() }
    errorMessage?.let { map[prefix + "errorMessage"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
