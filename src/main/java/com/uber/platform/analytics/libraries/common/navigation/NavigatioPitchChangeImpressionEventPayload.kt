/*
 * Records a pitch value and an optional navigation surface for a pitch-change impression, and
 * addToMap flattens them into a string map. PitchChangeImpressionEventPayloadBuilder, reached via
 * newBuilder or builder, requires a pitch and logs and then throws when it is missing, while
 * surface may stay null.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.BaseEvent
import logging.Logger

open class NavigatioPitchChangeImpressionEventPayload(
  private val pitch: Double,
  private val surface: NavigationSurfaceType?
) : BaseEvent() {
  open fun pitch(): Double = pitch

  open fun surface(): NavigationSurfaceType? = surface

  override fun schemaName(): String {
    return javaClass.getSimpleName()
  }

  /**
   * Pitch is written on every call via Double.toString, so 45.0 under prefix "x." becomes
   * "x.pitch" mapped to "45.0"; surface is added only when non-null.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map.put(prefix + "pitch", pitch().toString())
    val surface = surface()
    if (surface != null) {
      map.put(prefix + "surface", surface.toString())
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is NavigatioPitchChangeImpressionEventPayload) {
      return false
    }
    // compareTo on the doubles uses a total order in which NaN equals NaN and 0.0 differs from
    // -0.0, which keeps equality consistent with Double.hashCode.
    if (pitch().compareTo(other.pitch()) != 0) {
      return false
    }
    return surface() == other.surface()
  }

  override fun hashCode(): Int {
    return pitch().hashCode() * 31 + (surface()?.hashCode() ?: 0)
  }

  override fun toString(): String {
    return "NavigatioPitchChangeImpressionEventPayload(pitch=${pitch()}, surface=${surface()})"
  }

  companion object {
    fun newBuilder(): NavigatioPitchChangeImpressionEventPayload.PitchChangeImpressionEventPayloadBuilder {
      return NavigatioPitchChangeImpressionEventPayload.PitchChangeImpressionEventPayloadBuilder()
    }

    @JvmStatic
    fun builder(): NavigatioPitchChangeImpressionEventPayload.PitchChangeImpressionEventPayloadBuilder {
      return newBuilder()
    }
  }

  /**
   * pitch is nullable so build can tell an unset pitch from 0.0, which is a valid value.
   */
  open class PitchChangeImpressionEventPayloadBuilder(
    private var pitch: Double? = null,
    private var surface: NavigationSurfaceType? = null
  ) {
    open fun setPitch(pitch: Double): NavigatioPitchChangeImpressionEventPayload.PitchChangeImpressionEventPayloadBuilder {
      this.pitch = pitch
      return this
    }

    open fun setSurface(surface: NavigationSurfaceType?): NavigatioPitchChangeImpressionEventPayload.PitchChangeImpressionEventPayloadBuilder {
      this.surface = surface
      return this
    }

    open fun build(): NavigatioPitchChangeImpressionEventPayload {
      // A missing pitch is logged under analytics_event_creation_failed before the
      // NullPointerException is thrown.
      if (pitch == null) {
        val exception: NullPointerException = NullPointerException("pitch is null!")
        Logger
          .withKey("analytics_event_creation_failed")
          .log("pitch is null!")
        throw exception
      }
      return NavigatioPitchChangeImpressionEventPayload(
          pitch!!,
          surface
        )
    }
  }
}
