/*
 * Converts JobChangedError values to and from JSON objects with Gson's streaming API. For a
 * non-null value, write names six keys in a fixed order: message, stack, cause, causes, code,
 * localizedMessage. read accepts those keys in any order, fills a JobChangedError.Builder and
 * skips keys it does not know. The string list and the code go through nested adapters. Both
 * methods fetch these from the shared Gson on first need and keep them in fields.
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
final class JobChangedError_GsonTypeAdapter extends TypeAdapter<JobChangedError> {
  /**
   * Filled on first use by write or read, whichever runs first. It is volatile so a value stored
   * on one thread is seen by others without locking.
   */
  private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
  private volatile TypeAdapter<JobChangedErrorCode> jobChangedErrorCode_adapter;
  private final Gson gson;

  public JobChangedError_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, JobChangedError object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("message");
    jsonWriter.value(object.message());
    jsonWriter.name("stack");
    jsonWriter.value(object.stack());
    // The JSON key cause carries the detail property, and read maps cause back to detail. Renaming
    // only one side breaks the round trip.
    jsonWriter.name("cause");
    jsonWriter.value(object.detail());
    jsonWriter.name("causes");
    if (object.causes() == null) {
      jsonWriter.nullValue();
    } else {
      if (immutableList__string_adapter == null) {
        // The cast is needed because a parameterized TypeToken only yields a wildcard-typed
        // adapter. read repeats the same lookup, so either path leaves the field set for the
        // other.
        immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
      }
      immutableList__string_adapter.write(jsonWriter, object.causes());
    }
    jsonWriter.name("code");
    if (object.code() == null) {
      jsonWriter.nullValue();
    } else {
      if (jobChangedErrorCode_adapter == null) {
        jobChangedErrorCode_adapter = gson.getAdapter(JobChangedErrorCode.class);
      }
      jobChangedErrorCode_adapter.write(jsonWriter, object.code());
    }
    jsonWriter.name("localizedMessage");
    jsonWriter.value(object.localizedMessage());
    jsonWriter.endObject();
  }

  @Override
  public JobChangedError read(JsonReader jsonReader) throws IOException {
    JobChangedError.Builder builder = JobChangedError.builder();
    // A bare JSON null yields a null result, and the builder created just before is dropped.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A key with a null value is consumed and left unset on the builder, so {"message": null}
      // reads the same as an object with no message key.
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
          if (jobChangedErrorCode_adapter == null) {
            jobChangedErrorCode_adapter = gson.getAdapter(JobChangedErrorCode.class);
          }
          builder.code(jobChangedErrorCode_adapter.read(jsonReader));
          break;
        case "localizedMessage":
          builder.localizedMessage(jsonReader.nextString());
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
