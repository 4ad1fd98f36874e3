/*
 * Serializes DriverAlreadyDispatchedError for Gson: four plain strings (message, stack, cause,
 * localizedMessage), a list of strings under causes, and an enum code. Strings pass straight
 * through the JsonWriter and JsonReader. The list and the enum go through nested adapters, which
 * are fetched lazily from the Gson instance and cached in volatile fields that write and read
 * share. Reading collects values into a builder and builds it after the closing brace. Null values
 * and unknown keys are skipped, so the builder's defaults apply to them.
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
final class DriverAlreadyDispatchedError_GsonTypeAdapter extends TypeAdapter<DriverAlreadyDispatchedError> {
  private final Gson gson;
  private volatile TypeAdapter<DriverAlreadyDispatchedErrorCode> driverAlreadyDispatchedErrorCode_adapter;
  /**
   * Obtained through a parameterized TypeToken so the String element type survives erasure; the
   * cast back to the typed adapter is the unchecked step that SuppressWarnings covers.
   */
  private volatile TypeAdapter<ImmutableList<String>> immutableListStringAdapter;

  public DriverAlreadyDispatchedError_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void write(JsonWriter jsonWriter, DriverAlreadyDispatchedError object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("message");
    // JsonWriter.value with a null String writes JSON null, so each string key is emitted even
    // when its value is absent.
    jsonWriter.value(object.message());
    jsonWriter.name("stack");
    jsonWriter.value(object.stack());
    // The JSON key cause carries detail(), and read maps cause back to builder.detail, so both
    // sides must be renamed together.
    jsonWriter.name("cause");
    jsonWriter.value(object.detail());
    jsonWriter.name("causes");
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
    // The enum adapter writes the SerializedName string for the constant rather than its Java
    // name.
    if (object.code() == null) {
      jsonWriter.nullValue();
    } else {
      if (driverAlreadyDispatchedErrorCode_adapter == null) {
        driverAlreadyDispatchedErrorCode_adapter = gson.getAdapter(DriverAlreadyDispatchedErrorCode.class);
      }
      driverAlreadyDispatchedErrorCode_adapter.write(jsonWriter, object.code());
    }
    jsonWriter.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public DriverAlreadyDispatchedError read(JsonReader jsonReader) throws IOException {
    DriverAlreadyDispatchedError.Builder builder = DriverAlreadyDispatchedError.builder();
    JsonToken peek = jsonReader.peek();
    if (peek == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String nextName = jsonReader.nextName();
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
      } else {
        // 65535 means no match; the six known keys map to 0 through 5, so any other name reaches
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
            // nextString fails on tokens other than strings and numbers, so an object or array
            // under a string key aborts the whole read.
            builder.message(jsonReader.nextString());
            break;
          case 1:
            builder.stack(jsonReader.nextString());
            break;
          case 2:
            // cause in JSON lands in detail, mirroring write.
            builder.detail(jsonReader.nextString());
            break;
          case 3:
            if (immutableListStringAdapter == null) {
              immutableListStringAdapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            // A JSON array is read into an ImmutableList through the cached list adapter.
            builder.causes(immutableListStringAdapter.read(jsonReader));
            break;
          case 4:
            builder.localizedMessage(jsonReader.nextString());
            break;
          case 5:
            if (driverAlreadyDispatchedErrorCode_adapter == null) {
              driverAlreadyDispatchedErrorCode_adapter = gson.getAdapter(DriverAlreadyDispatchedErrorCode.class);
            }
            builder.code(driverAlreadyDispatchedErrorCode_adapter.read(jsonReader));
            break;
          default:
            // Unknown keys are skipped together with their whole value.
            jsonReader.skipValue();
            break;
        }
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
