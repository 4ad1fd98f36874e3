/*
 * Converts FixedViewModelLog to and from a JSON object with one key per property. Each property
 * type gets a delegate adapter from the Moshi instance at construction, and both directions pass
 * every value through those delegates. Reading gathers values into nullable locals, chosen by each
 * key's index in options, and then builds the record, throwing when a required value is null or
 * absent. Writing emits all fifteen keys in one fixed order.
 */
package com.uber.mapdisplay_framework.logging.model

import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.zalrilix.android.map.padding.EdgePadding
import com.zalrilix.map_marker_ui.AnchorStyle
import com.zalrilix.map_marker_ui.Badge
import com.zalrilix.map_marker_ui.BadgeColorConfiguration
import com.zalrilix.map_marker_ui.FixedMapMarkerColorConfiguration
import com.zalrilix.map_marker_ui.MarkerSize
import com.zalrilix.map_marker_ui.NeedleStyle
import com.zalrilix.map_marker_ui.TextAlignment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION",
    "unused"
)
/**
 * All delegate lookups run once, when this adapter is built, so any error Moshi raises while
 * resolving one appears here rather than on first use.
 */
public class FixedViewModelLogJsonAdapter(moshi: Moshi) :
    JsonAdapter<FixedViewModelLog>() {
  /**
   * The position of each name is the index that selectName returns, and the when branches in
   * fromJson rely on it. Inserting or reordering a name shifts every later branch. Keys not listed
   * here give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "textAlignment", "markerSize",
      "anchorStyle", "needleStyle", "leadingIcon", "trailingIcon", "colors", "badge",
      "badgeColors", "collisionPadding", "isEnabled", "shouldHighlightWhenPressed",
      "overridingAccessibilityLabel")

  /**
   * Shared by title, subtitle and overridingAccessibilityLabel. The trailing name argument only
   * labels Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Typed as non-null, but fromJson still checks each result for null and throws if one comes
   * back.
   */
  private val textAlignmentAdapter: JsonAdapter<TextAlignment> =
      moshi.adapter(TextAlignment::class.java, emptySet(), "textAlignment")

  private val markerSizeAdapter: JsonAdapter<MarkerSize> = moshi.adapter(MarkerSize::class.java,
      emptySet(), "markerSize")

  private val anchorStyleAdapter: JsonAdapter<AnchorStyle> =
      moshi.adapter(AnchorStyle::class.java, emptySet(), "anchorStyle")

  private val needleStyleAdapter: JsonAdapter<NeedleStyle> =
      moshi.adapter(NeedleStyle::class.java, emptySet(), "needleStyle")

  /**
   * Shared by leadingIcon and trailingIcon, both of which may be null.
   */
  private val nullablePlatformIconAdapter: JsonAdapter<PlatformIcon?> =
      moshi.adapter(PlatformIcon::class.java, emptySet(), "leadingIcon")

  private val fixedMapMarkerColorConfigurationAdapter:
      JsonAdapter<FixedMapMarkerColorConfiguration> =
      moshi.adapter(FixedMapMarkerColorConfiguration::class.java, emptySet(), "colors")

  private val badgeAdapter: JsonAdapter<Badge> = moshi.adapter(Badge::class.java, emptySet(),
      "badge")

  private val badgeColorConfigurationAdapter: JsonAdapter<BadgeColorConfiguration> =
      moshi.adapter(BadgeColorConfiguration::class.java, emptySet(), "badgeColors")

  private val nullableEdgePaddingAdapter: JsonAdapter<EdgePadding?> =
      moshi.adapter(EdgePadding::class.java, emptySet(), "collisionPadding")

  /**
   * Shared by isEnabled and shouldHighlightWhenPressed.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isEnabled")

  /**
   * 39 is the exact length of the result (21 + 17 + 1 characters), so the builder never has to
   * grow.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FixedViewModelLog").append(')') }

  /**
   * Each local starts as null, so a key that never appears can be told from one that was read. If
   * a key repeats, the later value wins: {"title":"a","title":"b"} yields "b".
   */
  override fun fromJson(reader: JsonReader): FixedViewModelLog {
    var title: String? = null
    var subtitle: String? = null
    var textAlignment: TextAlignment? = null
    var markerSize: MarkerSize? = null
    var anchorStyle: AnchorStyle? = null
    var needleStyle: NeedleStyle? = null
    var leadingIcon: PlatformIcon? = null
    var trailingIcon: PlatformIcon? = null
    var colors: FixedMapMarkerColorConfiguration? = null
    var badge: Badge? = null
    var badgeColors: BadgeColorConfiguration? = null
    var collisionPadding: EdgePadding? = null
    var isEnabled: Boolean? = null
    var shouldHighlightWhenPressed: Boolean? = null
    var overridingAccessibilityLabel: String? = null
    // beginObject fails unless the next token opens an object, so arrays and bare values are
    // rejected before any property is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 to 14 for known names and -1 otherwise, and the when covers each of
      // these cases.
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> subtitle = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for a required property throws at once, naming the property and
        // the reader's path.
        2 -> textAlignment = textAlignmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "textAlignment", "textAlignment", reader)
        3 -> markerSize = markerSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "markerSize", "markerSize", reader)
        4 -> anchorStyle = anchorStyleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "anchorStyle", "anchorStyle", reader)
        5 -> needleStyle = needleStyleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "needleStyle", "needleStyle", reader)
        // Icons, collisionPadding and the string properties accept null or absence without error.
        6 -> leadingIcon = nullablePlatformIconAdapter.fromJson(reader)
        7 -> trailingIcon = nullablePlatformIconAdapter.fromJson(reader)
        8 -> colors = fixedMapMarkerColorConfigurationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("colors", "colors", reader)
        9 -> badge = badgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badge", "badge",
            reader)
        10 -> badgeColors = badgeColorConfigurationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("badgeColors", "badgeColors", reader)
        11 -> collisionPadding = nullableEdgePaddingAdapter.fromJson(reader)
        // Both flags are required, so a JSON null or a missing key fails instead of defaulting to
        // false.
        12 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled",
             "isEnabled", reader)
        13 -> shouldHighlightWhenPressed = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("shouldHighlightWhenPressed", "shouldHighlightWhenPressed",
                reader)
        14 -> overridingAccessibilityLabel = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so the loop resumes at the next
          // name.
          reader.skipValue()
        }
      }
    }
    // Required values are checked only after the object is fully consumed. For example,
    // {"title":"x"} fails on textAlignment, the first missing property in argument order.
    reader.endObject()
    return FixedViewModelLog(
        title = title,
        subtitle = subtitle,
        textAlignment = textAlignment ?: throw Util.missingProperty("textAlignment",
            "textAlignment", reader),
        markerSize = markerSize ?: throw Util.missingProperty("markerSize", "markerSize", reader),
        anchorStyle = anchorStyle ?: throw Util.missingProperty("anchorStyle", "anchorStyle",
            reader),
        needleStyle = needleStyle ?: throw Util.missingProperty("needleStyle", "needleStyle",
            reader),
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        colors = colors ?: throw Util.missingProperty("colors", "colors", reader),
        badge = badge ?: throw Util.missingProperty("badge", "badge", reader),
        badgeColors = badgeColors ?: throw Util.missingProperty("badgeColors", "badgeColors",
            reader),
        collisionPadding = collisionPadding,
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
        shouldHighlightWhenPressed = shouldHighlightWhenPressed ?:
            throw Util.missingProperty("shouldHighlightWhenPressed", "shouldHighlightWhenPressed",
                reader),
        overridingAccessibilityLabel = overridingAccessibilityLabel
    )
  }

  /**
   * Only a non-null record can be written here; a nullable value needs the nullSafe() wrapper that
   * the message names.
   */
  override fun toJson(writer: JsonWriter, value: FixedViewModelLog?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, so the output reads back through fromJson.
    // Null optional properties go to their delegate as null, and the writer's serializeNulls
    // setting decides whether the pair appears.
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value.subtitle)
    writer.name("textAlignment")
    textAlignmentAdapter.toJson(writer, value.textAlignment)
    writer.name("markerSize")
    markerSizeAdapter.toJson(writer, value.markerSize)
    writer.name("anchorStyle")
    anchorStyleAdapter.toJson(writer, value.anchorStyle)
    writer.name("needleStyle")
    needleStyleAdapter.toJson(writer, value.needleStyle)
    writer.name("leadingIcon")
    nullablePlatformIconAdapter.toJson(writer, value.leadingIcon)
    writer.name("trailingIcon")
    nullablePlatformIconAdapter.toJson(writer, value.trailingIcon)
    writer.name("colors")
    fixedMapMarkerColorConfigurationAdapter.toJson(writer, value.colors)
    writer.name("badge")
    badgeAdapter.toJson(writer, value.badge)
    writer.name("badgeColors")
    badgeColorConfigurationAdapter.toJson(writer, value.badgeColors)
    writer.name("collisionPadding")
    nullableEdgePaddingAdapter.toJson(writer, value.collisionPadding)
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value.isEnabled)
    writer.name("shouldHighlightWhenPressed")
    booleanAdapter.toJson(writer, value.shouldHighlightWhenPressed)
    writer.name("overridingAccessibilityLabel")
    nullableStringAdapter.toJson(writer, value.overridingAccessibilityLabel)
    // Closes the object opened above; every key written before it is required for fromJson to
    // rebuild the record.
    writer.endObject()
  }
}
