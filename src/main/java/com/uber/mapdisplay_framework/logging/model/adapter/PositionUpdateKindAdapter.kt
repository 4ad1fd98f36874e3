/*
 * Converts PositionZoomUpdateKind subtypes to JSON and back. Writing dispatches on the runtime
 * subtype to its generated adapter, and Default is written as {"none":"none"}. Reading first peeks
 * at the object's first key to pick the subtype, then lets that adapter consume the real stream.
 */
package com.uber.mapdisplay_framework.logging.model.adapter

import com.zalrilix.android.map.camera.PositionZoomUpdateKind
import com.zalrilix.android.map.camera.PositionZoomUpdateKind.Auto
import com.zalrilix.android.map.camera.PositionZoomUpdateKind.Centered
import com.zalrilix.android.map.camera.PositionZoomUpdateKind.Default
import com.zalrilix.android.map.camera.PositionZoomUpdateKind.Zoom
import com.zalrilix.android.map.camera.PositionZoomUpdateKind_AutoJsonAdapter
import com.zalrilix.android.map.camera.PositionZoomUpdateKind_CenteredJsonAdapter
import com.zalrilix.android.map.camera.PositionZoomUpdateKind_ZoomJsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

/**
 * Adapter to deal with the position zoom update types
 */
internal class PositionUpdateKindAdapter {

  /**
   * This instance is shared by every per-subtype adapter. UberLatLngAdapter is registered so the
   * coordinates inside those subtypes can be converted.
   */
  private val moshi = Moshi.Builder().add(UberLatLngAdapter()).build()

  /**
   * Holds the result of findTargetKind. NONE covers both Default and any first key that matches
   * none of the three names.
   */
  private enum class TargetKind {
    AUTO,
    CENTER,
    ZOOM,
    NONE
  }

  @ToJson
  fun toJson(writer: JsonWriter, kind: PositionZoomUpdateKind) {
    if(kind is Auto) {
      PositionZoomUpdateKind_AutoJsonAdapter(moshi).writeAuto(writer, kind)
    }
    else if(kind is Centered) {
      PositionZoomUpdateKind_CenteredJsonAdapter(moshi).writeCentered(writer, kind)
    }
    else if(kind is Zoom) {
      PositionZoomUpdateKind_ZoomJsonAdapter(moshi).writeZoom(writer, kind)
    }
    else if(kind is Default) {
      writer.apply {
        beginObject()
        name("none").value("none")
        endObject()
      }
    }
  }

  @FromJson
  fun fromJson(reader: JsonReader): PositionZoomUpdateKind {
    val targetKind = findTargetKind(reader)
    return when(targetKind) {
      TargetKind.AUTO -> PositionZoomUpdateKind_AutoJsonAdapter(moshi).readAuto(reader)
      TargetKind.CENTER -> PositionZoomUpdateKind_CenteredJsonAdapter(moshi).readCentered(reader)
      TargetKind.ZOOM -> PositionZoomUpdateKind_ZoomJsonAdapter(moshi).readZoom(reader)
      else -> {
        // Default is read as a single-key object such as {"none":"none"}. One name and one value
        // are consumed so the reader ends just past the object.
        reader.beginObject()
        reader.skipName()
        reader.skipValue()
        reader.endObject()
        PositionZoomUpdateKind.Default
      }
    }

  }

  /**
   * reads the selection of the first type inside container
   */
  private fun findTargetKind(reader: JsonReader): TargetKind {
    // peekJson reads from a copy, so the caller's reader stays at the object's start. Only the
    // first key is examined, and a failed selectName leaves it unread for the next check. For
    // example, {"zoom":...} gives ZOOM and {} gives NONE.
    return reader.peekJson().let {
      it.beginObject()
      if(it.hasNext()) {
        when(it.selectName(JsonReader.Options.of("autoPositionAndZoom"))) {
          0 -> TargetKind.AUTO
          else -> {
            when(it.selectName(JsonReader.Options.of("center"))) {
              0 -> TargetKind.CENTER
              else -> {
                when(it.selectName(JsonReader.Options.of("zoom"))) {
                  0 -> TargetKind.ZOOM
                  else -> TargetKind.NONE
                }
              }
            }
          }
        }
      }
      else TargetKind.NONE
    }
  }
}
