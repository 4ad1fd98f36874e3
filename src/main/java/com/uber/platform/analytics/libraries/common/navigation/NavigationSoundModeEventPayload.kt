/*
 * Payload holding an optional mute-state string, with a Builder that may leave it null. Null is a
 * valid state throughout: it is skipped when flattened, hashed as 0 and printed as null.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.BaseEvent

open class NavigationSoundModeEventPayload(
  /**
   * State of the mute mode
   *
   */
  @get:JvmName("muteState")
  open val muteState: String? = null,
) : BaseEvent() {


  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // A null muteState adds no key at all, so consumers see the field missing rather than a "null"
    // string.
    muteState?.let {
      map["${prefix}muteState"] = it.toString()
    }
  }

  override fun schemaName(): String = javaClass.simpleName

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is NavigationSoundModeEventPayload) {
      return false
    }

    if (muteState != other.muteState) {
      return false
    }


    return true
  }

  override fun hashCode(): Int {
    return ((muteState?.hashCode() ?: 0))
  }

  override fun toString(): String {
    return "NavigationSoundModeEventPayload(muteState=$muteState)"
  }

  open class Builder(
    private var muteState: String? = null,
  ) {

    /**
     * Accepts null, which clears a value set earlier.
     */
    open fun setMuteState(muteState: String?): Builder = apply { this.muteState = muteState }

    open fun build(): NavigationSoundModeEventPayload = NavigationSoundModeEventPayload(
      muteState = muteState
    )
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
  }
}
