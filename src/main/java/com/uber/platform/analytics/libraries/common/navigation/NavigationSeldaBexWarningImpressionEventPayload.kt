/*
 * Payload carrying one visibility flag, flattened into a string map for analytics and compared by
 * that flag alone.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.BaseEvent

open class NavigationSeldaBexWarningImpressionEventPayload(
  open val isVisible: Boolean,
) : BaseEvent() {


  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // With prefix "p." and isVisible true, this writes "p.isVisible" -> "true".
    map["${prefix}isVisible"] = isVisible.toString()
  }

  /**
   * Uses the runtime class, so a subclass reports its own simple name.
   */
  override fun schemaName(): String = javaClass.simpleName

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is NavigationSeldaBexWarningImpressionEventPayload) {
      return false
    }

    if (isVisible != other.isVisible) {
      return false
    }


    return true
  }

  override fun hashCode(): Int {
    return ((isVisible.hashCode())) 
  }

  override fun toString(): String {
    return "NavigationSeldaBexWarningImpressionEventPayload(isVisible=$isVisible)"
  }

  companion object

}
