/*
 * Records a navigation camera mode string, with an optional surface, two optional scene lifecycle
 * states and an optional per-surface lifecycle map, as an analytics payload. addToMap always
 * writes the mode and writes each optional value only when it is present. The per-surface map is
 * passed to MetadataMaps.addMapToMap under its own prefix. The Builder collects the values, and
 * build copies the map into an ImmutableMap and throws when mode is missing. equals, hashCode and
 * toString all cover the same five fields.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.BaseEvent
import com.uber.model.core.analytics.generated.platform.analytics.MetadataMaps
import com.uber.platform.analytics.libraries.common.navigation.common.shared_models.applifecycle_shared_models.AppSurfaceLifecycleState
import com.uber.platform.analytics.libraries.common.navigation.common.shared_models.ios.ApplicationSceneLifecycleState
import com.google.common.collect.ImmutableMap
import logging.Logger

/** Navigation camera mode payload */
open class NavigationCameraModePayload(
    @get:JvmName("mode") val mode: String,
    @get:JvmName("surface") val surface: NavigationSurfaceType?,
    @get:JvmName("mainSceneLifecycleState") val mainSceneLifecycleState: ApplicationSceneLifecycleState?,
    @get:JvmName("iveSceneLifecycleState") val iveSceneLifecycleState: ApplicationSceneLifecycleState?,
    @get:JvmName("surfaceLifecycleStateMap")
    val surfaceLifecycleStateMap: ImmutableMap<NavigationSurfaceType, AppSurfaceLifecycleState>?,
) : BaseEvent() {
  override fun schemaName() = javaClass.simpleName

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // mode is non-null, so this key is always written. A missing optional field leaves no key at
    // all rather than an empty value.
    map[prefix + "mode"] = mode.toString()
    this.surface?.let { map[prefix + "surface"] = it.toString() }
    this.mainSceneLifecycleState?.let { map[prefix + "mainSceneLifecycleState"] = it.toString() }
    this.iveSceneLifecycleState?.let { map[prefix + "iveSceneLifecycleState"] = it.toString() }
    this.surfaceLifecycleStateMap?.let {
      // The map's entries are nested under "surfaceLifecycleStateMap." with a trailing dot, which
      // keeps them apart from the flat keys above. How each entry's key and value become strings
      // is decided by MetadataMaps.
      MetadataMaps.Companion.addMapToMap(it, prefix + "surfaceLifecycleStateMap.", map)
    }
  }

  /**
   * Null optional fields count as 0, so two payloads that match in mode and in every field that is
   * absent hash alike, consistent with equals.
   */
  override fun hashCode(): Int {
    var result = mode.hashCode()
    result = 31 * result + (surface?.hashCode() ?: 0)
    result = 31 * result + (mainSceneLifecycleState?.hashCode() ?: 0)
    result = 31 * result + (iveSceneLifecycleState?.hashCode() ?: 0)
    result = 31 * result + (surfaceLifecycleStateMap?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigationCameraModePayload) return false

    if (mode != other.mode) return false
    if (surface != other.surface) return false
    if (mainSceneLifecycleState != other.mainSceneLifecycleState) return false
    if (iveSceneLifecycleState != other.iveSceneLifecycleState) return false
    if (surfaceLifecycleStateMap != other.surfaceLifecycleStateMap) return false

    return true
  }

  override fun toString() =
      "NavigationCameraModePayload(mode=$mode, surface=$surface, mainSceneLifecycleState=$mainSceneLifecycleState, iveSceneLifecycleState=$iveSceneLifecycleState, surfaceLifecycleStateMap=$surfaceLifecycleStateMap)"

  companion object {
    @JvmStatic fun builder(): Builder = Builder()
  }

  open class Builder(
      private var mode: String? = null,
      private var surface: NavigationSurfaceType? = null,
      private var mainSceneLifecycleState: ApplicationSceneLifecycleState? = null,
      private var iveSceneLifecycleState: ApplicationSceneLifecycleState? = null,
      private var surfaceLifecycleStateMap:
          Map<NavigationSurfaceType, AppSurfaceLifecycleState>? =
          null
  ) {
    open fun mode(mode: String) = apply { this.mode = mode }

    /**
     * Accepts null, which clears any surface set earlier.
     */
    open fun surface(surface: NavigationSurfaceType?) = apply { this.surface = surface }

    /**
     * The map given here is held by reference until build, so changes made to it before build show
     * up in the built payload; after build, the payload keeps its own copy.
     */
    open fun surfaceLifecycleStateMap(
        surfaceLifecycleStateMap: Map<NavigationSurfaceType, AppSurfaceLifecycleState>?
    ) =
        apply { this.surfaceLifecycleStateMap = surfaceLifecycleStateMap }

    /**
     * A missing mode is logged under "analytics_event_creation_failed" and thrown as
     * NullPointerException. All other fields may stay null.
     */
    open fun build(): NavigationCameraModePayload =
        NavigationCameraModePayload(
            mode = mode
                ?: run {
                  val error = NullPointerException("mode is null!")
                  Logger.tag("analytics_event_creation_failed").error("mode is null!")
                  throw error
                },
            surface = surface,
            mainSceneLifecycleState = mainSceneLifecycleState,
            iveSceneLifecycleState = iveSceneLifecycleState,
            surfaceLifecycleStateMap = surfaceLifecycleStateMap?.let { ImmutableMap.copyOf(it) })
  }
}
