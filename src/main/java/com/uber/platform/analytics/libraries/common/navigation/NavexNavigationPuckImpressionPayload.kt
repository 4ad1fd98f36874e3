/*
 * Holds the optional navigation surface for a puck impression and writes it into an analytics
 * string map; schemaName reports the runtime simple class name, so a subclass names itself.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.BaseEvent

open class NavexNavigationPuckImpressionPayload(
  private val surface: NavigationSurfaceType? = null
) : BaseEvent() {
  open fun surface(): NavigationSurfaceType? = surface

  override fun schemaName(): String {
    return javaClass.getSimpleName()
  }

  /**
   * The surface key is left out when surface is null; with prefix "p." a set surface lands under
   * "p.surface".
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    val surface = surface()
    if (surface != null) {
      map.put(prefix + "surface", surface.toString())
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is NavexNavigationPuckImpressionPayload) {
      return false
    }
    return surface() == other.surface()
  }

  override fun hashCode(): Int {
    return surface()?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "NavexNavigationPuckImpressionPayload(surface=${surface()})"
  }

  companion object
}
