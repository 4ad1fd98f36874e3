/*
 * Converts LaneFacilitySummary values to and from JSON objects using Gson's streaming API. For a
 * non-null value, write names seven keys in a fixed order, from title through waypointType. read
 * accepts them in any order into a LaneFacilitySummary.Builder. Only waypointType needs a nested
 * adapter, which is fetched from the constructor's Gson on first use by either method and kept in
 * a field.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.common.waypoint.WaypointType;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class LaneFacilitySummary_GsonTypeAdapter extends TypeAdapter<LaneFacilitySummary> {
  /**
   * Volatile so an adapter cached on one thread is visible to others. A concurrent first use may
   * simply do the lookup twice.
   */
  private volatile TypeAdapter<WaypointType> waypointType_adapter;
  private final Gson gson;

  public LaneFacilitySummary_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, LaneFacilitySummary object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("title");
    jsonWriter.value(object.title());
    jsonWriter.name("streetAddress");
    jsonWriter.value(object.streetAddress());
    jsonWriter.name("cityState");
    jsonWriter.value(object.cityState());
    jsonWriter.name("businessName");
    jsonWriter.value(object.businessName());
    jsonWriter.name("averageRating");
    // averageRating and distanceToNext are read back with nextString, which also accepts a JSON
    // number. For example, {"averageRating": 4.5} builds with the string "4.5".
    jsonWriter.value(object.averageRating());
    jsonWriter.name("distanceToNext");
    jsonWriter.value(object.distanceToNext());
    jsonWriter.name("waypointType");
    if (object.waypointType() == null) {
      jsonWriter.nullValue();
    } else {
      if (waypointType_adapter == null) {
        waypointType_adapter = gson.getAdapter(WaypointType.class);
      }
      waypointType_adapter.write(jsonWriter, object.waypointType());
    }
    jsonWriter.endObject();
  }

  @Override
  public LaneFacilitySummary read(JsonReader jsonReader) throws IOException {
    LaneFacilitySummary.Builder builder = LaneFacilitySummary.builder();
    // A bare JSON null returns null, and the builder made above goes unused.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A null value for any key is consumed and ignored, so the builder field stays unset rather
      // than being set to null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
        case "title":
          builder.title(jsonReader.nextString());
          break;
        case "streetAddress":
          builder.streetAddress(jsonReader.nextString());
          break;
        case "cityState":
          builder.cityState(jsonReader.nextString());
          break;
        case "businessName":
          builder.businessName(jsonReader.nextString());
          break;
        case "averageRating":
          builder.averageRating(jsonReader.nextString());
          break;
        case "distanceToNext":
          builder.distanceToNext(jsonReader.nextString());
          break;
        case "waypointType":
          if (waypointType_adapter == null) {
            waypointType_adapter = gson.getAdapter(WaypointType.class);
          }
          builder.waypointType(waypointType_adapter.read(jsonReader));
          break;
        default:
          // An unrecognised key has its value skipped whole, so extra fields in the input are
          // tolerated.
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
