/*
 * Holds a list of voice metadata, optional installed TTS engine names and an optional current
 * voice as an analytics payload, and flattens them into a string map for logging. addToMap writes
 * the two lists as JSON strings under prefixed keys and hands currentVoice to its own addToMap
 * with a nested "currentVoice." prefix. With the prefix "p.", the keys come out as "p.voices",
 * "p.installedTTSEngines" and "p.currentVoice.<field>". Instances come from the Builder, whose
 * build copies the lists into ImmutableList and fails when voices was never set.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.BaseEvent
import com.google.common.collect.ImmutableList
import logging.Logger
import com.google.gson.GsonBuilder

open class NavigationAudioVoicePayload(
    @get:JvmName("voices") val voices: ImmutableList<AudioVoiceMetadata>,
    @get:JvmName("installedTTSEngines") val installedTTSEngines: ImmutableList<String>?,
    @get:JvmName("currentVoice") val currentVoice: AudioVoiceMetadata?,
) : BaseEvent() {
  override fun schemaName() = javaClass.simpleName

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // A new Gson is created on each call, and the whole list becomes one JSON array string under a
    // single key rather than one key per element.
    this.voices?.let { map[prefix + "voices"] = GsonBuilder().create().toJson(it) }
    this.installedTTSEngines?.let {
      val installedTTSEnginesJson = GsonBuilder().create().toJson(it)
      map[prefix + "installedTTSEngines"] = installedTTSEnginesJson
    }
    // Nesting under "currentVoice." keeps the voice's own field names from clashing with this
    // payload's keys.
    this.currentVoice?.addToMap(prefix + "currentVoice.", map)
  }

  /**
   * Uses the same three fields as equals, with 0 for a null field, so equal payloads always hash
   * alike.
   */
  override fun hashCode(): Int {
    var result = voices.hashCode()
    result = 31 * result + (installedTTSEngines?.hashCode() ?: 0)
    result = 31 * result + (currentVoice?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigationAudioVoicePayload) return false

    if (voices != other.voices) return false
    if (installedTTSEngines != other.installedTTSEngines) return false
    if (currentVoice != other.currentVoice) return false

    return true
  }

  override fun toString() =
      "NavigationAudioVoicePayload(voices=$voices, installedTTSEngines=$installedTTSEngines, currentVoice=$currentVoice)"

  companion object {
    @JvmStatic fun builder(): Builder = Builder()
  }

  open class Builder(
      private var voices: List<AudioVoiceMetadata>? = null,
      private var installedTTSEngines: List<String>? = null,
      private var currentVoice: AudioVoiceMetadata? = null
  ) {
    open fun voices(voices: List<AudioVoiceMetadata>) = apply { this.voices = voices }

    /**
     * Passing null clears an earlier value, and the built payload then has no installedTTSEngines
     * key.
     */
    open fun installedTTSEngines(installedTTSEngines: List<String>?) = apply {
      this.installedTTSEngines = installedTTSEngines
    }

    /**
     * An unset voices is logged under the "analytics_event_creation_failed" tag and then thrown as
     * NullPointerException, so no payload without voices is built.
     */
    open fun build(): NavigationAudioVoicePayload =
        NavigationAudioVoicePayload(
            voices = voices?.let { ImmutableList.copyOf(it) }
                ?: run {
                  val error = NullPointerException("voices is null!")
                  Logger.tag("analytics_event_creation_failed").error("voices is null!")
                  throw error
                },
            installedTTSEngines = installedTTSEngines?.let { ImmutableList.copyOf(it) },
            currentVoice = currentVoice)
  }
}
