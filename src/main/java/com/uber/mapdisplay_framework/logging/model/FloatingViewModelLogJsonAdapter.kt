/*
 * Converts FloatingViewModelLog to and from JSON using Moshi's streaming reader and writer. The
 * constructor gets one delegate adapter for each distinct property type from the supplied Moshi,
 * and several properties share a delegate. fromJson matches each key against a fixed name table,
 * collects the values in nullable locals, then rejects any absent required property before
 * building the model. toJson writes every property under the same names in declaration order. The
 * name table, the numbered branches in fromJson and the model's constructor must stay aligned when
 * a property is added or renamed.
 */
package com.uber.mapdisplay_framework.logging.model

import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.zalrilix.android.map.padding.EdgePadding
import com.zalrilix.map_marker_ui.AnchorStyle
import com.zalrilix.map_marker_ui.FloatingMapMarkerColorConfiguration
import com.zalrilix.map_marker_ui.FloatingPosition
import com.zalrilix.map_marker_ui.MarkerSize
import com.zalrilix.map_marker_ui.TextAlignment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Moshi is used only while the fields below are initialised; the delegates it returns are kept and
 * reused for every read and write.
 */
class FloatingViewModelLogJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FloatingViewModelLog>() {
  /**
   * selectName returns a key's position in this list, so the order here fixes the numbers in
   * fromJson: "markerSize" is 3 and "overridingAccessibilityLabel" is 14. Reordering the list
   * without renumbering the branches would store values in the wrong properties.
   */
  private val options =
      JsonReader.Options.of("title", "subtitle", "textAlignment", "markerSize", "anchorStyle", "floatingPosition", "floatingPositions", "leadingIcon", "trailingIcon", "colors", "collisionPadding", "floatPadding", "isEnabled", "shouldHighlightWhenPressed", "overridingAccessibilityLabel")

  /**
   * Shared by title, subtitle and overridingAccessibilityLabel; the name argument is simply the
   * first field that uses this adapter.
   */
  private val nullableStringAdapter = moshi.adapter<String?>(
      String::class.java, emptySet(), "title"
      )

  private val textAlignmentAdapter = moshi.adapter<TextAlignment>(
      TextAlignment::class.java, emptySet(), "textAlignment"
      )

  private val markerSizeAdapter = moshi.adapter<MarkerSize>(
      MarkerSize::class.java, emptySet(), "markerSize"
      )

  private val anchorStyleAdapter = moshi.adapter<AnchorStyle>(
      AnchorStyle::class.java, emptySet(), "anchorStyle"
      )

  /**
   * The single optional position gets its own adapter, apart from the list adapter below.
   */
  private val nullableFloatingPositionAdapter = moshi.adapter<FloatingPosition?>(
      FloatingPosition::class.java, emptySet(), "floatingPosition"
      )

  /**
   * The parameterized type makes Moshi resolve an adapter for List<FloatingPosition>, whose
   * elements go through FloatingPosition's own adapter.
   */
  private val listOfFloatingPositionAdapter =
      moshi.adapter<List<FloatingPosition>>(Types.newParameterizedType(
          List::class.java, FloatingPosition::class.java),
          emptySet(), "floatingPositions")

  /**
   * Serves both leadingIcon and trailingIcon.
   */
  private val nullablePlatformIconAdapter = moshi.adapter<PlatformIcon?>(
          PlatformIcon::class.java, emptySet(), "leadingIcon")

  private val floatingMapMarkerColorConfigurationAdapter =
      moshi.adapter<FloatingMapMarkerColorConfiguration>(
      FloatingMapMarkerColorConfiguration::class.java, emptySet(), "colors"
          )

  private val nullableEdgePaddingAdapter = moshi.adapter<EdgePadding?>(
      EdgePadding::class.java, emptySet(), "collisionPadding"
      )

  /**
   * javaObjectType requests the boxed Integer adapter, which lets floatPadding be read and written
   * as null; the adapter for the primitive int type would not accept null.
   */
  private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "floatPadding")

  /**
   * Uses the primitive boolean type for the two non-null flags, isEnabled and
   * shouldHighlightWhenPressed, which share this adapter.
   */
  private val booleanAdapter = moshi.adapter<Boolean>(
          Boolean::class.javaPrimitiveType!!, emptySet(), "isEnabled")

  /**
   * Returns the same fixed label for every instance; 42 only sets the builder's starting capacity.
   */
  override fun toString(): String {
    val stringBuilder = StringBuilder(42)
  stringBuilder.append("GeneratedJsonAdapter(").append("FloatingViewModelLog").append(')')
  val toString = stringBuilder.toString()
    return toString
  }

  /**
   * Reads one JSON object. Every property starts as null, so after the loop null means the key
   * never appeared or held an allowed null. A key that appears twice keeps its last value, because
   * each branch simply reassigns.
   */
  override fun fromJson(reader: JsonReader): FloatingViewModelLog {
    reader.beginObject()
    var title: String? = null
    var subtitle: String? = null
    var textAlignment: TextAlignment? = null
    var markerSize: MarkerSize? = null
    var anchorStyle: AnchorStyle? = null
    var floatingPosition: FloatingPosition? = null
    var floatingPositions: List<FloatingPosition>? = null
    var leadingIcon: PlatformIcon? = null
    var trailingIcon: PlatformIcon? = null
    var colors: FloatingMapMarkerColorConfiguration? = null
    var collisionPadding: EdgePadding? = null
    var floatPadding: Int? = null
    var isEnabled: Boolean? = null
    var shouldHighlightWhenPressed: Boolean? = null
    var overridingAccessibilityLabel: String? = null
    while (reader.hasNext()) {
      // An unknown key such as "zoom" yields -1. Its name and value are both skipped, so extra
      // fields are tolerated and the keys after it are still read.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> subtitle = nullableStringAdapter.fromJson(reader)
        2 -> {
          // A required property that is present with JSON null fails here, at the key itself,
          // instead of reaching the missing-property checks.
          textAlignment = textAlignmentAdapter.fromJson(reader) ?: throw unexpectedNull("textAlignment", "textAlignment", reader)
        }
        3 -> {
          markerSize = markerSizeAdapter.fromJson(reader) ?: throw unexpectedNull("markerSize", "markerSize", reader)
        }
        4 -> {
          anchorStyle = anchorStyleAdapter.fromJson(reader) ?: throw unexpectedNull("anchorStyle", "anchorStyle", reader)
        }
        // Optional properties accept null and store it unchanged.
        5 -> floatingPosition = nullableFloatingPositionAdapter.fromJson(reader)
        6 -> {
          floatingPositions = listOfFloatingPositionAdapter.fromJson(reader)
              ?: throw unexpectedNull("floatingPositions", "floatingPositions", reader)
        }
        7 -> leadingIcon = nullablePlatformIconAdapter.fromJson(reader)
        8 -> trailingIcon = nullablePlatformIconAdapter.fromJson(reader)
        9 -> {
          colors = floatingMapMarkerColorConfigurationAdapter.fromJson(reader) ?: throw unexpectedNull("colors", "colors", reader)
        }
        10 -> collisionPadding = nullableEdgePaddingAdapter.fromJson(reader)
        11 -> floatPadding = nullableIntAdapter.fromJson(reader)
        12 -> {
          isEnabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isEnabled", "isEnabled", reader)
        }
        13 -> {
          shouldHighlightWhenPressed =
              booleanAdapter.fromJson(reader) ?: throw unexpectedNull("shouldHighlightWhenPressed", "shouldHighlightWhenPressed", reader)
        }
        14 -> overridingAccessibilityLabel = nullableStringAdapter.fromJson(reader)
      }
    }
    // The closing brace is consumed before validation, so the checks below run only after the
    // whole object has been read.
    reader.endObject()
    // Required properties are checked in declaration order and only the first absent one is
    // reported. For example, if markerSize and colors are both missing, the error names
    // markerSize. The nesting also smart-casts each checked local to non-null for the constructor
    // call.
    if (textAlignment == null) {
      throw missingProperty("textAlignment", "textAlignment", reader)
    } else {
      if (markerSize == null) {
        throw missingProperty("markerSize", "markerSize", reader)
      } else {
        if (anchorStyle == null) {
          throw missingProperty("anchorStyle", "anchorStyle", reader)
        } else {
          if (floatingPositions == null) {
            throw missingProperty("floatingPositions", "floatingPositions", reader)
          } else {
            if (colors == null) {
              throw missingProperty("colors", "colors", reader)
            } else {
              if (isEnabled == null) {
                throw missingProperty("isEnabled", "isEnabled", reader)
              }
              if (shouldHighlightWhenPressed == null) {
                throw missingProperty("shouldHighlightWhenPressed", "shouldHighlightWhenPressed", reader)
              }
              // Every argument is passed by name, so the call does not depend on the order of the
              // data class's properties.
              return FloatingViewModelLog(
                title = title,
                subtitle = subtitle,
                textAlignment = textAlignment,
                markerSize = markerSize,
                anchorStyle = anchorStyle,
                floatingPosition = floatingPosition,
                floatingPositions = floatingPositions,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = colors,
                collisionPadding = collisionPadding,
                floatPadding = floatPadding,
                isEnabled = isEnabled,
                shouldHighlightWhenPressed = shouldHighlightWhenPressed,
                overridingAccessibilityLabel = overridingAccessibilityLabel,
                )
            }
          }
        }
      }
    }
  }

  /**
   * Writes all fifteen properties under the keys fromJson reads, in declaration order and through
   * the same delegates. Nullable properties are passed to their adapters even when they are null.
   */
  override fun toJson(writer: JsonWriter, floatingViewModelLog: FloatingViewModelLog?) {
    if (floatingViewModelLog == null) {
      // A null model is rejected at the top level; a caller that must write null should wrap this
      // adapter with nullSafe(), as the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, floatingViewModelLog.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, floatingViewModelLog.subtitle)
    writer.name("textAlignment")
    textAlignmentAdapter.toJson(writer, floatingViewModelLog.textAlignment)
    writer.name("markerSize")
    markerSizeAdapter.toJson(writer, floatingViewModelLog.markerSize)
    writer.name("anchorStyle")
    anchorStyleAdapter.toJson(writer, floatingViewModelLog.anchorStyle)
    writer.name("floatingPosition")
    nullableFloatingPositionAdapter.toJson(writer, floatingViewModelLog.floatingPosition)
    writer.name("floatingPositions")
    listOfFloatingPositionAdapter.toJson(writer, floatingViewModelLog.floatingPositions)
    writer.name("leadingIcon")
    nullablePlatformIconAdapter.toJson(writer, floatingViewModelLog.leadingIcon)
    writer.name("trailingIcon")
    nullablePlatformIconAdapter.toJson(writer, floatingViewModelLog.trailingIcon)
    writer.name("colors")
    floatingMapMarkerColorConfigurationAdapter.toJson(writer, floatingViewModelLog.colors)
    writer.name("collisionPadding")
    nullableEdgePaddingAdapter.toJson(writer, floatingViewModelLog.collisionPadding)
    writer.name("floatPadding")
    nullableIntAdapter.toJson(writer, floatingViewModelLog.floatPadding)
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, floatingViewModelLog.isEnabled)
    writer.name("shouldHighlightWhenPressed")
    booleanAdapter.toJson(writer, floatingViewModelLog.shouldHighlightWhenPressed)
    writer.name("overridingAccessibilityLabel")
    nullableStringAdapter.toJson(writer, floatingViewModelLog.overridingAccessibilityLabel)
    // Balances the beginObject call above; leaving the object open would make the writer's output
    // incomplete.
    writer.endObject()
  }
}
