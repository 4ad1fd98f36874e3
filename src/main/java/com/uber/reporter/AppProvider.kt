package com.uber.reporter

/**
 * The source of the app details a message's meta carries; a detail the source does not know is
 * null.
 */
interface AppProvider {
  fun getVariant(): String? = null

  fun getAppVersion(): String? = null

  fun getOsVersion(): String? = null

  fun getDeviceModel(): String? = null

  fun getLocale(): String? = null

  fun getSource(): String? = null
}
