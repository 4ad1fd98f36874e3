/*
 * Converts MapLayerLog to and from JSON objects with Moshi, taking one adapter per property from
 * the Moshi instance at construction. Reading walks the object's keys against a fixed name table
 * and records in a bit mask which optional properties appeared. That mask then picks between the
 * plain constructor and a cached default-filling constructor. Writing emits all eleven keys in a
 * fixed order, so the name table, the when branches, the mask bits and the constructor parameter
 * order must all agree.
 */
package com.uber.mapdisplay_framework.logging.model

import com.uber.model.core.generated.types.maps.map_view.MapAnalyticsMappings
import com.uber.model.core.generated.types.maps.map_view.MapBindings
import com.uber.model.core.generated.types.maps.map_view.MapLayerModel
import com.zalrilix.android.map.CircleModel
import com.zalrilix.android.map.PolygonModel
import com.zalrilix.android.map.PolylineModel

import java.lang.reflect.Constructor

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class MapLayerLogJsonAdapter(moshi: Moshi) : JsonAdapter<MapLayerLog>() {
  /**
   * The index in this list is what selectName returns, so it must match the when branches in
   * fromJson and the mask bit cleared for each optional property; reordering it alone would assign
   * values to the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("tag", "isExclusive", "mapMarkers", "avoidables", "polylines",
          "polygons", "circles", "carbonMapElements", "layerModel", "bindings", "analyticsMappings")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
      String::class.java, emptySet(), "tag")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
      Boolean::class.javaPrimitiveType, emptySet(), "isExclusive")

  /**
   * Each list adapter is built from a parameterized List<T> type so Moshi resolves the element
   * adapter; these properties may be null or absent.
   */
  private val nullableListOfMapMarkerLogAdapter: JsonAdapter<List<MapMarkerLog>?> = moshi.adapter<List<MapMarkerLog>?>(
      Types.newParameterizedType(List::class.java, MapMarkerLog::class.java), emptySet(), "mapMarkers")

  private val nullableListOfAvoidableLogAdapter: JsonAdapter<List<AvoidableLog>?> = moshi.adapter<List<AvoidableLog>?>(
      Types.newParameterizedType(List::class.java, AvoidableLog::class.java), emptySet(), "avoidables")

  private val nullableListOfPolylineModelAdapter: JsonAdapter<List<PolylineModel>?> = moshi.adapter<List<PolylineModel>?>(
      Types.newParameterizedType(List::class.java, PolylineModel::class.java), emptySet(), "polylines")

  private val nullableListOfPolygonModelAdapter: JsonAdapter<List<PolygonModel>?> = moshi.adapter<List<PolygonModel>?>(
      Types.newParameterizedType(List::class.java, PolygonModel::class.java), emptySet(), "polygons")

  private val nullableListOfCircleModelAdapter: JsonAdapter<List<CircleModel>?> = moshi.adapter<List<CircleModel>?>(
      Types.newParameterizedType(List::class.java, CircleModel::class.java), emptySet(), "circles")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
      String::class.java, emptySet(), "carbonMapElements")

  private val nullableMapLayerModelAdapter: JsonAdapter<MapLayerModel?> = moshi.adapter<MapLayerModel?>(
      MapLayerModel::class.java, emptySet(), "layerModel")

  private val nullableMapBindingsAdapter: JsonAdapter<MapBindings?> = moshi.adapter<MapBindings?>(
      MapBindings::class.java, emptySet(), "bindings")

  private val nullableMapAnalyticsMappingsAdapter: JsonAdapter<MapAnalyticsMappings?> = moshi.adapter<MapAnalyticsMappings?>(
      MapAnalyticsMappings::class.java, emptySet(), "analyticsMappings")

  @Volatile
  private var constructorRef: Constructor<MapLayerLog>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MapLayerLog)"

  override
  /**
   * Reads one JSON object. Unknown keys are skipped and a repeated key keeps its last value. For
   * tag and isExclusive, a JSON null throws unexpectedNull as soon as it is read, while an absent
   * key throws missingProperty only after the whole object is consumed.
   */
  fun fromJson(reader: JsonReader): MapLayerLog {
    var tagInput: String? = null
    var isExclusiveInput: Boolean? = null
    var mapMarkersInput: List<MapMarkerLog>? = null
    var avoidablesInput: List<AvoidableLog>? = null
    var polylinesInput: List<PolylineModel>? = null
    var polygonsInput: List<PolygonModel>? = null
    var circlesInput: List<CircleModel>? = null
    var carbonMapElementsInput: String? = null
    var layerModelInput: MapLayerModel? = null
    var bindingsInput: MapBindings? = null
    var analyticsMappingsInput: MapAnalyticsMappings? = null
    // Each bit still set marks a parameter left to its default value
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name outside it, whose value is
      // then skipped whole, nested content included.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // tag
          tagInput = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "tag", "tag", reader)
        }
        1 -> {
          // isExclusive
          isExclusiveInput = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isExclusive", "isExclusive", reader)
        }
        2 -> {
          // mapMarkers
          mapMarkersInput = nullableListOfMapMarkerLogAdapter.fromJson(reader)
        // mapMarkers is parameter 2, so this clears bit 2 (0xfffffffb is all ones except 0x4); the
        // bit is cleared even when the value was JSON null, so an explicit null counts as present.
        mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // avoidables
          avoidablesInput = nullableListOfAvoidableLogAdapter.fromJson(reader)
        mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          // polylines
          polylinesInput = nullableListOfPolylineModelAdapter.fromJson(reader)
        mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          // polygons
          polygonsInput = nullableListOfPolygonModelAdapter.fromJson(reader)
        mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          // circles
          circlesInput = nullableListOfCircleModelAdapter.fromJson(reader)
        mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          // carbonMapElements
          carbonMapElementsInput = nullableStringAdapter.fromJson(reader)
        mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          // layerModel
          layerModelInput = nullableMapLayerModelAdapter.fromJson(reader)
        mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          // bindings
          bindingsInput = nullableMapBindingsAdapter.fromJson(reader)
        mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          // analyticsMappings
          analyticsMappingsInput = nullableMapAnalyticsMappingsAdapter.fromJson(reader)
        mask = mask and 0xfffffbff.toInt()
        }
    }
    }
    reader.endObject()
    // 0xfffff803 is -1 with bits 2 through 10 cleared, meaning every optional key appeared, so the
    // ordinary constructor can take all values directly; if only tag, isExclusive and mapMarkers
    // were present, the mask is 0xfffffffb and the else branch runs.
    return if (mask == 0xfffff803.toInt()) {
      @Suppress("UNCHECKED_CAST")
      MapLayerLog(
          tag = tagInput ?: throw Util.missingProperty("tag", "tag", reader),
          isExclusive = isExclusiveInput ?: throw Util.missingProperty("isExclusive", "isExclusive", reader),
          mapMarkers = mapMarkersInput,
          avoidables = avoidablesInput,
          polylines = polylinesInput,
          polygons = polygonsInput,
          circles = circlesInput,
          carbonMapElements = carbonMapElementsInput,
          layerModel = layerModelInput,
          bindings = bindingsInput,
          analyticsMappings = analyticsMappingsInput
      )
    } else {
      // Looks up the constructor Kotlin generates for default arguments: the eleven property
      // types, then the Int mask and the default-constructor marker type, stored in constructorRef
      // on first use.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MapLayerLog> = constructorRef ?:
          MapLayerLog::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, List::class.java, List::class.java, List::class.java, List::class.java, List::class.java, String::class.java, MapLayerModel::class.java, MapBindings::class.java, MapAnalyticsMappings::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also { constructorRef = it }
      // Passing the mask lets the constructor substitute the declared default for each parameter
      // whose bit is still set, ignoring the null passed in that position; the trailing null fills
      // the marker parameter.
      localConstructor.newInstance(
        tagInput ?: throw Util.missingProperty("tag", "tag", reader),
        isExclusiveInput ?: throw Util.missingProperty("isExclusive", "isExclusive", reader),
        mapMarkersInput,
        avoidablesInput,
        polylinesInput,
        polygonsInput,
        circlesInput,
        carbonMapElementsInput,
        layerModelInput,
        bindingsInput,
        analyticsMappingsInput,
        mask,
        null
      )
      }
  }

  override
  /**
   * Writes every property under its own name in declaration order, whichever keys the input had;
   * whether a null-valued optional name is emitted depends on the writer's serializeNulls setting.
   */
  fun toJson(writer: JsonWriter, value_: MapLayerLog?) {
    // A null top-level value is rejected here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tag")
    stringAdapter.toJson(writer, value_.tag)
    writer.name("isExclusive")
    booleanAdapter.toJson(writer, value_.isExclusive)
    writer.name("mapMarkers")
    nullableListOfMapMarkerLogAdapter.toJson(writer, value_.mapMarkers)
    writer.name("avoidables")
    nullableListOfAvoidableLogAdapter.toJson(writer, value_.avoidables)
    writer.name("polylines")
    nullableListOfPolylineModelAdapter.toJson(writer, value_.polylines)
    writer.name("polygons")
    nullableListOfPolygonModelAdapter.toJson(writer, value_.polygons)
    writer.name("circles")
    nullableListOfCircleModelAdapter.toJson(writer, value_.circles)
    writer.name("carbonMapElements")
    nullableStringAdapter.toJson(writer, value_.carbonMapElements)
    writer.name("layerModel")
    nullableMapLayerModelAdapter.toJson(writer, value_.layerModel)
    writer.name("bindings")
    nullableMapBindingsAdapter.toJson(writer, value_.bindings)
    writer.name("analyticsMappings")
    nullableMapAnalyticsMappingsAdapter.toJson(writer, value_.analyticsMappings)
    writer.endObject()
  }
}
