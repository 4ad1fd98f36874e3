/*
 * Carries one required integer count as an analytics event and flattens it into a prefixed string
 * map; instances come from the constructor, from a Builder that needs the count set before build,
 * or from a stub with a random value.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class RecoveredLaunchCrashCount(
  @get:JvmName("recoveredLaunchCrashCount") val recoveredLaunchCrashCount: Int
) : BaseEvent() {
  fun toBuilder(): Builder = Builder(recoveredLaunchCrashCount)

  override fun addToMap(
    prefix: String,
    map: MutableMap<String, String>
  ) {
    // With prefix "app." and a count of 3, this stores key "app.recoveredLaunchCrashCount" with
    // value "3".
    map["${prefix}recoveredLaunchCrashCount"] = "$recoveredLaunchCrashCount"
  }

  override fun schemaName(): String = this.javaClass.simpleName

  class Builder(private var recoveredLaunchCrashCount: Int? = null) {
    fun recoveredLaunchCrashCount(recoveredLaunchCrashCount: Int) = apply {
      this.recoveredLaunchCrashCount = recoveredLaunchCrashCount
    }

    /**
     * Throws NullPointerException if the count setter was never called and no value came from
     * toBuilder.
     */
    fun build(): RecoveredLaunchCrashCount =
      RecoveredLaunchCrashCount(
        recoveredLaunchCrashCount = recoveredLaunchCrashCount ?: throw NullPointerException("recoveredLaunchCrashCount is null!")
      )
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): RecoveredLaunchCrashCount = RecoveredLaunchCrashCount(
          recoveredLaunchCrashCount = RandomUtil.randomInt())
  }
}
