/*
 * Converts FeedCardGroupDayHeader to and from a JSON object with a groupName string and a groupDay
 * instant. groupDay is always handled by the InstantTypeAdapter singleton rather than an adapter
 * from gson, so an Instant adapter registered on the Gson instance is not used for this member.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.adapter.gson.InstantTypeAdapter;

import java.io.IOException;

import org.threeten.bp.Instant;

@GsonSerializable.ConstructorParameterCount(1)
final class FeedCardGroupDayHeader_GsonTypeAdapter extends TypeAdapter<FeedCardGroupDayHeader> {
  private final Gson gson;

  public FeedCardGroupDayHeader_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, FeedCardGroupDayHeader object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("groupName");
    jsonWriter.value(object.groupName());
    jsonWriter.name("groupDay");
    // groupDay is passed straight to InstantTypeAdapter with no null check here, so a null
    // groupDay reaches that adapter's write.
    InstantTypeAdapter.getInstance().write(jsonWriter, object.groupDay());
    jsonWriter.endObject();
  }

  @Override
  public FeedCardGroupDayHeader read(JsonReader jsonReader) throws IOException {
    FeedCardGroupDayHeader.Builder builder = FeedCardGroupDayHeader.builder();
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
      case "groupName":
        builder.groupName(jsonReader.nextString());
        break;
      case "groupDay":
        // A JSON null never reaches this line, since null-valued members are skipped above. The
        // cast narrows the adapter's result to the Instant the builder takes.
        builder.groupDay((Instant) InstantTypeAdapter.getInstance().read(jsonReader));
        break;
      default:
        jsonReader.skipValue();
        break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
