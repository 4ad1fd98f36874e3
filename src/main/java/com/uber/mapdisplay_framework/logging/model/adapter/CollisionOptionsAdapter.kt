/*
 * Provides a Moshi @ToJson/@FromJson pair that maps CollisionOptions to a three-field JSON object
 * and back by reading and writing the tokens directly.
 */
package com.uber.mapdisplay_framework.logging.model.adapter

import app.mapmarker2.CollisionOptions
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class CollisionOptionsAdapter {

  @ToJson
  fun toJson(writer: JsonWriter, collisionOptions: CollisionOptions) {
    with(writer) {
      beginObject()
      name("basemapCollision").value(collisionOptions.basemapCollision)
      name("overlapThreshold").value(collisionOptions.overlapThreshold)
      name("exploreAllPermutations").value(collisionOptions.exploreAllPermutations)
      endObject()
    }
  }

  @FromJson
  fun fromJson(reader: JsonReader): CollisionOptions {
    // Indices 0 to 2 in this table pick the branch in the when below, so key order and branch
    // numbers must change together.
    val options: JsonReader.Options =
        JsonReader.Options.of("basemapCollision", "overlapThreshold", "exploreAllPermutations")
    // Absent keys keep these defaults instead of failing. For example, {} reads as
    // CollisionOptions(false, 0.0, false), and a repeated key overwrites its earlier value.
    var basemapCollision = false
    var overlapThreshold = 0.0
    var exploreAllPermutations = false

    with(reader) {
      beginObject()
      while (hasNext()) {
        when (selectName(options)) {
          0 -> basemapCollision = nextBoolean()
          1 -> overlapThreshold = nextDouble()
          2 -> exploreAllPermutations = nextBoolean()
          else -> {
            skipName()
            skipValue()
          }
        }
      }
      endObject()
    }

    return CollisionOptions(basemapCollision, overlapThreshold, exploreAllPermutations)
  }
}
