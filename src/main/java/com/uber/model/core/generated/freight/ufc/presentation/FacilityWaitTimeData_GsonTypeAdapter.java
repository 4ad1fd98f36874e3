/*
 * Converts FacilityWaitTimeData, which carries four optional payload members plus a type member of
 * FacilityWaitTimeDataUnionType, to and from a JSON object. write always emits all five names in a
 * fixed order. It writes null for absent payloads and delegates present ones to adapters fetched
 * lazily from the shared Gson instance. read fills a FacilityWaitTimeData.Builder from whichever
 * members arrive, in any order. Nothing here checks that only one payload is set or that it
 * matches type; write emits every member as given, and read sets every known non-null member it
 * meets.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class FacilityWaitTimeData_GsonTypeAdapter extends TypeAdapter<FacilityWaitTimeData> {
  /**
   * Each of these five adapters starts null and is fetched from gson the first time write or read
   * meets a non-null value of its type. volatile lets the cached reference be seen across threads.
   */
  private volatile TypeAdapter<DailyNoData> dailyNoData_adapter;
  private volatile TypeAdapter<DailyWaitTimeData> dailyWaitTimeData_adapter;
  private volatile TypeAdapter<FacilityWaitTimeDataUnionType> facilityWaitTimeDataUnionType_adapter;
  private volatile TypeAdapter<HourlyNoData> hourlyNoData_adapter;
  private volatile TypeAdapter<HourlyWaitTimeData> hourlyWaitTimeData_adapter;
  private final Gson gson;

  public FacilityWaitTimeData_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, FacilityWaitTimeData object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    // Whether a name followed by nullValue actually appears in the output depends on the writer's
    // serializeNulls setting; with it off, JsonWriter drops the name and the null together.
    jsonWriter.name("hourlyNoData");
    if (object.hourlyNoData() == null) {
      jsonWriter.nullValue();
    } else {
      if (hourlyNoData_adapter == null) {
        hourlyNoData_adapter = gson.getAdapter(HourlyNoData.class);
      }
      hourlyNoData_adapter.write(jsonWriter, object.hourlyNoData());
    }
    jsonWriter.name("hourlyWaitTimeData");
    if (object.hourlyWaitTimeData() == null) {
      jsonWriter.nullValue();
    } else {
      if (hourlyWaitTimeData_adapter == null) {
        hourlyWaitTimeData_adapter = gson.getAdapter(HourlyWaitTimeData.class);
      }
      hourlyWaitTimeData_adapter.write(jsonWriter, object.hourlyWaitTimeData());
    }
    jsonWriter.name("dailyWaitTimeData");
    if (object.dailyWaitTimeData() == null) {
      jsonWriter.nullValue();
    } else {
      if (dailyWaitTimeData_adapter == null) {
        dailyWaitTimeData_adapter = gson.getAdapter(DailyWaitTimeData.class);
      }
      dailyWaitTimeData_adapter.write(jsonWriter, object.dailyWaitTimeData());
    }
    jsonWriter.name("dailyNoData");
    if (object.dailyNoData() == null) {
      jsonWriter.nullValue();
    } else {
      if (dailyNoData_adapter == null) {
        dailyNoData_adapter = gson.getAdapter(DailyNoData.class);
      }
      dailyNoData_adapter.write(jsonWriter, object.dailyNoData());
    }
    jsonWriter.name("type");
    if (object.type() == null) {
      jsonWriter.nullValue();
    } else {
      if (facilityWaitTimeDataUnionType_adapter == null) {
        facilityWaitTimeDataUnionType_adapter = gson.getAdapter(FacilityWaitTimeDataUnionType.class);
      }
      facilityWaitTimeDataUnionType_adapter.write(jsonWriter, object.type());
    }
    jsonWriter.endObject();
  }

  @Override
  public FacilityWaitTimeData read(JsonReader jsonReader) throws IOException {
    FacilityWaitTimeData.Builder builder = FacilityWaitTimeData.builder();
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // Null-valued members are consumed here, so none of the nested adapters below ever sees a
      // JSON null token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
      case "hourlyNoData":
        if (hourlyNoData_adapter == null) {
          hourlyNoData_adapter = gson.getAdapter(HourlyNoData.class);
        }
        builder.hourlyNoData(hourlyNoData_adapter.read(jsonReader));
        break;
      case "hourlyWaitTimeData":
        if (hourlyWaitTimeData_adapter == null) {
          hourlyWaitTimeData_adapter = gson.getAdapter(HourlyWaitTimeData.class);
        }
        builder.hourlyWaitTimeData(hourlyWaitTimeData_adapter.read(jsonReader));
        break;
      case "dailyWaitTimeData":
        if (dailyWaitTimeData_adapter == null) {
          dailyWaitTimeData_adapter = gson.getAdapter(DailyWaitTimeData.class);
        }
        builder.dailyWaitTimeData(dailyWaitTimeData_adapter.read(jsonReader));
        break;
      case "dailyNoData":
        if (dailyNoData_adapter == null) {
          dailyNoData_adapter = gson.getAdapter(DailyNoData.class);
        }
        builder.dailyNoData(dailyNoData_adapter.read(jsonReader));
        break;
      case "type":
        if (facilityWaitTimeDataUnionType_adapter == null) {
          facilityWaitTimeDataUnionType_adapter = gson.getAdapter(FacilityWaitTimeDataUnionType.class);
        }
        // If the union-type adapter returns null, type is not set, the same result as when the
        // member is absent.
        FacilityWaitTimeDataUnionType type = facilityWaitTimeDataUnionType_adapter.read(jsonReader);
        if (type != null) {
          builder.type(type);
        }
        break;
      default:
        // Names outside the five known ones are skipped value and all, so input with extra members
        // still parses.
        jsonReader.skipValue();
        break;
      }
    }
    jsonReader.endObject();
    // The builder is built only after endObject has consumed the closing brace; a stream that ends
    // early fails before any FacilityWaitTimeData is returned.
    return builder.build();
  }
}
