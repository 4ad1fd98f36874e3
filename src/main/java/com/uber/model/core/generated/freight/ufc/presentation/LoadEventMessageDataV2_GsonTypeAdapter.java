/*
 * Converts a LoadEventMessageDataV2 to and from a JSON object. Five string fields and the
 * isLoadAvailable flag are written directly with JsonWriter.value. reloadJobCard is nested and
 * goes through the adapter Gson supplies for CompactJobCard, fetched on first use. read fills a
 * LoadEventMessageDataV2 builder from keys in any order and skips null values and unknown keys.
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
final class LoadEventMessageDataV2_GsonTypeAdapter
    extends TypeAdapter<LoadEventMessageDataV2> {
  /**
   * Stays null until the first reloadJobCard is written or read; volatile lets other threads see
   * it once it is set.
   */
  private volatile TypeAdapter<CompactJobCard> compactJobCard_adapter;
  private final Gson gson;
  public LoadEventMessageDataV2_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void write(JsonWriter jsonWriter, LoadEventMessageDataV2 object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("title");
    // value(String) writes a JSON null for a null string, so the plain string fields need no null
    // check, unlike reloadJobCard below.
    jsonWriter.value(object.title());
    jsonWriter.name("subtitle");
    jsonWriter.value(object.subtitle());
    jsonWriter.name("driverName");
    jsonWriter.value(object.driverName());
    jsonWriter.name("description");
    jsonWriter.value(object.description());
    jsonWriter.name("isLoadAvailable");
    jsonWriter.value(object.isLoadAvailable());
    jsonWriter.name("reloadJobCard");
    if (object.reloadJobCard() == null) {
      jsonWriter.nullValue();
    } else {
      if (compactJobCard_adapter == null) {
        compactJobCard_adapter = gson.getAdapter(CompactJobCard.class);
      }
      compactJobCard_adapter.write(jsonWriter, object.reloadJobCard());
    }
    jsonWriter.name("buttonText");
    jsonWriter.value(object.buttonText());
    jsonWriter.endObject();
  }

  @SuppressWarnings("unchecked")
  @Override
  public LoadEventMessageDataV2 read(JsonReader jsonReader) throws IOException {
    LoadEventMessageDataV2.Builder builder = LoadEventMessageDataV2.builder();
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // Nulls are consumed before the switch; without this, nextString and nextBoolean would throw
      // on a null token. nextString also takes a JSON number and returns its text.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
        case "title":
          builder.title(jsonReader.nextString());
          break;
        case "subtitle":
          builder.subtitle(jsonReader.nextString());
          break;
        case "driverName":
          builder.driverName(jsonReader.nextString());
          break;
        case "description":
          builder.description(jsonReader.nextString());
          break;
        case "isLoadAvailable":
          // nextBoolean accepts only a JSON true or false; a quoted "true" fails with an
          // exception.
          builder.isLoadAvailable(jsonReader.nextBoolean());
          break;
        case "reloadJobCard":
          if (compactJobCard_adapter == null) {
            compactJobCard_adapter = gson.getAdapter(CompactJobCard.class);
          }
          builder.reloadJobCard(compactJobCard_adapter.read(jsonReader));
          break;
        case "buttonText":
          builder.buttonText(jsonReader.nextString());
          break;
        default:
          // Unknown keys are skipped with their whole value so the loop stays on the next name.
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
