/*
 * Converts InfoMessageData values to and from a JSON object with title, subtitle, buttonText and
 * action. The three strings are written and read directly. action, a UrlAction, goes through the
 * adapter that the shared Gson supplies for that class, fetched on first use and cached in a
 * field. read accepts keys in any order, skips JSON nulls and unknown keys, and returns the
 * builder's result.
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
final class InfoMessageData_GsonTypeAdapter extends TypeAdapter<InfoMessageData> {
  private volatile TypeAdapter<UrlAction> urlAction_adapter;
  private final Gson gson;

  public InfoMessageData_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, InfoMessageData value) throws IOException {
    if (value == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("title");
    jsonWriter.value(value.title());
    jsonWriter.name("subtitle");
    jsonWriter.value(value.subtitle());
    jsonWriter.name("buttonText");
    // A null buttonText, like the other strings, is written as JSON null rather than dropped.
    jsonWriter.value(value.buttonText());
    jsonWriter.name("action");
    if (value.action() == null) {
      jsonWriter.nullValue();
    } else {
      if (urlAction_adapter == null) {
        urlAction_adapter = gson.getAdapter(UrlAction.class);
      }
      urlAction_adapter.write(jsonWriter, value.action());
    }
    jsonWriter.endObject();
  }

  @Override
  public InfoMessageData read(JsonReader jsonReader) throws IOException {
    InfoMessageData.Builder builder = InfoMessageData.builder();
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String propertyName = jsonReader.nextName();
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      int c = -1;
      // Java dispatches a switch on a String by exact, case-sensitive equality, so "Title" or
      // "button_text" match nothing, leave c at -1 and are skipped.
      switch (propertyName) {
        case "title":
          c = 0;
          break;
        case "subtitle":
          c = 1;
          break;
        case "buttonText":
          c = 2;
          break;
        case "action":
          c = 3;
          break;
        default:
      }
      switch (c) {
        case 0:
          builder.title(jsonReader.nextString());
          break;
        case 1:
          builder.subtitle(jsonReader.nextString());
          break;
        case 2:
          builder.buttonText(jsonReader.nextString());
          break;
        case 3:
          if (urlAction_adapter == null) {
            urlAction_adapter = gson.getAdapter(UrlAction.class);
          }
          // For {"action":{...}}, the UrlAction adapter must consume the entire nested object so
          // that the loop resumes at the next key.
          builder.action(urlAction_adapter.read(jsonReader));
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
