/*
 * Carries a snapshot of a device's accessibility settings as an analytics event payload. Every
 * setting is nullable, and null means the value was not reported. The payload is built in one of
 * three ways: directly through the constructor, through the mutable Builder (started empty, from
 * an existing instance with toBuilder, or from random values with builderWithDefaults), or through
 * stub for random test data. When the event is sent, addToMap flattens only the non-null settings
 * into a string map under a caller-given key prefix. Two enum buckets are the only non-Boolean,
 * non-String fields.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

/**
 * An immutable payload of 28 nullable settings. Because it is a data class, equals, hashCode and
 * copy cover all 28 fields. The properties whose names do not start with "is" get an explicit
 * JvmName, so Java callers see shouldDifferentiateWithoutColor() rather than
 * getShouldDifferentiateWithoutColor(). The "is" properties already compile to getters with their
 * own names.
 */
data class AccessibilityMetadata(
  val isAssistiveTouchRunning: Boolean? = null,
  val isBoldTextEnabled: Boolean? = null,
  val isClosedCaptioningEnabled: Boolean? = null,
  val isDarkerSystemColorsEnabled: Boolean? = null,
  @get:JvmName("shouldDifferentiateWithoutColor") val shouldDifferentiateWithoutColor: Boolean? = null,
  val isGrayscaleEnabled: Boolean? = null,
  val isGuidedAccessEnabled: Boolean? = null,
  @get:JvmName("hearingDevicePairedEar") val hearingDevicePairedEar: String? = null,
  val isInvertColorsEnabled: Boolean? = null,
  val isMonoAudioEnabled: Boolean? = null,
  val isOnOffSwitchLabelsEnabled: Boolean? = null,
  val isReduceMotionEnabled: Boolean? = null,
  val isReduceTransparencyEnabled: Boolean? = null,
  val isShakeToUndoEnabled: Boolean? = null,
  val isSpeakScreenEnabled: Boolean? = null,
  val isSpeakSelectionEnabled: Boolean? = null,
  val isSwitchControlRunning: Boolean? = null,
  val isVideoAutoplayEnabled: Boolean? = null,
  val isVoiceOverRunning: Boolean? = null,
  @get:JvmName("preferredContentSizeCategory") val preferredContentSizeCategory: String? = null,
  @get:JvmName("prefersCrossFadeTransitions") val prefersCrossFadeTransitions: Boolean? = null,
  @get:JvmName("buttonShapesEnabled") val buttonShapesEnabled: Boolean? = null,
  val isAccessibilityEnabled: Boolean? = null,
  val isHighTextContrastEnabled: Boolean? = null,
  val isMagnificationEnabled: Boolean? = null,
  val isLargeTextEnabled: Boolean? = null,
  @get:JvmName("fontScaleSettingsBucket") val fontScaleSettingsBucket: FontScaleSettingsBucket? = null,
  @get:JvmName("displaySizeScaleSettingsBucket") val displaySizeScaleSettingsBucket: DisplaySizeScaleSettingsBucket? = null
) : BaseEvent() {

  // The schema name comes from the runtime class, not from a literal. A data class is final, so
  // this is always the simple name of this class, and renaming the class renames the schema.
  override fun schemaName(): String {
    return javaClass.simpleName
  }

  fun toBuilder(): Builder {
    // The arguments are positional, so their order must match the Builder constructor exactly. Two
    // adjacent Boolean fields in swapped order would still compile but would silently exchange
    // values.
    return Builder(isAssistiveTouchRunning, isBoldTextEnabled, isClosedCaptioningEnabled, isDarkerSystemColorsEnabled, shouldDifferentiateWithoutColor, isGrayscaleEnabled, isGuidedAccessEnabled, hearingDevicePairedEar, isInvertColorsEnabled, isMonoAudioEnabled, isOnOffSwitchLabelsEnabled, isReduceMotionEnabled, isReduceTransparencyEnabled, isShakeToUndoEnabled, isSpeakScreenEnabled, isSpeakSelectionEnabled, isSwitchControlRunning, isVideoAutoplayEnabled, isVoiceOverRunning, preferredContentSizeCategory, prefersCrossFadeTransitions, buttonShapesEnabled, isAccessibilityEnabled, isHighTextContrastEnabled, isMagnificationEnabled, isLargeTextEnabled, fontScaleSettingsBucket, displaySizeScaleSettingsBucket)
  }

  // A mutable counterpart of the event, with one private var per field, each defaulting to null.
  // Changes made here never affect an instance that has already been built. toBuilder seeds it
  // with existing values, and builderWithDefaults seeds it with random ones.
  open class Builder(
    private var isAssistiveTouchRunning: Boolean? = null,
    private var isBoldTextEnabled: Boolean? = null,
    private var isClosedCaptioningEnabled: Boolean? = null,
    private var isDarkerSystemColorsEnabled: Boolean? = null,
    private var shouldDifferentiateWithoutColor: Boolean? = null,
    private var isGrayscaleEnabled: Boolean? = null,
    private var isGuidedAccessEnabled: Boolean? = null,
    private var hearingDevicePairedEar: String? = null,
    private var isInvertColorsEnabled: Boolean? = null,
    private var isMonoAudioEnabled: Boolean? = null,
    private var isOnOffSwitchLabelsEnabled: Boolean? = null,
    private var isReduceMotionEnabled: Boolean? = null,
    private var isReduceTransparencyEnabled: Boolean? = null,
    private var isShakeToUndoEnabled: Boolean? = null,
    private var isSpeakScreenEnabled: Boolean? = null,
    private var isSpeakSelectionEnabled: Boolean? = null,
    private var isSwitchControlRunning: Boolean? = null,
    private var isVideoAutoplayEnabled: Boolean? = null,
    private var isVoiceOverRunning: Boolean? = null,
    private var preferredContentSizeCategory: String? = null,
    private var prefersCrossFadeTransitions: Boolean? = null,
    private var buttonShapesEnabled: Boolean? = null,
    private var isAccessibilityEnabled: Boolean? = null,
    private var isHighTextContrastEnabled: Boolean? = null,
    private var isMagnificationEnabled: Boolean? = null,
    private var isLargeTextEnabled: Boolean? = null,
    private var fontScaleSettingsBucket: FontScaleSettingsBucket? = null,
    private var displaySizeScaleSettingsBucket: DisplaySizeScaleSettingsBucket? = null
  ) {

    // Each setter uses apply, so it returns this builder and calls can be chained, for example
    // builder().isBoldTextEnabled(true).isVoiceOverRunning(false).build(). Passing null clears a
    // value seeded earlier, so addToMap will then leave that key out.
    open fun isAssistiveTouchRunning(isAssistiveTouchRunning: Boolean?) = apply {
      this.isAssistiveTouchRunning = isAssistiveTouchRunning
    }

    open fun isBoldTextEnabled(isBoldTextEnabled: Boolean?) = apply {
      this.isBoldTextEnabled = isBoldTextEnabled
    }

    open fun isClosedCaptioningEnabled(isClosedCaptioningEnabled: Boolean?) = apply {
      this.isClosedCaptioningEnabled = isClosedCaptioningEnabled
    }

    open fun isDarkerSystemColorsEnabled(isDarkerSystemColorsEnabled: Boolean?) = apply {
      this.isDarkerSystemColorsEnabled = isDarkerSystemColorsEnabled
    }

    open fun shouldDifferentiateWithoutColor(shouldDifferentiateWithoutColor: Boolean?) = apply {
      this.shouldDifferentiateWithoutColor = shouldDifferentiateWithoutColor
    }

    open fun isGrayscaleEnabled(isGrayscaleEnabled: Boolean?) = apply {
      this.isGrayscaleEnabled = isGrayscaleEnabled
    }

    open fun isGuidedAccessEnabled(isGuidedAccessEnabled: Boolean?) = apply {
      this.isGuidedAccessEnabled = isGuidedAccessEnabled
    }

    // The ear is stored as a free-form string with no validation. Any text, including an empty
    // string, is passed through as is.
    open fun hearingDevicePairedEar(hearingDevicePairedEar: String?) = apply {
      this.hearingDevicePairedEar = hearingDevicePairedEar
    }

    open fun isInvertColorsEnabled(isInvertColorsEnabled: Boolean?) = apply {
      this.isInvertColorsEnabled = isInvertColorsEnabled
    }

    open fun isMonoAudioEnabled(isMonoAudioEnabled: Boolean?) = apply {
      this.isMonoAudioEnabled = isMonoAudioEnabled
    }

    open fun isOnOffSwitchLabelsEnabled(isOnOffSwitchLabelsEnabled: Boolean?) = apply {
      this.isOnOffSwitchLabelsEnabled = isOnOffSwitchLabelsEnabled
    }

    open fun isReduceMotionEnabled(isReduceMotionEnabled: Boolean?) = apply {
      this.isReduceMotionEnabled = isReduceMotionEnabled
    }

    open fun isReduceTransparencyEnabled(isReduceTransparencyEnabled: Boolean?) = apply {
      this.isReduceTransparencyEnabled = isReduceTransparencyEnabled
    }

    open fun isShakeToUndoEnabled(isShakeToUndoEnabled: Boolean?) = apply {
      this.isShakeToUndoEnabled = isShakeToUndoEnabled
    }

    open fun isSpeakScreenEnabled(isSpeakScreenEnabled: Boolean?) = apply {
      this.isSpeakScreenEnabled = isSpeakScreenEnabled
    }

    open fun isSpeakSelectionEnabled(isSpeakSelectionEnabled: Boolean?) = apply {
      this.isSpeakSelectionEnabled = isSpeakSelectionEnabled
    }

    open fun isSwitchControlRunning(isSwitchControlRunning: Boolean?) = apply {
      this.isSwitchControlRunning = isSwitchControlRunning
    }

    open fun isVideoAutoplayEnabled(isVideoAutoplayEnabled: Boolean?) = apply {
      this.isVideoAutoplayEnabled = isVideoAutoplayEnabled
    }

    open fun isVoiceOverRunning(isVoiceOverRunning: Boolean?) = apply {
      this.isVoiceOverRunning = isVoiceOverRunning
    }

    // This is also an unchecked string, unlike the two size settings below that are restricted to
    // enum buckets.
    open fun preferredContentSizeCategory(preferredContentSizeCategory: String?) = apply {
      this.preferredContentSizeCategory = preferredContentSizeCategory
    }

    open fun prefersCrossFadeTransitions(prefersCrossFadeTransitions: Boolean?) = apply {
      this.prefersCrossFadeTransitions = prefersCrossFadeTransitions
    }

    open fun buttonShapesEnabled(buttonShapesEnabled: Boolean?) = apply {
      this.buttonShapesEnabled = buttonShapesEnabled
    }

    open fun isAccessibilityEnabled(isAccessibilityEnabled: Boolean?) = apply {
      this.isAccessibilityEnabled = isAccessibilityEnabled
    }

    open fun isHighTextContrastEnabled(isHighTextContrastEnabled: Boolean?) = apply {
      this.isHighTextContrastEnabled = isHighTextContrastEnabled
    }

    open fun isMagnificationEnabled(isMagnificationEnabled: Boolean?) = apply {
      this.isMagnificationEnabled = isMagnificationEnabled
    }

    open fun isLargeTextEnabled(isLargeTextEnabled: Boolean?) = apply {
      this.isLargeTextEnabled = isLargeTextEnabled
    }

    // The argument is restricted to the members of FontScaleSettingsBucket or null, which keeps
    // the reported value within a fixed set.
    open fun fontScaleSettingsBucket(fontScaleSettingsBucket: FontScaleSettingsBucket?) = apply {
      this.fontScaleSettingsBucket = fontScaleSettingsBucket
    }

    open fun displaySizeScaleSettingsBucket(displaySizeScaleSettingsBucket: DisplaySizeScaleSettingsBucket?) = apply {
      this.displaySizeScaleSettingsBucket = displaySizeScaleSettingsBucket
    }

    open fun build(): AccessibilityMetadata {
      // Each call creates a new immutable instance from the builder's current values, so one
      // builder can produce several events. As in toBuilder, the positional order must track the
      // data class constructor.
      return AccessibilityMetadata(isAssistiveTouchRunning, isBoldTextEnabled, isClosedCaptioningEnabled, isDarkerSystemColorsEnabled, shouldDifferentiateWithoutColor, isGrayscaleEnabled, isGuidedAccessEnabled, hearingDevicePairedEar, isInvertColorsEnabled, isMonoAudioEnabled, isOnOffSwitchLabelsEnabled, isReduceMotionEnabled, isReduceTransparencyEnabled, isShakeToUndoEnabled, isSpeakScreenEnabled, isSpeakSelectionEnabled, isSwitchControlRunning, isVideoAutoplayEnabled, isVoiceOverRunning, preferredContentSizeCategory, prefersCrossFadeTransitions, buttonShapesEnabled, isAccessibilityEnabled, isHighTextContrastEnabled, isMagnificationEnabled, isLargeTextEnabled, fontScaleSettingsBucket, displaySizeScaleSettingsBucket)
    }
  }

  // Static factories, exposed to Java callers through JvmStatic.
  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder {
      // The seed values come from stub, so they are random. Two calls usually give different
      // starting values, and any field may start as null.
      return stub().toBuilder()
    }

    @JvmStatic
    fun stub() = AccessibilityMetadata(isAssistiveTouchRunning = RandomUtil.nullableRandomBoolean(), isBoldTextEnabled = RandomUtil.nullableRandomBoolean(), isClosedCaptioningEnabled = RandomUtil.nullableRandomBoolean(), isDarkerSystemColorsEnabled = RandomUtil.nullableRandomBoolean(), shouldDifferentiateWithoutColor = RandomUtil.nullableRandomBoolean(), isGrayscaleEnabled = RandomUtil.nullableRandomBoolean(), isGuidedAccessEnabled = RandomUtil.nullableRandomBoolean(), hearingDevicePairedEar = RandomUtil.nullableRandomString(), isInvertColorsEnabled = RandomUtil.nullableRandomBoolean(), isMonoAudioEnabled = RandomUtil.nullableRandomBoolean(), isOnOffSwitchLabelsEnabled = RandomUtil.nullableRandomBoolean(), isReduceMotionEnabled = RandomUtil.nullableRandomBoolean(), isReduceTransparencyEnabled = RandomUtil.nullableRandomBoolean(), isShakeToUndoEnabled = RandomUtil.nullableRandomBoolean(), isSpeakScreenEnabled = RandomUtil.nullableRandomBoolean(), isSpeakSelectionEnabled = RandomUtil.nullableRandomBoolean(), isSwitchControlRunning = RandomUtil.nullableRandomBoolean(), isVideoAutoplayEnabled = RandomUtil.nullableRandomBoolean(), isVoiceOverRunning = RandomUtil.nullableRandomBoolean(), preferredContentSizeCategory = RandomUtil.nullableRandomString(), prefersCrossFadeTransitions = RandomUtil.nullableRandomBoolean(), buttonShapesEnabled = RandomUtil.nullableRandomBoolean(), isAccessibilityEnabled = RandomUtil.nullableRandomBoolean(), isHighTextContrastEnabled = RandomUtil.nullableRandomBoolean(), isMagnificationEnabled = RandomUtil.nullableRandomBoolean(), isLargeTextEnabled = RandomUtil.nullableRandomBoolean(), fontScaleSettingsBucket = RandomUtil.nullableRandomMemberOf(FontScaleSettingsBucket::class.java), displaySizeScaleSettingsBucket = RandomUtil.nullableRandomMemberOf(DisplaySizeScaleSettingsBucket::class.java))
  }

  // Writes one entry per non-null field, with the key set to prefix plus the field name and the
  // value set to its string form. For example, with prefix "a." and isBoldTextEnabled = true, the
  // entry "a.isBoldTextEnabled" -> "true" is added. Null fields add nothing, so a missing key
  // means "not reported" rather than false. map.put overwrites any existing entry with the same
  // key, and entries already in the map are otherwise left as they are.
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // Booleans become the literal strings "true" or "false".
    isAssistiveTouchRunning?.let { map.put(prefix + "isAssistiveTouchRunning", it.toString()) }
    isBoldTextEnabled?.let { map.put(prefix + "isBoldTextEnabled", it.toString()) }
    isClosedCaptioningEnabled?.let { map.put(prefix + "isClosedCaptioningEnabled", it.toString()) }
    isDarkerSystemColorsEnabled?.let { map.put(prefix + "isDarkerSystemColorsEnabled", it.toString()) }
    shouldDifferentiateWithoutColor?.let { map.put(prefix + "shouldDifferentiateWithoutColor", it.toString()) }
    isGrayscaleEnabled?.let { map.put(prefix + "isGrayscaleEnabled", it.toString()) }
    isGuidedAccessEnabled?.let { map.put(prefix + "isGuidedAccessEnabled", it.toString()) }
    // toString on a String returns the same text, so the ear value is stored unchanged, with no
    // escaping applied to it.
    hearingDevicePairedEar?.let { map.put(prefix + "hearingDevicePairedEar", it.toString()) }
    isInvertColorsEnabled?.let { map.put(prefix + "isInvertColorsEnabled", it.toString()) }
    isMonoAudioEnabled?.let { map.put(prefix + "isMonoAudioEnabled", it.toString()) }
    isOnOffSwitchLabelsEnabled?.let { map.put(prefix + "isOnOffSwitchLabelsEnabled", it.toString()) }
    isReduceMotionEnabled?.let { map.put(prefix + "isReduceMotionEnabled", it.toString()) }
    isReduceTransparencyEnabled?.let { map.put(prefix + "isReduceTransparencyEnabled", it.toString()) }
    isShakeToUndoEnabled?.let { map.put(prefix + "isShakeToUndoEnabled", it.toString()) }
    isSpeakScreenEnabled?.let { map.put(prefix + "isSpeakScreenEnabled", it.toString()) }
    isSpeakSelectionEnabled?.let { map.put(prefix + "isSpeakSelectionEnabled", it.toString()) }
    isSwitchControlRunning?.let { map.put(prefix + "isSwitchControlRunning", it.toString()) }
    isVideoAutoplayEnabled?.let { map.put(prefix + "isVideoAutoplayEnabled", it.toString()) }
    isVoiceOverRunning?.let { map.put(prefix + "isVoiceOverRunning", it.toString()) }
    // Like the ear value, this string is copied into the map as is. It is not checked against any
    // fixed set of categories.
    preferredContentSizeCategory?.let { map.put(prefix + "preferredContentSizeCategory", it.toString()) }
    prefersCrossFadeTransitions?.let { map.put(prefix + "prefersCrossFadeTransitions", it.toString()) }
    buttonShapesEnabled?.let { map.put(prefix + "buttonShapesEnabled", it.toString()) }
    isAccessibilityEnabled?.let { map.put(prefix + "isAccessibilityEnabled", it.toString()) }
    isHighTextContrastEnabled?.let { map.put(prefix + "isHighTextContrastEnabled", it.toString()) }
    isMagnificationEnabled?.let { map.put(prefix + "isMagnificationEnabled", it.toString()) }
    isLargeTextEnabled?.let { map.put(prefix + "isLargeTextEnabled", it.toString()) }
    // An enum becomes its toString result, which is the constant name unless the enum overrides
    // it. Renaming a constant therefore changes the reported value.
    fontScaleSettingsBucket?.let { map.put(prefix + "fontScaleSettingsBucket", it.toString()) }
    // This is the last of the 28 entries. A new field added to the constructor also needs a line
    // here, or its value will never be reported.
    displaySizeScaleSettingsBucket?.let { map.put(prefix + "displaySizeScaleSettingsBucket", it.toString()) }
  }
}
