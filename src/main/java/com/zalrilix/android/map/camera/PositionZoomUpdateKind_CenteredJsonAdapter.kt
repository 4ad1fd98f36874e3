/*
 * Moshi adapter that reads and writes PositionZoomUpdateKind.Centered as an object with center and
 * zoom. center is required and must not be null. zoom may be null, and it may also be absent, in
 * which case the class's own default for zoom is used. A bit mask records which optional field
 * appeared, and the mask decides between a plain constructor call and the reflective constructor
 * that fills in defaults.
 */
package com.zalrilix.android.map.camera

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.zalrilix.android.location.UberLatLng
import com.zalrilix.android.map.camera.calculating.SemanticZoom
import java.lang.reflect.Constructor

public class PositionZoomUpdateKind_CenteredJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PositionZoomUpdateKind.Centered>() {
  private val options: JsonReader.Options = JsonReader.Options.of("center", "zoom")

  private val centerAdapter: JsonAdapter<UberLatLng> = moshi.adapter(UberLatLng::class.java,
      emptySet(), "center")

  private val zoomAdapter: JsonAdapter<SemanticZoom> = moshi.adapter(SemanticZoom::class.java,
      emptySet(), "zoom")

  /**
   * Filled on first use; if two threads race, both look up the same constructor, which causes no
   * harm.
   */
  @Volatile
  private var constructorRef: Constructor<PositionZoomUpdateKind.Centered>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" +
    "PositionZoomUpdateKind.Centered" + ")"

  override fun fromJson(reader: JsonReader): PositionZoomUpdateKind.Centered = readCentered(reader)

  override fun toJson(writer: JsonWriter, value_: PositionZoomUpdateKind.Centered?) =
      writeCentered(writer, value_)

  public fun readCentered(reader: JsonReader): PositionZoomUpdateKind.Centered {
    var center: UberLatLng? = null
    var zoom: SemanticZoom? = null
    // Starts with all bits set, so every defaulted parameter counts as not supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          center = centerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("center", "center",
              reader)
        }
        1 -> {
          // Unlike center, an explicit JSON null is accepted for zoom.
          zoom = zoomAdapter.fromJson(reader)
          // clear bit 1: zoom was given, so its default is not used
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Matches only when zoom was present, because center has no default. Example:
    // {"center":…,"zoom":…} gives mask 0xfffffffd and takes the direct call; {"center":…} leaves
    // mask -1.
    if (mask0 == 0xfffffffd.toInt()) {
      return PositionZoomUpdateKind.Centered(
        center = center ?: throw Util.missingProperty("center", "center", reader),
        zoom = zoom
      )
    }
    val localConstructor: Constructor<PositionZoomUpdateKind.Centered> = this.constructorRef
        ?: PositionZoomUpdateKind.Centered::class.java.getDeclaredConstructor(
        UberLatLng::class.java,
        SemanticZoom::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The mask's set bit 1 makes the default constructor use zoom's declared default; the trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(
        center ?: throw Util.missingProperty("center", "center", reader),
        zoom,
        mask0,
        null
    )
  }

  public fun writeCentered(writer: JsonWriter, value_: PositionZoomUpdateKind.Centered?) {
    if (value_ == null) throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("center")
    centerAdapter.toJson(writer, value_.center)
    // zoom is always written, even when it is null.
    writer.name("zoom")
    zoomAdapter.toJson(writer, value_.zoom)
    writer.endObject()
  }
}
