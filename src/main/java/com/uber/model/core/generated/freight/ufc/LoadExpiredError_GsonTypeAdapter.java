/*
 * Reads and writes LoadExpiredError as a JSON object with Gson's streaming API. For a non-null
 * value, write names message, stack, cause, causes, code and localizedMessage in that order. read
 * takes keys in any order into a LoadExpiredError.Builder and skips unknown ones. The string-list
 * and LoadExpiredErrorCode adapters are fetched from the constructor's Gson the first time either
 * method needs them, then reused.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class LoadExpiredError_GsonTypeAdapter extends TypeAdapter<LoadExpiredError> {
  /**
   * Cached lazily and shared by write and read. It is volatile so the stored adapter is seen
   * across threads, and a race at first use only repeats the lookup.
   */
  private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
  private volatile TypeAdapter<LoadExpiredErrorCode> loadExpiredErrorCode_adapter;
  private final Gson gson;

  public LoadExpiredError_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, LoadExpiredError object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("message");
    jsonWriter.value(object.message());
    jsonWriter.name("stack");
    jsonWriter.value(object.stack());
    // The key cause holds detail(), and read maps cause back into detail. Keep both mappings in
    // step when renaming.
    jsonWriter.name("cause");
    jsonWriter.value(object.detail());
    jsonWriter.name("causes");
    if (object.causes() == null) {
      jsonWriter.nullValue();
    } else {
      if (immutableList__string_adapter == null) {
        // The cast gives the field its list type, since a parameterized TypeToken yields only a
        // wildcard adapter.
        immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
      }
      immutableList__string_adapter.write(jsonWriter, object.causes());
    }
    jsonWriter.name("code");
    if (object.code() == null) {
      jsonWriter.nullValue();
    } else {
      if (loadExpiredErrorCode_adapter == null) {
        loadExpiredErrorCode_adapter = gson.getAdapter(LoadExpiredErrorCode.class);
      }
      loadExpiredErrorCode_adapter.write(jsonWriter, object.code());
    }
    jsonWriter.name("localizedMessage");
    jsonWriter.value(object.localizedMessage());
    jsonWriter.endObject();
  }

  @Override
  public LoadExpiredError read(JsonReader jsonReader) throws IOException {
    LoadExpiredError.Builder builder = LoadExpiredError.builder();
    // A JSON null at the top level returns null instead of building an empty value.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A key whose value is null is consumed and skipped, so {"code": null} leaves code unset on
      // the builder.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
        case "message":
          builder.message(jsonReader.nextString());
          break;
        case "stack":
          builder.stack(jsonReader.nextString());
          break;
        case "cause":
          builder.detail(jsonReader.nextString());
          break;
        case "causes":
          if (immutableList__string_adapter == null) {
            immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
          }
          builder.causes(immutableList__string_adapter.read(jsonReader));
          break;
        case "code":
          if (loadExpiredErrorCode_adapter == null) {
            loadExpiredErrorCode_adapter = gson.getAdapter(LoadExpiredErrorCode.class);
          }
          builder.code(loadExpiredErrorCode_adapter.read(jsonReader));
          break;
        case "localizedMessage":
          builder.localizedMessage(jsonReader.nextString());
          break;
        default:
          // An unknown key's value is skipped entirely, nested structures included.
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
