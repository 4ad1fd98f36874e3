/*
 * Converts an Address to and from a JSON object whose only member is "name". A null Address is
 * written as JSON null, and a JSON null is read back as null. Any other object is read member by
 * member into Address.builder() and then built.
 */
package com.uber.model.core.generated.edge.services.proto.integrationTest.child;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class Address_GsonTypeAdapter
  extends TypeAdapter<Address> {

  private final Gson gson;

  public Address_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, Address value) throws IOException {
    if (value == null) {
      jsonWriter.nullValue();
      return;
    }

    jsonWriter.beginObject();

    jsonWriter.name("name");
    jsonWriter.value(value.name());

    jsonWriter.endObject();
  }

  @Override
  public Address read(JsonReader jsonReader) throws IOException {
    Address.Builder builder = Address.builder();

    // The builder is created before this check, so on a JSON null it is simply discarded.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
        while (jsonReader.hasNext()) {
          final String _name = jsonReader.nextName();
          final JsonToken peek = jsonReader.peek();
          // A null member value is consumed and skipped. The builder keeps its default, so an
          // explicit null and an absent member give the same result.
          if (peek == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }
          switch (_name) {
            case "name":
              builder.name(jsonReader.nextString());
              break;
            default:
              // skipValue consumes the whole value, including nested arrays or objects, so the
              // reader stays positioned at the next member name.
              jsonReader.skipValue();
              break;
          }
        }
    jsonReader.endObject();
    return builder.build();
  }

}
