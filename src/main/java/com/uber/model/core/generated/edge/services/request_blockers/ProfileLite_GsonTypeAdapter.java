/*
 * Reads and writes a ProfileLite as a flat JSON object of five scalar members (uuid, type,
 * createdAt, isActive, isDelegatee) without delegating to other adapters. A null ProfileLite and a
 * JSON null map to each other. On read, members may come in any order, null values are skipped,
 * and unknown names are ignored.
 */
package com.uber.model.core.generated.edge.services.request_blockers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class ProfileLite_GsonTypeAdapter
  extends TypeAdapter<ProfileLite> {

  private final Gson gson;

  public ProfileLite_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, ProfileLite value) throws IOException {
    if (value == null) {
      jsonWriter.nullValue();
      return;
    }

    jsonWriter.beginObject();

    jsonWriter.name("uuid");
    jsonWriter.value(value.uuid());

    jsonWriter.name("type");
    jsonWriter.value(value.type());

    jsonWriter.name("createdAt");
    // createdAt is read back with nextLong. A quoted digit string such as "1700" is parsed, while
    // a fractional value such as 1.5 throws NumberFormatException.
    jsonWriter.value(value.createdAt());

    jsonWriter.name("isActive");
    jsonWriter.value(value.isActive());

    jsonWriter.name("isDelegatee");
    jsonWriter.value(value.isDelegatee());

    jsonWriter.endObject();
  }

  @Override
  public ProfileLite read(JsonReader jsonReader) throws IOException {
    ProfileLite.Builder builder = ProfileLite.builder();

    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
        while (jsonReader.hasNext()) {
          final String _name = jsonReader.nextName();
          final JsonToken peek = jsonReader.peek();
          if (peek == JsonToken.NULL) {
            // A null member value is consumed and not applied, so the builder keeps its default.
            jsonReader.nextNull();
            continue;
          }
          switch (_name) {
            case "uuid":
              builder.uuid(jsonReader.nextString());
              break;
            case "type":
              builder.type(jsonReader.nextString());
              break;
            case "createdAt":
              builder.createdAt(jsonReader.nextLong());
              break;
            case "isActive":
              // nextBoolean throws IllegalStateException for a non-boolean token such as 1 or
              // "true".
              builder.isActive(jsonReader.nextBoolean());
              break;
            case "isDelegatee":
              builder.isDelegatee(jsonReader.nextBoolean());
              break;
            default:
              // Unrecognised member names are skipped along with their entire value.
              jsonReader.skipValue();
              break;
          }
        }
    jsonReader.endObject();
    return builder.build();
  }

}
