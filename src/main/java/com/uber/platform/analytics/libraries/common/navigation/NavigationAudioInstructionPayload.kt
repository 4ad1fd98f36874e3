/*
 * Holds one analytics record of a spoken navigation instruction's audio settings and context,
 * built through the nested Builder and flattened into a string map as a BaseEvent. Callers set
 * fields on Builder in any order, then call build to get an immutable payload. The event layer
 * then calls addToMap with a key prefix. Every field is nullable and a null field is left out of
 * the map, while list fields become JSON strings and the others use toString. Equality, hashing
 * and toString cover all sixteen fields.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.BaseEvent
import com.uber.platform.analytics.libraries.common.navigation.common.shared_models.audio.AudioSessionCategoryOptions
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder

open class NavigationAudioInstructionPayload(
  @get:JvmName("audioOutputChannel")
  open val audioOutputChannel: ImmutableList<AudioOutputChannel>? = null,
  @get:JvmName("audioSessionCategory")
  open val audioSessionCategory: AudioSessionCategory? = null,
  @get:JvmName("audioVolume")
  open val audioVolume: Double? = null,
  @get:JvmName("audioSpeechRate")
  open val audioSpeechRate: Double? = null,
  @get:JvmName("audioOn")
  open val audioOn: Boolean? = null,
  @get:JvmName("audioText")
  open val audioText: String? = null,
  @get:JvmName("prefersAssistiveTechnologySettings")
  open val prefersAssistiveTechnologySettings: Boolean? = null,
  @get:JvmName("audioSessionMode")
  open val audioSessionMode: String? = null,
  @get:JvmName("audioSessionCategoryOptions")
  open val audioSessionCategoryOptions: ImmutableList<AudioSessionCategoryOptions>? = null,
  @get:JvmName("textToSpeechEngine")
  open val textToSpeechEngine: String? = null,
  @get:JvmName("appState")
  open val appState: AppLifecycleState? = null,
  @get:JvmName("navigationMode")
  open val navigationMode: NavigationMode? = null,
  @get:JvmName("isOtherAudioPlaying")
  open val isOtherAudioPlaying: Boolean? = null,
  @get:JvmName("voiceName")
  open val voiceName: String? = null,
  @get:JvmName("voiceQuality")
  open val voiceQuality: AudioVoiceQuality? = null,
  @get:JvmName("origin")
  open val origin: NavigationAudioInstructionsOrigin? = null,
) : BaseEvent() {
  /**
   * Each setter stores its argument and returns the same Builder so calls chain, and passing null
   * clears a field. audioSessionCategory, prefersAssistiveTechnologySettings, audioSessionMode,
   * audioSessionCategoryOptions and isOtherAudioPlaying have no setter in this class, so they can
   * be given only as constructor arguments.
   */
  open class Builder(
    private var audioOutputChannel: List<AudioOutputChannel>? = null,
    private var audioSessionCategory: AudioSessionCategory? = null,
    private var audioVolume: Double? = null,
    private var audioSpeechRate: Double? = null,
    private var audioOn: Boolean? = null,
    private var audioText: String? = null,
    private var prefersAssistiveTechnologySettings: Boolean? = null,
    private var audioSessionMode: String? = null,
    private var audioSessionCategoryOptions: List<AudioSessionCategoryOptions>? = null,
    private var textToSpeechEngine: String? = null,
    private var appState: AppLifecycleState? = null,
    private var navigationMode: NavigationMode? = null,
    private var isOtherAudioPlaying: Boolean? = null,
    private var voiceName: String? = null,
    private var voiceQuality: AudioVoiceQuality? = null,
    private var origin: NavigationAudioInstructionsOrigin? = null,
  ) {
    /**
     * The list is held by reference until build copies it, so changes made to it before build show
     * up in the payload, while changes made after build do not.
     */
    open fun audioOutputChannel(audioOutputChannel: List<AudioOutputChannel>?): Builder =
      apply { this.audioOutputChannel = audioOutputChannel }

    open fun audioVolume(audioVolume: Double?): Builder = apply { this.audioVolume = audioVolume }

    open fun audioSpeechRate(audioSpeechRate: Double?): Builder = apply { this.audioSpeechRate = audioSpeechRate }

    open fun audioOn(audioOn: Boolean?): Builder = apply { this.audioOn = audioOn }

    open fun audioText(audioText: String?): Builder = apply { this.audioText = audioText }

    open fun textToSpeechEngine(textToSpeechEngine: String?): Builder =
      apply { this.textToSpeechEngine = textToSpeechEngine }

    open fun appState(appState: AppLifecycleState?): Builder = apply { this.appState = appState }

    open fun navigationMode(navigationMode: NavigationMode?): Builder = apply { this.navigationMode = navigationMode }

    open fun voiceName(voiceName: String?): Builder = apply { this.voiceName = voiceName }

    open fun voiceQuality(voiceQuality: AudioVoiceQuality?): Builder = apply { this.voiceQuality = voiceQuality }

    open fun origin(origin: NavigationAudioInstructionsOrigin?): Builder = apply { this.origin = origin }

    /**
     * The lists are wrapped through ImmutableList.a only when they are non-null. A null list stays null, so
     * its key is skipped in addToMap.
     */
    open fun build(): NavigationAudioInstructionPayload = NavigationAudioInstructionPayload(
      audioOutputChannel = audioOutputChannel?.let { ImmutableList.copyOf(it) },
      audioSessionCategory = audioSessionCategory,
      audioVolume = audioVolume,
      audioSpeechRate = audioSpeechRate,
      audioOn = audioOn,
      audioText = audioText,
      prefersAssistiveTechnologySettings = prefersAssistiveTechnologySettings,
      audioSessionMode = audioSessionMode,
      audioSessionCategoryOptions = audioSessionCategoryOptions?.let { ImmutableList.copyOf(it) },
      textToSpeechEngine = textToSpeechEngine,
      appState = appState,
      navigationMode = navigationMode,
      isOtherAudioPlaying = isOtherAudioPlaying,
      voiceName = voiceName,
      voiceQuality = voiceQuality,
      origin = origin,
    )
  }

  /**
   * Writes each non-null field under prefix plus the field name and replaces any entry already
   * stored under that key. For prefix "nav." and audioVolume 0.8, the entry is "nav.audioVolume"
   * to "0.8". Likewise, audioOn true gives "nav.audioOn" to "true".
   */
  override fun addToMap(
    prefix: String,
    map: MutableMap<String, String?>,
  ) {
    // List values are stored as JSON.
    audioOutputChannel?.let { map.put("${prefix}audioOutputChannel", GsonBuilder().create().toJson(it)) }
    // Non-list values are written with toString, so the map holds whatever text each type prints
    // for itself.
    audioSessionCategory?.let { map.put("${prefix}audioSessionCategory", it.toString()) }
    audioVolume?.let { map.put("${prefix}audioVolume", it.toString()) }
    audioSpeechRate?.let { map.put("${prefix}audioSpeechRate", it.toString()) }
    audioOn?.let { map.put("${prefix}audioOn", it.toString()) }
    audioText?.let { map.put("${prefix}audioText", it.toString()) }
    prefersAssistiveTechnologySettings?.let { map.put("${prefix}prefersAssistiveTechnologySettings", it.toString()) }
    audioSessionMode?.let { map.put("${prefix}audioSessionMode", it.toString()) }
    // An empty list is non-null and is written as "[]", whereas a null list adds no key at all.
    audioSessionCategoryOptions?.let { map.put("${prefix}audioSessionCategoryOptions", GsonBuilder().create().toJson(it)) }
    textToSpeechEngine?.let { map.put("${prefix}textToSpeechEngine", it.toString()) }
    appState?.let { map.put("${prefix}appState", it.toString()) }
    navigationMode?.let { map.put("${prefix}navigationMode", it.toString()) }
    isOtherAudioPlaying?.let { map.put("${prefix}isOtherAudioPlaying", it.toString()) }
    voiceName?.let { map.put("${prefix}voiceName", it.toString()) }
    voiceQuality?.let { map.put("${prefix}voiceQuality", it.toString()) }
    origin?.let { map.put("${prefix}origin", it.toString()) }
  }

  /**
   * javaClass is the runtime class, so an instance of a subclass reports the subclass's simple
   * name rather than NavigationAudioInstructionPayload.
   */
  override fun schemaName() = javaClass.simpleName

  companion object {
    /**
     * JvmStatic lets Java call NavigationAudioInstructionPayload.builder() directly instead of
     * going through Companion.
     */
    @JvmStatic
    fun builder(): Builder = Builder()
  }

  /**
   * Compares the same sixteen fields that hashCode uses, with ==, so lists match by their elements
   * in order and two nulls count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Uses an is-check rather than comparing classes, so a subclass instance with the same field
    // values counts as equal to a base instance.
    if (other !is NavigationAudioInstructionPayload) return false
    if (audioOutputChannel != other.audioOutputChannel) return false
    if (audioSessionCategory != other.audioSessionCategory) return false
    if (audioVolume != other.audioVolume) return false
    if (audioSpeechRate != other.audioSpeechRate) return false
    if (audioOn != other.audioOn) return false
    if (audioText != other.audioText) return false
    if (prefersAssistiveTechnologySettings != other.prefersAssistiveTechnologySettings) return false
    if (audioSessionMode != other.audioSessionMode) return false
    if (audioSessionCategoryOptions != other.audioSessionCategoryOptions) return false
    if (textToSpeechEngine != other.textToSpeechEngine) return false
    if (appState != other.appState) return false
    if (navigationMode != other.navigationMode) return false
    if (isOtherAudioPlaying != other.isOtherAudioPlaying) return false
    if (voiceName != other.voiceName) return false
    if (voiceQuality != other.voiceQuality) return false
    if (origin != other.origin) return false
    return true
  }

  /**
   * Null fields add 0 through Kotlin's nullable hashCode, so a payload with every field null
   * hashes to 0. The 31 multiplier makes field order matter: two payloads holding the same strings
   * in voiceName and audioText but swapped usually hash differently. Equal payloads always hash
   * alike because the same fields feed both methods.
   */
  override fun hashCode(): Int {
    var result = audioOutputChannel.hashCode()
    result = 31 * result + audioSessionCategory.hashCode()
    result = 31 * result + audioVolume.hashCode()
    result = 31 * result + audioSpeechRate.hashCode()
    result = 31 * result + audioOn.hashCode()
    result = 31 * result + audioText.hashCode()
    result = 31 * result + prefersAssistiveTechnologySettings.hashCode()
    result = 31 * result + audioSessionMode.hashCode()
    result = 31 * result + audioSessionCategoryOptions.hashCode()
    result = 31 * result + textToSpeechEngine.hashCode()
    result = 31 * result + appState.hashCode()
    result = 31 * result + navigationMode.hashCode()
    result = 31 * result + isOtherAudioPlaying.hashCode()
    result = 31 * result + voiceName.hashCode()
    result = 31 * result + voiceQuality.hashCode()
    result = 31 * result + origin.hashCode()
    return result
  }

  /**
   * Prints every field, including nulls as "null", unlike addToMap, which skips them. Lists print
   * in their own toString form here rather than as JSON.
   */
  override fun toString(): String = "NavigationAudioInstructionPayload(" +
    "audioOutputChannel=$audioOutputChannel, " +
    "audioSessionCategory=$audioSessionCategory, " +
    "audioVolume=$audioVolume, " +
    "audioSpeechRate=$audioSpeechRate, " +
    "audioOn=$audioOn, " +
    "audioText=$audioText, " +
    "prefersAssistiveTechnologySettings=$prefersAssistiveTechnologySettings, " +
    "audioSessionMode=$audioSessionMode, " +
    "audioSessionCategoryOptions=$audioSessionCategoryOptions, " +
    "textToSpeechEngine=$textToSpeechEngine, " +
    "appState=$appState, " +
    "navigationMode=$navigationMode, " +
    "isOtherAudioPlaying=$isOtherAudioPlaying, " +
    "voiceName=$voiceName, " +
    "voiceQuality=$voiceQuality, " +
    "origin=$origin" +
    ")"
}
