/*
 * Converts SavedSearchDestinationDataFilter to and from a JSON object holding a searchTerm string
 * and a nested sourceLocationFilter. write always emits both keys in that order and writes null
 * where a value is absent. read walks the object's keys in any order into the type's builder. The
 * nested filter goes through an adapter that is fetched from the shared Gson on first use and
 * cached in a field that write and read share.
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
final class SavedSearchDestinationDataFilter_GsonTypeAdapter extends TypeAdapter<SavedSearchDestinationDataFilter> {
  private volatile TypeAdapter<SourceLocationFilter> sourceLocationFilter_adapter;
  private final Gson gson;
  public SavedSearchDestinationDataFilter_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }
  @Override
  public void write(JsonWriter jsonWriter, SavedSearchDestinationDataFilter object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("searchTerm");
    // value(String) writes a JSON null when searchTerm is null, so the key is still emitted.
    jsonWriter.value(object.searchTerm());
    jsonWriter.name("sourceLocationFilter");
    if (object.sourceLocationFilter() == null) {
      jsonWriter.nullValue();
    } else {
      if (sourceLocationFilter_adapter == null) {
        sourceLocationFilter_adapter = gson.getAdapter(SourceLocationFilter.class);
      }
      sourceLocationFilter_adapter.write(jsonWriter, object.sourceLocationFilter());
    }
    jsonWriter.endObject();
  }
  @Override
  public SavedSearchDestinationDataFilter read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    SavedSearchDestinationDataFilter.Builder builder = SavedSearchDestinationDataFilter.builder();
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // Null values are consumed and dropped, which leaves that builder field untouched.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      // Dispatch is on the key's hashCode, and every case checks the exact string again with
      // equals. A different key that shares one of these hash values therefore falls to skipValue
      // instead of being read as the wrong field.
      switch (_name.hashCode()) {
      case -710473164:
        if (_name.equals("searchTerm")) {
          builder.searchTerm(jsonReader.nextString());
        } else {
          jsonReader.skipValue();
        }
        break;
      case 1295475848:
        if (_name.equals("sourceLocationFilter")) {
          if (sourceLocationFilter_adapter == null) {
            sourceLocationFilter_adapter = gson.getAdapter(SourceLocationFilter.class);
          }
          builder.sourceLocationFilter(sourceLocationFilter_adapter.read(jsonReader));
        } else {
          jsonReader.skipValue();
        }
        break;
      // Keys that match no case are skipped along with their whole value.
      default:
        jsonReader.skipValue();
        break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
