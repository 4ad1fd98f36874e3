/*
 * Converts ReportState values, a state plus a retry count, to and from JSON through Gson, and
 * supplies the concrete value class whose constructor forwards both values to its superclass.
 * write always emits both keys, using JSON null for a missing value. read fills a builder from
 * ReportState.builder() key by key, skipping null values and unknown keys. The two delegate
 * adapters are fetched from Gson on first use and cached in volatile fields.
 */
package com.zalrilix.bugreporter.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ReportState extends $AutoValue_ReportState {

  AutoValue_ReportState(
      ReportState.State state,
      Integer retryCount) {
    super(state, retryCount);
  }

  static final class GsonTypeAdapter extends TypeAdapter<ReportState> {

    private final Gson gson;
    /**
     * Filled lazily by whichever of write or read first needs this type. Being volatile, a stored
     * adapter is visible to other threads.
     */
    private volatile TypeAdapter<ReportState.State> state_adapter;
    private volatile TypeAdapter<Integer> integer_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ReportState object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("state");
      if (object.getState() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ReportState.State> state_adapter = this.state_adapter;
        if (state_adapter == null) {
          state_adapter = gson.getAdapter(ReportState.State.class);
          this.state_adapter = state_adapter;
        }
        state_adapter.write(jsonWriter, object.getState());
      }
      jsonWriter.name("retryCount");
      if (object.getRetryCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.getRetryCount());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ReportState read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Unlike the ReportInfo adapter, this one gets its builder through the public builder()
      // factory.
      ReportState.Builder builder = ReportState.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A null value is skipped, so {"retryCount":null} leaves the retry count unset on the
        // builder instead of passing it null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "state":
            TypeAdapter<ReportState.State> state_adapter = this.state_adapter;
            if (state_adapter == null) {
              state_adapter = gson.getAdapter(ReportState.State.class);
              this.state_adapter = state_adapter;
            }
            builder.setState(state_adapter.read(jsonReader));
            break;
          case "retryCount":
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integer_adapter = integer_adapter;
            }
            builder.setRetryCount(integer_adapter.read(jsonReader));
            break;
          default:
            // Skips the whole value of an unknown key, nested structures included.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ReportState" + ")";
    }

  }

}
