/*
 * Converts MessageStatistics to and from a JSON object with the camelCase keys totalMessageCount,
 * totalMessageTypeCount, health and list. Writing emits the two counts and then the two
 * MessageSummary lists, in that order. Reading takes keys in any order, drops null values and
 * unknown keys, and fills MessageStatistics.builder() before a single build(). The counts share
 * one cached Integer adapter and the two lists share one cached List<MessageSummary> adapter, each
 * fetched from the shared Gson on first use.
 */
package com.uber.reporter.model.internal;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

final class MessageStatistics_GsonTypeAdapter extends TypeAdapter<MessageStatistics> {
  private final Gson gson;
  private volatile TypeAdapter<Integer> int__adapter;
  /**
   * This adapter is built from TypeToken.getParameterized(List.class, MessageSummary.class)
   * because a generic list has no Class literal, so the raw result needs the unchecked cast.
   */
  private volatile TypeAdapter<List<MessageSummary>> list__messageSummary_adapter;

  MessageStatistics_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void write(
      JsonWriter jsonWriter,
      MessageStatistics object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("totalMessageCount");
    // Unlike the lists, the counts are written with no null check, so each count goes through the
    // Integer adapter on every write.
    TypeAdapter<Integer> int__adapter = this.int__adapter;
    if (int__adapter == null) {
      int__adapter = gson.getAdapter(Integer.class);
      this.int__adapter = int__adapter;
    }
    int__adapter.write(jsonWriter, object.totalMessageCount());
    jsonWriter.name("totalMessageTypeCount");
    // This re-reads the same int__adapter field under a second local name; the first count has
    // already stored it, so the getAdapter branch does not run here.
    TypeAdapter<Integer> int__adapter1 = this.int__adapter;
    if (int__adapter1 == null) {
      int__adapter1 = gson.getAdapter(Integer.class);
      this.int__adapter = int__adapter1;
    }
    int__adapter1.write(jsonWriter, object.totalMessageTypeCount());
    jsonWriter.name("health");
    // health and list are each null-checked before writing, so a null list becomes nullValue
    // rather than an empty array.
    if (object.health() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<MessageSummary>> list__messageSummary_adapter = this.list__messageSummary_adapter;
      if (list__messageSummary_adapter == null) {
        list__messageSummary_adapter = (TypeAdapter<List<MessageSummary>>) gson.getAdapter(TypeToken.getParameterized(List.class, MessageSummary.class));
        this.list__messageSummary_adapter = list__messageSummary_adapter;
      }
      list__messageSummary_adapter.write(jsonWriter, object.health());
    }
    jsonWriter.name("list");
    if (object.list() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<MessageSummary>> list__messageSummary_adapter = this.list__messageSummary_adapter;
      if (list__messageSummary_adapter == null) {
        list__messageSummary_adapter = (TypeAdapter<List<MessageSummary>>) gson.getAdapter(TypeToken.getParameterized(List.class, MessageSummary.class));
        this.list__messageSummary_adapter = list__messageSummary_adapter;
      }
      list__messageSummary_adapter.write(jsonWriter, object.list());
    }
    jsonWriter.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public MessageStatistics read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    MessageStatistics.Builder builder$ = MessageStatistics.builder();
    while (jsonReader.hasNext()) {
      String name$ = jsonReader.nextName();
      // A null value is consumed without a setter call; for example, {"health": null} leaves
      // health unset for build().
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (name$) {
        case "totalMessageCount":
          TypeAdapter<Integer> int__adapter = this.int__adapter;
          if (int__adapter == null) {
            int__adapter = gson.getAdapter(Integer.class);
            this.int__adapter = int__adapter;
          }
          builder$.totalMessageCount(int__adapter.read(jsonReader));
          break;
        case "totalMessageTypeCount":
          TypeAdapter<Integer> int__adapter1 = this.int__adapter;
          if (int__adapter1 == null) {
            int__adapter1 = gson.getAdapter(Integer.class);
            this.int__adapter = int__adapter1;
          }
          builder$.totalMessageTypeCount(int__adapter1.read(jsonReader));
          break;
        case "health":
          TypeAdapter<List<MessageSummary>> list__messageSummary_adapter = this.list__messageSummary_adapter;
          if (list__messageSummary_adapter == null) {
            list__messageSummary_adapter = (TypeAdapter<List<MessageSummary>>) gson.getAdapter(TypeToken.getParameterized(List.class, MessageSummary.class));
            this.list__messageSummary_adapter = list__messageSummary_adapter;
          }
          builder$.health(list__messageSummary_adapter.read(jsonReader));
          break;
        case "list":
          // A distinct local name is required because all cases share the switch block's scope;
          // the cached field is the same one that health uses.
          TypeAdapter<List<MessageSummary>> list__messageSummary_adapter1 = this.list__messageSummary_adapter;
          if (list__messageSummary_adapter1 == null) {
            list__messageSummary_adapter1 = (TypeAdapter<List<MessageSummary>>) gson.getAdapter(TypeToken.getParameterized(List.class, MessageSummary.class));
            this.list__messageSummary_adapter = list__messageSummary_adapter1;
          }
          builder$.list(list__messageSummary_adapter1.read(jsonReader));
          break;
        default:
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    // If a key repeats, its last value wins, because each occurrence calls the setter again before
    // this single build().
    return builder$.build();
  }

  @Override
  public String toString() {
    // Returns TypeAdapter(MessageStatistics) as a readable name for this adapter.
    return new StringBuilder(27)
        .append("TypeAdapter(").append("MessageStatistics").append(")").toString();
  }
}
