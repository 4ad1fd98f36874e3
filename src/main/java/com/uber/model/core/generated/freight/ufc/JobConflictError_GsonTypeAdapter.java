/*
 * Maps JobConflictError to and from a JSON object through Gson's streaming reader and writer. For
 * a non-null value, write names message, stack, cause, causes, code and localizedMessage in that
 * order. read takes keys in any order into a JobConflictError.Builder. Nested adapters for the
 * string list and JobConflictErrorCode come from the constructor's Gson only when first needed and
 * are kept in fields that both methods share.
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
final class JobConflictError_GsonTypeAdapter extends TypeAdapter<JobConflictError> {
  /**
   * Volatile so an adapter cached on one thread is visible to others. Two threads hitting first
   * use together may each do the lookup, and the last assignment stays.
   */
  private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
  private volatile TypeAdapter<JobConflictErrorCode> jobConflictErrorCode_adapter;
  private final Gson gson;

  public JobConflictError_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, JobConflictError object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("message");
    jsonWriter.value(object.message());
    jsonWriter.name("stack");
    jsonWriter.value(object.stack());
    // The wire key is cause, but the value comes from detail(), and read sends cause back into
    // detail. The two sides must change together.
    jsonWriter.name("cause");
    jsonWriter.value(object.detail());
    jsonWriter.name("causes");
    if (object.causes() == null) {
      jsonWriter.nullValue();
    } else {
      if (immutableList__string_adapter == null) {
        // The unchecked cast turns the wildcard adapter from the parameterized TypeToken into the
        // list type the field holds.
        immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
      }
      immutableList__string_adapter.write(jsonWriter, object.causes());
    }
    jsonWriter.name("code");
    if (object.code() == null) {
      jsonWriter.nullValue();
    } else {
      if (jobConflictErrorCode_adapter == null) {
        jobConflictErrorCode_adapter = gson.getAdapter(JobConflictErrorCode.class);
      }
      jobConflictErrorCode_adapter.write(jsonWriter, object.code());
    }
    jsonWriter.name("localizedMessage");
    jsonWriter.value(object.localizedMessage());
    jsonWriter.endObject();
  }

  @Override
  public JobConflictError read(JsonReader jsonReader) throws IOException {
    JobConflictError.Builder builder = JobConflictError.builder();
    // A JSON null at the top level returns null instead of an empty built object.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // Null-valued keys are consumed and skipped, so the builder keeps whatever it holds by
      // default for that field.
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
          if (jobConflictErrorCode_adapter == null) {
            jobConflictErrorCode_adapter = gson.getAdapter(JobConflictErrorCode.class);
          }
          builder.code(jobConflictErrorCode_adapter.read(jsonReader));
          break;
        case "localizedMessage":
          builder.localizedMessage(jsonReader.nextString());
          break;
        default:
          // An unknown key has its whole value skipped, nested objects included, so added fields
          // do not break parsing.
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
