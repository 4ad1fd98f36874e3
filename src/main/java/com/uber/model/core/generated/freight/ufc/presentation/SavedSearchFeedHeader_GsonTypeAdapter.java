/*
 * Converts SavedSearchFeedHeader to and from a JSON object with plain title and subtitle strings
 * plus a nested MarkdownText under markdownTitle. write emits the three keys in order and uses
 * explicit nulls for absent values. read fills the type's builder from keys in any order and drops
 * null values and unknown keys. The MarkdownText adapter is fetched from the shared Gson the first
 * time either direction needs it and is then reused.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class SavedSearchFeedHeader_GsonTypeAdapter extends TypeAdapter<SavedSearchFeedHeader> {
  private volatile TypeAdapter<MarkdownText> markdownText_adapter;
  private final Gson gson;
  public SavedSearchFeedHeader_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }
  @Override
  public void write(JsonWriter jsonWriter, SavedSearchFeedHeader object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("title");
    jsonWriter.value(object.title());
    jsonWriter.name("subtitle");
    // subtitle is written as a plain string, and a null subtitle becomes a JSON null under its
    // key.
    jsonWriter.value(object.subtitle());
    jsonWriter.name("markdownTitle");
    if (object.markdownTitle() == null) {
      jsonWriter.nullValue();
    } else {
      if (markdownText_adapter == null) {
        markdownText_adapter = gson.getAdapter(MarkdownText.class);
      }
      markdownText_adapter.write(jsonWriter, object.markdownTitle());
    }
    jsonWriter.endObject();
  }
  @Override
  public SavedSearchFeedHeader read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    SavedSearchFeedHeader.Builder builder = SavedSearchFeedHeader.builder();
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A null value is consumed without reaching the switch, so the builder keeps its previous
      // value for that key.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      // Keys are matched first by hashCode and then by equals, so only the exact names title,
      // subtitle and markdownTitle reach the builder. Any other key is skipped, even one that
      // shares a case's hash.
      switch (_name.hashCode()) {
      case -2060497896:
        if (_name.equals("subtitle")) {
          builder.subtitle(jsonReader.nextString());
        } else {
          jsonReader.skipValue();
        }
        break;
      case 110371416:
        if (_name.equals("title")) {
          builder.title(jsonReader.nextString());
        } else {
          jsonReader.skipValue();
        }
        break;
      case 764211881:
        if (_name.equals("markdownTitle")) {
          if (markdownText_adapter == null) {
            markdownText_adapter = gson.getAdapter(MarkdownText.class);
          }
          builder.markdownTitle(markdownText_adapter.read(jsonReader));
        } else {
          jsonReader.skipValue();
        }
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
