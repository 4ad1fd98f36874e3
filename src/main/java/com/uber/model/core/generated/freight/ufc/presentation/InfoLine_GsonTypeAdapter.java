/*
 * Converts InfoLine values to and from a JSON object with the keys title, subtitle and icon, in
 * the same shape as the InfoLineV2 adapter. The reader and writer handle the strings directly.
 * icon is passed to the PlatformIcon adapter, fetched from the shared Gson on first need and
 * cached in a field. read tolerates any key order, skips JSON nulls and unrecognised keys, and
 * returns the builder's result.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class InfoLine_GsonTypeAdapter extends TypeAdapter<InfoLine> {
  private volatile TypeAdapter<PlatformIcon> platformIcon_adapter;
  private final Gson gson;

  public InfoLine_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, InfoLine value) throws IOException {
    if (value == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("title");
    jsonWriter.value(value.title());
    jsonWriter.name("subtitle");
    jsonWriter.value(value.subtitle());
    jsonWriter.name("icon");
    // A missing icon is written as JSON null, which read later skips, so on the way back the
    // builder's own icon value applies.
    if (value.icon() == null) {
      jsonWriter.nullValue();
    } else {
      if (platformIcon_adapter == null) {
        platformIcon_adapter = gson.getAdapter(PlatformIcon.class);
      }
      platformIcon_adapter.write(jsonWriter, value.icon());
    }
    jsonWriter.endObject();
  }

  @Override
  public InfoLine read(JsonReader jsonReader) throws IOException {
    InfoLine.Builder builder = InfoLine.builder();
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
      // Matching first on the hash and then with equals means only the exact, case-sensitive key
      // names reach cases 0 to 2. Any other name leaves c at -1 and its value is skipped.
      switch (propertyName.hashCode()) {
        case 110371416:
          if (propertyName.equals("title")) {
            c = 0;
          }
          break;
        case 3226745:
          if (propertyName.equals("icon")) {
            c = 2;
          }
          break;
        case -2060497896:
          if (propertyName.equals("subtitle")) {
            c = 1;
          }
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
          if (platformIcon_adapter == null) {
            platformIcon_adapter = gson.getAdapter(PlatformIcon.class);
          }
          // The PlatformIcon adapter must consume the whole icon value, so that the loop resumes
          // at the next key or at the end of the object.
          builder.icon(platformIcon_adapter.read(jsonReader));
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
