/*
 * Converts SavedSearchData to and from a JSON object with the keys filters, isRecurring, name and
 * savedSearchNotificationSetting. write emits every key in that fixed order, and read accepts the
 * keys in any order. read feeds each value into a SavedSearchData builder, whose build() produces
 * the result. The two nested types are handled by adapters that come from the shared Gson instance
 * on first use and stay in fields that write and read both reuse.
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
final class SavedSearchData_GsonTypeAdapter extends TypeAdapter<SavedSearchData> {
  /**
   * Each adapter field is looked up lazily by whichever of write or read needs it first. volatile
   * makes a stored adapter visible to other threads.
   */
  private volatile TypeAdapter<SavedSearchNotificationSetting> savedSearchNotificationSetting_adapter;
  private volatile TypeAdapter<SearchJobFilter> searchJobFilter_adapter;
  private final Gson gson;
  public SavedSearchData_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }
  @Override
  public void write(JsonWriter jsonWriter, SavedSearchData object) throws IOException {
    // A null object becomes a bare JSON null rather than an empty object.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("filters");
    // A missing nested value is written as an explicit null under its key instead of the key being
    // left out.
    if (object.filters() == null) {
      jsonWriter.nullValue();
    } else {
      if (searchJobFilter_adapter == null) {
        searchJobFilter_adapter = gson.getAdapter(SearchJobFilter.class);
      }
      searchJobFilter_adapter.write(jsonWriter, object.filters());
    }
    jsonWriter.name("isRecurring");
    jsonWriter.value(object.isRecurring());
    jsonWriter.name("name");
    jsonWriter.value(object.name());
    jsonWriter.name("savedSearchNotificationSetting");
    if (object.savedSearchNotificationSetting() == null) {
      jsonWriter.nullValue();
    } else {
      if (savedSearchNotificationSetting_adapter == null) {
        savedSearchNotificationSetting_adapter = gson.getAdapter(SavedSearchNotificationSetting.class);
      }
      savedSearchNotificationSetting_adapter.write(jsonWriter, object.savedSearchNotificationSetting());
    }
    jsonWriter.endObject();
  }
  @Override
  public SavedSearchData read(JsonReader jsonReader) throws IOException {
    // A top-level JSON null returns null before any builder is created. nextNull consumes the
    // token so the reader moves past it.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    SavedSearchData.Builder builder = SavedSearchData.builder();
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A null-valued field is consumed and skipped, so the builder keeps whatever it held for
      // that field; for example {"name":null} leaves name unset.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
      case "filters":
        if (searchJobFilter_adapter == null) {
          searchJobFilter_adapter = gson.getAdapter(SearchJobFilter.class);
        }
        builder.filters(searchJobFilter_adapter.read(jsonReader));
        break;
      case "isRecurring":
        // nextBoolean needs a literal true or false token here.
        builder.isRecurring(jsonReader.nextBoolean());
        break;
      case "name":
        builder.name(jsonReader.nextString());
        break;
      case "savedSearchNotificationSetting":
        if (savedSearchNotificationSetting_adapter == null) {
          savedSearchNotificationSetting_adapter = gson.getAdapter(SavedSearchNotificationSetting.class);
        }
        builder.savedSearchNotificationSetting(savedSearchNotificationSetting_adapter.read(jsonReader));
        break;
      // Unrecognised keys are skipped together with their whole value, including nested objects or
      // arrays, so extra fields do not stop parsing.
      default:
        jsonReader.skipValue();
        break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
