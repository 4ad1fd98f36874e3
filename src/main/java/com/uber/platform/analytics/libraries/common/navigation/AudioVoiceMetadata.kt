/*
 * Holds descriptive attributes of a text-to-speech voice for analytics events; every attribute is
 * optional and defaults to null. addToMap emits only the attributes that are set, and equals and
 * hashCode treat all six fields together as the value's identity.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.EventSchema

open class AudioVoiceMetadata(
    @get:JvmName("voiceName") val voiceName: kotlin.String? = null,
    @get:JvmName("voiceQuality") val voiceQuality: AudioVoiceQuality? = null,
    @get:JvmName("languageCode") val languageCode: kotlin.String? = null,
    @get:JvmName("voiceIdentifier") val voiceIdentifier: kotlin.String? = null,
    @get:JvmName("ttsEngine") val ttsEngine: kotlin.String? = null,
    @get:JvmName("isDownloaded") val isDownloaded: kotlin.Boolean? = null
) : EventSchema {

  companion object {}

  /**
   * Every field is nullable, so a default-constructed instance adds nothing to the map;
   * voiceQuality is written as its toString text, and isDownloaded as "true" or "false".
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    voiceName?.let { map[prefix + "voiceName"] = (it).toString() }
    voiceQuality?.let { map[prefix + "voiceQuality"] = (it).toString() }
    languageCode?.let { map[prefix + "languageCode"] = (it).toString() }
    voiceIdentifier?.let { map[prefix + "voiceIdentifier"] = (it).toString() }
    ttsEngine?.let { map[prefix + "ttsEngine"] = (it).toString() }
    isDownloaded?.let { map[prefix + "isDownloaded"] = (it).toString() }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is AudioVoiceMetadata) {
      return false
    }

    // Comparisons use == on nullable values, so a null field equals only another null.
    if (voiceName != other.voiceName) {
      return false
    }
    if (voiceQuality != other.voiceQuality) {
      return false
    }
    if (languageCode != other.languageCode) {
      return false
    }
    if (voiceIdentifier != other.voiceIdentifier) {
      return false
    }
    if (ttsEngine != other.ttsEngine) {
      return false
    }
    if (isDownloaded != other.isDownloaded) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // Null fields add 0 through Kotlin's nullable hashCode, so an all-null instance stays at 0
    // through the whole 31-based fold.
    var result = voiceName.hashCode()
    result = result * 31 + voiceQuality.hashCode()
    result = result * 31 + languageCode.hashCode()
    result = result * 31 + voiceIdentifier.hashCode()
    result = result * 31 + ttsEngine.hashCode()
    result = result * 31 + isDownloaded.hashCode()

    return result
  }

  override fun toString(): String = "AudioVoiceMetadata(voiceName=$voiceName, voiceQuality=$voiceQuality, languageCode=$languageCode, voiceIdentifier=$voiceIdentifier, ttsEngine=$ttsEngine, isDownloaded=$isDownloaded)"
}
