/*
 * Records optional details behind a web view fallback: the reason, custom tab support, retry
 * counts, browser package data and a cached token size. addToMap turns each non-null field into
 * one string entry under the caller's prefix. A payload built with no arguments adds nothing, and
 * schemaName gives the class's simple name.
 */
package com.uber.platform.analytics.libraries.common.identity.usl

import app.analytics4.BaseEvent

/**
 * Payload of the WebviewFallback events; null fields are left out of the map.
 */
data class WebviewFallbackPayload(
  @get:JvmName("fallbackReason") val fallbackReason: WebviewFallbackReason? = null,
  @get:JvmName("localCctSupport") val localCctSupport: String? = null,
  @get:JvmName("localCctVersion") val localCctVersion: String? = null,
  @get:JvmName("maxRetries") val maxRetries: Short? = null,
  @get:JvmName("actualRetries") val actualRetries: Short? = null,
  @get:JvmName("isShowing") val isShowing: String? = null,
  @get:JvmName("cctSupportedInConfig") val cctSupportedInConfig: String? = null,
  @get:JvmName("cctSupportedBrowserPackages") val cctSupportedBrowserPackages: String? = null,
  @get:JvmName("cctDefaultBrowser") val cctDefaultBrowser: String? = null,
  @get:JvmName("cctSelectedPackageOnline") val cctSelectedPackageOnline: String? = null,
  @get:JvmName("cachedTokenSize") val cachedTokenSize: Long? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // Written by constant name. For example, CUSTOM_TABS_RETRY_EXHAUSTED with prefix "p." adds
    // "p.fallbackReason" = "CUSTOM_TABS_RETRY_EXHAUSTED".
    fallbackReason?.let { map[prefix + "fallbackReason"] = it.toString() }
    localCctSupport?.let { map[prefix + "localCctSupport"] = it.toString() }
    localCctVersion?.let { map[prefix + "localCctVersion"] = it.toString() }
    // A Short is written in decimal, so maxRetries 3 becomes "3". actualRetries below is written
    // the same way, and nothing here relates the two counts.
    maxRetries?.let { map[prefix + "maxRetries"] = it.toString() }
    actualRetries?.let { map[prefix + "actualRetries"] = it.toString() }
    // isShowing is a String, so the caller's text is written as given rather than as a parsed
    // boolean.
    isShowing?.let { map[prefix + "isShowing"] = it.toString() }
    cctSupportedInConfig?.let { map[prefix + "cctSupportedInConfig"] = it.toString() }
    cctSupportedBrowserPackages?.let { map[prefix + "cctSupportedBrowserPackages"] = it.toString() }
    cctDefaultBrowser?.let { map[prefix + "cctDefaultBrowser"] = it.toString() }
    cctSelectedPackageOnline?.let { map[prefix + "cctSelectedPackageOnline"] = it.toString() }
    // A Long is written in decimal, so 2048 becomes "2048". The key is absent whenever
    // cachedTokenSize is null.
    cachedTokenSize?.let { map[prefix + "cachedTokenSize"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
