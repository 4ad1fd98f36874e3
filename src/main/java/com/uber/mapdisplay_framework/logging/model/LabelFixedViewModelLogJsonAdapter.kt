/*
 * Converts LabelFixedViewModelLog to and from a JSON object whose keys are the property names. The
 * constructor resolves one Moshi adapter for each distinct property type, and fromJson and toJson
 * hand each key's value to those adapters. Reading matches keys against a prebuilt options table
 * and collects values into local variables. It then builds the model and fails on any required
 * property that is null or absent. Writing emits all fourteen keys in declaration order.
 */
package com.uber.mapdisplay_framework.logging.model

import com.zalrilix.android.map.padding.EdgePadding
import com.zalrilix.map_marker_ui.FloatingMapMarkerColorConfiguration
import com.zalrilix.map_marker_ui.FloatingPosition
import com.zalrilix.map_marker_ui.TextAlignment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Moshi creates this adapter with its Moshi instance. Every nested adapter is resolved once here
 * and reused for each read and write.
 */
internal class LabelFixedViewModelLogJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LabelFixedViewModelLog>() {
  /**
   * selectName returns a key's index in this list, so this order fixes the numbers in fromJson's
   * when: 0 is fixedViewModel, 13 is overridingAccessibilityLabel, and -1 is any unlisted key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fixedViewModel",
      "floatingTitle", "floatingSubtitle", "floatingZoomRangeLower", "floatingZoomRangeUpper",
      "textAlignment", "floatingPosition", "floatingPositions", "floatingColors",
      "collisionPadding", "floatPadding", "isEnabled", "shouldHighlightWhenPressed",
      "overridingAccessibilityLabel")

  /**
   * The third argument gives Moshi the property name to cite if no adapter exists for the type.
   */
  private val fixedViewModelLogAdapter: JsonAdapter<FixedViewModelLog> =
      moshi.adapter(FixedViewModelLog::class.java, emptySet(), "fixedViewModel")

  /**
   * Shared by floatingTitle, floatingSubtitle and overridingAccessibilityLabel, because all three
   * are String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "floatingTitle")

  /**
   * Built from the primitive double class and shared by both zoom-range bounds, which are
   * required.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "floatingZoomRangeLower")

  private val textAlignmentAdapter: JsonAdapter<TextAlignment> =
      moshi.adapter(TextAlignment::class.java, emptySet(), "textAlignment")

  private val nullableFloatingPositionAdapter: JsonAdapter<FloatingPosition?> =
      moshi.adapter(FloatingPosition::class.java, emptySet(), "floatingPosition")

  /**
   * Types.newParameterizedType builds List<FloatingPosition>, so each element is read and written
   * with the FloatingPosition adapter rather than as a raw map.
   */
  private val listOfFloatingPositionAdapter: JsonAdapter<List<FloatingPosition>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FloatingPosition::class.java),
      emptySet(), "floatingPositions")

  private val floatingMapMarkerColorConfigurationAdapter:
      JsonAdapter<FloatingMapMarkerColorConfiguration> = moshi.adapter(FloatingMapMarkerColorConfiguration::class.java, emptySet(), "floatingColors")

  private val nullableEdgePaddingAdapter: JsonAdapter<EdgePadding?> =
      moshi.adapter(EdgePadding::class.java, emptySet(), "collisionPadding")

  /**
   * javaObjectType asks for the boxed Integer adapter. That adapter passes JSON null through as
   * null instead of failing, which matches the Int? property.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "floatPadding")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isEnabled")

  override fun toString(): String {
    // 44 is the exact length of the result "GeneratedJsonAdapter(LabelFixedViewModelLog)": 21 + 22
    // + 1 characters.
    return StringBuilder(44)
      .append("GeneratedJsonAdapter(").append("LabelFixedViewModelLog").append(')')
      .toString()
  }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): LabelFixedViewModelLog {
    // Every slot starts null, so after the loop a null required slot means its key never appeared.
    // A repeated key overwrites the earlier value.
    var fixedViewModel: FixedViewModelLog? = null
    var floatingTitle: String? = null
    var floatingSubtitle: String? = null
    var floatingZoomRangeLower: Double? = null
    var floatingZoomRangeUpper: Double? = null
    var textAlignment: TextAlignment? = null
    var floatingPosition: FloatingPosition? = null
    var floatingPositions: List<FloatingPosition>? = null
    var floatingColors: FloatingMapMarkerColorConfiguration? = null
    var collisionPadding: EdgePadding? = null
    var floatPadding: Int? = null
    var isEnabled: Boolean? = null
    var shouldHighlightWhenPressed: Boolean? = null
    var overridingAccessibilityLabel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the adapter yields null for this required property, unexpectedNull is thrown at once.
        // This error is distinct from the missingProperty error raised after the loop for a key
        // that never appeared.
        0 -> fixedViewModel =
            fixedViewModelLogAdapter.fromJson(reader) ?:
            throw unexpectedNull("fixedViewModel", "fixedViewModel", reader)
        // Nullable properties take JSON null, or stay null when their key is absent, so they need
        // no check after the loop.
        1 -> floatingTitle = nullableStringAdapter.fromJson(reader)
        2 -> floatingSubtitle = nullableStringAdapter.fromJson(reader)
        3 -> floatingZoomRangeLower =
            doubleAdapter.fromJson(reader) ?:
            throw unexpectedNull("floatingZoomRangeLower", "floatingZoomRangeLower", reader)
        4 -> floatingZoomRangeUpper =
            doubleAdapter.fromJson(reader) ?:
            throw unexpectedNull("floatingZoomRangeUpper", "floatingZoomRangeUpper", reader)
        5 -> textAlignment =
            textAlignmentAdapter.fromJson(reader) ?:
            throw unexpectedNull("textAlignment", "textAlignment", reader)
        6 -> floatingPosition = nullableFloatingPositionAdapter.fromJson(reader)
        7 -> floatingPositions =
            listOfFloatingPositionAdapter.fromJson(reader) ?:
            throw unexpectedNull("floatingPositions", "floatingPositions", reader)
        8 -> floatingColors =
            floatingMapMarkerColorConfigurationAdapter.fromJson(reader) ?:
            throw unexpectedNull("floatingColors", "floatingColors", reader)
        9 -> collisionPadding = nullableEdgePaddingAdapter.fromJson(reader)
        10 -> floatPadding = nullableIntAdapter.fromJson(reader)
        11 -> isEnabled =
            booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("isEnabled", "isEnabled", reader)
        12 -> shouldHighlightWhenPressed =
            booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("shouldHighlightWhenPressed", "shouldHighlightWhenPressed",
                reader)
        13 -> overridingAccessibilityLabel = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // selectName has not consumed an unlisted key. The name is skipped first and then its
          // value, which leaves the reader positioned at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are evaluated in parameter order, so the first absent required key is the one
    // reported. For example, {"floatingTitle":"A"} fails on fixedViewModel, although textAlignment
    // and others are also missing.
    return LabelFixedViewModelLog(
      fixedViewModel = fixedViewModel ?: throw missingProperty("fixedViewModel",
          "fixedViewModel", reader),
      floatingTitle = floatingTitle,
      floatingSubtitle = floatingSubtitle,
      floatingZoomRangeLower = floatingZoomRangeLower ?:
          throw missingProperty("floatingZoomRangeLower", "floatingZoomRangeLower", reader),
      floatingZoomRangeUpper = floatingZoomRangeUpper ?:
          throw missingProperty("floatingZoomRangeUpper", "floatingZoomRangeUpper", reader),
      textAlignment = textAlignment ?: throw missingProperty("textAlignment", "textAlignment",
          reader),
      floatingPosition = floatingPosition,
      floatingPositions = floatingPositions ?: throw missingProperty("floatingPositions",
          "floatingPositions", reader),
      floatingColors = floatingColors ?: throw missingProperty("floatingColors",
          "floatingColors", reader),
      collisionPadding = collisionPadding,
      floatPadding = floatPadding,
      isEnabled = isEnabled ?: throw missingProperty("isEnabled", "isEnabled", reader),
      shouldHighlightWhenPressed = shouldHighlightWhenPressed ?:
          throw missingProperty("shouldHighlightWhenPressed", "shouldHighlightWhenPressed", reader),
      overridingAccessibilityLabel = overridingAccessibilityLabel
    )
  }

  /**
   * Writes all fourteen keys in declaration order. Whether null-valued keys such as floatingTitle
   * appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: LabelFixedViewModelLog?) {
    // A null model is refused. Callers that need to write null must wrap this adapter with
    // nullSafe(), which writes the JSON null itself.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fixedViewModel")
    fixedViewModelLogAdapter.toJson(writer, value.fixedViewModel)
    writer.name("floatingTitle")
    nullableStringAdapter.toJson(writer, value.floatingTitle)
    writer.name("floatingSubtitle")
    nullableStringAdapter.toJson(writer, value.floatingSubtitle)
    writer.name("floatingZoomRangeLower")
    doubleAdapter.toJson(writer, value.floatingZoomRangeLower)
    writer.name("floatingZoomRangeUpper")
    doubleAdapter.toJson(writer, value.floatingZoomRangeUpper)
    writer.name("textAlignment")
    textAlignmentAdapter.toJson(writer, value.textAlignment)
    writer.name("floatingPosition")
    nullableFloatingPositionAdapter.toJson(writer, value.floatingPosition)
    writer.name("floatingPositions")
    listOfFloatingPositionAdapter.toJson(writer, value.floatingPositions)
    writer.name("floatingColors")
    floatingMapMarkerColorConfigurationAdapter.toJson(writer, value.floatingColors)
    writer.name("collisionPadding")
    nullableEdgePaddingAdapter.toJson(writer, value.collisionPadding)
    writer.name("floatPadding")
    // floatPadding goes through the boxed Integer adapter, so a null value is written as JSON null
    // rather than failing.
    nullableIntAdapter.toJson(writer, value.floatPadding)
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value.isEnabled)
    writer.name("shouldHighlightWhenPressed")
    booleanAdapter.toJson(writer, value.shouldHighlightWhenPressed)
    writer.name("overridingAccessibilityLabel")
    nullableStringAdapter.toJson(writer, value.overridingAccessibilityLabel)
    writer.endObject()
  }
}
