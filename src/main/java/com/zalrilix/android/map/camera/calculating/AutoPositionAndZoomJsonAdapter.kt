/*
 * Converts AutoPositionAndZoom to and from a JSON object with locations, center and layout keys,
 * handing each value to an adapter taken from Moshi at construction. fromJson gathers values into
 * locals and records in a bit mask which defaulted parameters appeared. It then calls the
 * constructor directly or, if any default is needed, a defaults constructor found by reflection
 * and cached in constructorRef. toJson writes all three keys in a fixed order.
 */
package com.zalrilix.android.map.camera.calculating

import com.zalrilix.android.location.UberLatLng
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
class AutoPositionAndZoomJsonAdapter(moshi: Moshi) : JsonAdapter<AutoPositionAndZoom>() {
  /**
   * This order fixes the selectName indexes below: 0 for locations, 1 for center and 2 for layout.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "locations",
      "center",
      "layout")

  private val locationsAdapter: JsonAdapter<Collection<UberLatLng>> =
      moshi.adapter(Types.newParameterizedType(Collection::class.java, UberLatLng::class.java),
      emptySet(), "locations")

  private val centerAdapter: JsonAdapter<UberLatLng?> = moshi.adapter(UberLatLng::class.java,
      emptySet(), "center")

  private val layoutAdapter: JsonAdapter<SemanticZoomLayout> = moshi.adapter(SemanticZoomLayout::class.java,
      emptySet(), "layout")

  @Volatile
  private var constructorRef: Constructor<AutoPositionAndZoom>? = null

  override fun fromJson(reader: JsonReader): AutoPositionAndZoom {
    var locations: Collection<UberLatLng>? = null
    var center: UberLatLng? = null
    var layout: SemanticZoomLayout? = null
    // Bit 1 stands for center and bit 2 for layout; a bit left set tells the defaults constructor
    // to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while an absent key fails after the loop.
        0 ->
            locations = locationsAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("locations", "locations", reader)
        1 -> {
          center = centerAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          layout = layoutAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("layout", "layout", reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading both center and layout clears bits 1 and 2, which turns -1 into -7.
    if (mask0 == -7) {
      // All parameters with defaults are set, invoke the constructor directly
      return AutoPositionAndZoom(
          locations = locations ?: throw Util.missingProperty("locations", "locations", reader),
          center = center,
          layout = layout as SemanticZoomLayout)
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        AutoPositionAndZoom::class.java.getDeclaredConstructor(Collection::class.java,
        UberLatLng::class.java, SemanticZoomLayout::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // layout may still be null here, but its set mask bit makes the constructor use MAXIMIZED; the
    // final null fills the marker parameter.
    return localConstructor.newInstance(
        locations ?: throw Util.missingProperty("locations", "locations", reader),
        center,
        layout,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: AutoPositionAndZoom?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locations")
    locationsAdapter.toJson(writer, value.locations)
    writer.name("center")
    centerAdapter.toJson(writer, value.center)
    writer.name("layout")
    layoutAdapter.toJson(writer, value.layout)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AutoPositionAndZoom").append(')') }
}
