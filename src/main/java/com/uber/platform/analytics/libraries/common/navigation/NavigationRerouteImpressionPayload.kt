/*
 * Reroute impression payload that flattens its set fields into a string map and can be built
 * either through the constructor or through the nested Builder. addToMap writes a prefix plus
 * field name key for each non-null field, schemaName returns the runtime simple class name, and
 * builder() starts an empty Builder whose build passes all eight fields to the constructor.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.BaseEvent
import com.uber.platform.analytics.libraries.common.navigation.common.shared_models.applifecycle_shared_models.AppSurfaceLifecycleState

/**
 * Reroute impression payload. Every field is optional; unset fields add no key.
 */
data class NavigationRerouteImpressionPayload(
  @get:JvmName("mode") val mode: NavigationMode? = null,
  @get:JvmName("appLifecycleState") val appLifecycleState: AppLifecycleState? = null,
  @get:JvmName("surface") val surface: NavigationSurfaceType? = null,
  @get:JvmName("surfaceLifecycleStateMap") val surfaceLifecycleStateMap: Map<NavigationSurfaceType, AppSurfaceLifecycleState>? = null,
  @get:JvmName("latitude") val latitude: Double? = null,
  @get:JvmName("longitude") val longitude: Double? = null,
  @get:JvmName("updatedAt") val updatedAt: Long? = null,
  @get:JvmName("name") val name: String? = null
) : BaseEvent() {

  /**
   * A null field writes nothing and leaves any existing key of that name untouched; a non-null one
   * overwrites it.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    mode?.let { map[prefix + "mode"] = it.toString() }
    appLifecycleState?.let { map[prefix + "appLifecycleState"] = it.toString() }
    surface?.let { map[prefix + "surface"] = it.toString() }
    // The whole map becomes a single entry holding the map's own toString, not one key per
    // surface.
    surfaceLifecycleStateMap?.let { map[prefix + "surfaceLifecycleStateMap"] = it.toString() }
    latitude?.let { map[prefix + "latitude"] = it.toString() }
    longitude?.let { map[prefix + "longitude"] = it.toString() }
    updatedAt?.let { map[prefix + "updatedAt"] = it.toString() }
    // name is already a String, so it is stored as is; e.g. prefix "r." with name "a" yields
    // r.name = a.
    name?.let { map[prefix + "name"] = it }
  }

  override fun schemaName(): String = javaClass.simpleName

  class Builder {
    private var mode: NavigationMode? = null
    private var appLifecycleState: AppLifecycleState? = null
    private var surface: NavigationSurfaceType? = null
    private var surfaceLifecycleStateMap: Map<NavigationSurfaceType, AppSurfaceLifecycleState>? = null
    private var latitude: Double? = null
    private var longitude: Double? = null
    private var updatedAt: Long? = null
    private var name: String? = null

    /**
     * Setters accept null, so passing null clears a value set earlier; each returns this Builder
     * for chaining.
     */
    fun setMode(mode: NavigationMode?): Builder = apply { this.mode = mode }
    fun setAppLifecycleState(appLifecycleState: AppLifecycleState?): Builder = apply { this.appLifecycleState = appLifecycleState }
    fun setSurface(surface: NavigationSurfaceType?): Builder = apply { this.surface = surface }
    fun setSurfaceLifecycleStateMap(surfaceLifecycleStateMap: Map<NavigationSurfaceType, AppSurfaceLifecycleState>?): Builder =
      apply { this.surfaceLifecycleStateMap = surfaceLifecycleStateMap }
    fun setLatitude(latitude: Double?): Builder = apply { this.latitude = latitude }
    fun setLongitude(longitude: Double?): Builder = apply { this.longitude = longitude }
    fun setUpdatedAt(updatedAt: Long?): Builder = apply { this.updatedAt = updatedAt }
    fun setName(name: String?): Builder = apply { this.name = name }

    /**
     * Arguments are positional in constructor order; latitude and longitude share a type, so
     * reordering either list would swap them without a compile error.
     */
    fun build(): NavigationRerouteImpressionPayload = NavigationRerouteImpressionPayload(
      mode, appLifecycleState, surface, surfaceLifecycleStateMap, latitude, longitude, updatedAt, name)
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
  }
}
