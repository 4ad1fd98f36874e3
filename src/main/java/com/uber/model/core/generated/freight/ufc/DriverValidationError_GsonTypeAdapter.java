/*
 * Maps DriverValidationError to and from JSON with Gson. It writes six keys in a fixed order and
 * reads them back in any order. The causes string list and the code enum are handled by nested
 * adapters. Those adapters are fetched on first use from the shared Gson and stored in volatile
 * fields used by both directions. Plain strings go directly through the stream. The read side
 * fills a builder and returns build() after the object ends.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class DriverValidationError_GsonTypeAdapter extends TypeAdapter<DriverValidationError> {
  private final Gson gson;
  private volatile TypeAdapter<DriverValidationErrorCode> driverValidationErrorCode_adapter;
  /**
   * Typed through TypeToken.getParameterized so the list keeps its String element type; the cast
   * that follows is why the methods suppress unchecked warnings.
   */
  private volatile TypeAdapter<ImmutableList<String>> immutableListStringAdapter;

  public DriverValidationError_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void write(JsonWriter jsonWriter, DriverValidationError object) throws IOException {
    // A null error is written as a single JSON null.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("message");
    jsonWriter.value(object.message());
    jsonWriter.name("stack");
    jsonWriter.value(object.stack());
    // The key written here is cause, but the value comes from detail(), and read sends cause back
    // into detail.
    jsonWriter.name("cause");
    jsonWriter.value(object.detail());
    jsonWriter.name("causes");
    // A null causes list writes an explicit null instead of leaving the key out.
    if (object.causes() == null) {
      jsonWriter.nullValue();
    } else {
      if (immutableListStringAdapter == null) {
        immutableListStringAdapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
      }
      immutableListStringAdapter.write(jsonWriter, object.causes());
    }
    jsonWriter.name("localizedMessage");
    jsonWriter.value(object.localizedMessage());
    jsonWriter.name("code");
    if (object.code() == null) {
      jsonWriter.nullValue();
    } else {
      if (driverValidationErrorCode_adapter == null) {
        driverValidationErrorCode_adapter = gson.getAdapter(DriverValidationErrorCode.class);
      }
      driverValidationErrorCode_adapter.write(jsonWriter, object.code());
    }
    jsonWriter.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public DriverValidationError read(JsonReader jsonReader) throws IOException {
    DriverValidationError.Builder builder = DriverValidationError.builder();
    JsonToken peek = jsonReader.peek();
    if (peek == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String nextName = jsonReader.nextName();
      // A null value is dropped before dispatch, so no builder setter ever receives null from this
      // loop.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
      } else {
        // The 65535 sentinel has no case below, so names outside the six known keys fall to
        // skipValue.
        char c = 65535;
        switch (nextName) {
          case "causes":
            c = 3;
            break;
          case "code":
            c = 5;
            break;
          case "cause":
            c = 2;
            break;
          case "stack":
            c = 1;
            break;
          case "message":
            c = 0;
            break;
          case "localizedMessage":
            c = 4;
            break;
          default:
            break;
        }
        switch (c) {
          case 0:
            builder.message(jsonReader.nextString());
            break;
          case 1:
            builder.stack(jsonReader.nextString());
            break;
          case 2:
            // The cause key is stored through builder.detail, matching the write side.
            builder.detail(jsonReader.nextString());
            break;
          case 3:
            if (immutableListStringAdapter == null) {
              immutableListStringAdapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            builder.causes(immutableListStringAdapter.read(jsonReader));
            break;
          case 4:
            builder.localizedMessage(jsonReader.nextString());
            break;
          case 5:
            if (driverValidationErrorCode_adapter == null) {
              driverValidationErrorCode_adapter = gson.getAdapter(DriverValidationErrorCode.class);
            }
            // The enum adapter maps the SerializedName string back to the constant.
            builder.code(driverValidationErrorCode_adapter.read(jsonReader));
            break;
          default:
            // Unknown keys are skipped so payloads with extra fields still parse.
            jsonReader.skipValue();
            break;
        }
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
