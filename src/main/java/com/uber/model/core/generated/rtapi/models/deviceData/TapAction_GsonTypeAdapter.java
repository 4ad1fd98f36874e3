/*
 * Converts TapAction values, a counter, a uuid and two millisecond values, to and from JSON
 * objects. Read passes known, non-null members to a TapAction.Builder in any order, and drops
 * everything else.
 */
package com.uber.model.core.generated.rtapi.models.deviceData;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class TapAction_GsonTypeAdapter extends TypeAdapter<TapAction> {

  private final Gson gson;

  public TapAction_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, TapAction object) throws IOException {
    // A null TapAction is written as a JSON null, which read maps back to null.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("counter");
    jsonWriter.value(object.counter());
    jsonWriter.name("uuid");
    jsonWriter.value(object.uuid());
    jsonWriter.name("timeMs");
    jsonWriter.value(object.timeMs());
    jsonWriter.name("intervalInMs");
    jsonWriter.value(object.intervalInMs());
    jsonWriter.endObject();
  }

  @Override
  public TapAction read(JsonReader jsonReader) throws IOException {
    TapAction.Builder builder = TapAction.builder();
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A null member leaves the builder's default in place instead of failing.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
        case "counter":
          // nextInt takes only whole values. For example, 3.0 gives 3, while 3.5 throws
          // NumberFormatException.
          builder.counter(jsonReader.nextInt());
          break;
        case "uuid":
          builder.uuid(jsonReader.nextString());
          break;
        case "timeMs":
          // nextLong holds millisecond counts beyond the int range. For example, 1500 or "1500"
          // gives 1500, while 1500.5 throws NumberFormatException.
          builder.timeMs(jsonReader.nextLong());
          break;
        case "intervalInMs":
          builder.intervalInMs(jsonReader.nextLong());
          break;
        default:
          // Unknown members are skipped entirely.
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }

}
