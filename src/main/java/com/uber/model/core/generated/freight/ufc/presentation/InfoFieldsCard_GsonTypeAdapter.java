/*
 * Converts InfoFieldsCard values, a name plus a list of InfoField entries and an optional
 * InfoFieldAction, to and from a JSON object. The name is written and read as a plain string. The
 * list goes through the Gson adapter for ImmutableList of InfoField, and the action through the
 * adapter for its class; both adapters are fetched from gson on first use and cached in fields.
 * read routes each key to a builder setter, skipping JSON nulls and unknown keys.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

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
final class InfoFieldsCard_GsonTypeAdapter extends TypeAdapter<InfoFieldsCard> {
  /**
   * Held with its full element type, and filled through a raw cast because getAdapter with a
   * parameterized TypeToken returns an adapter typed with a wildcard.
   */
  private volatile TypeAdapter<ImmutableList<InfoField>> immutableList__infoField_adapter;
  private volatile TypeAdapter<InfoFieldAction> infoFieldAction_adapter;
  private final Gson gson;

  public InfoFieldsCard_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, InfoFieldsCard value) throws IOException {
    if (value == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("name");
    // A null name is written as JSON null, since JsonWriter.value writes null for a null String.
    jsonWriter.value(value.name());
    jsonWriter.name("fields");
    if (value.fields() == null) {
      jsonWriter.nullValue();
    } else {
      if (immutableList__infoField_adapter == null) {
        // getParameterized describes ImmutableList<InfoField> instead of the bare list class, so
        // Gson resolves an adapter that knows each element is an InfoField.
        immutableList__infoField_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, InfoField.class));
      }
      immutableList__infoField_adapter.write(jsonWriter, value.fields());
    }
    jsonWriter.name("infoFieldAction");
    if (value.infoFieldAction() == null) {
      jsonWriter.nullValue();
    } else {
      if (infoFieldAction_adapter == null) {
        infoFieldAction_adapter = gson.getAdapter(InfoFieldAction.class);
      }
      infoFieldAction_adapter.write(jsonWriter, value.infoFieldAction());
    }
    jsonWriter.endObject();
  }

  @Override
  public InfoFieldsCard read(JsonReader jsonReader) throws IOException {
    InfoFieldsCard.Builder builder = InfoFieldsCard.builder();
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
      switch (propertyName.hashCode()) {
        case 3373707:
          if (propertyName.equals("name")) {
            c = 0;
          }
          break;
        case -1274708295:
          if (propertyName.equals("fields")) {
            c = 1;
          }
          break;
        case -1615785406:
          if (propertyName.equals("infoFieldAction")) {
            c = 2;
          }
          break;
        default:
      }
      switch (c) {
        case 0:
          builder.name(jsonReader.nextString());
          break;
        case 1:
          if (immutableList__infoField_adapter == null) {
            immutableList__infoField_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, InfoField.class));
          }
          // The list adapter must consume the entire JSON array here. A fields key holding null
          // never reaches this branch, so in that case the builder keeps its own list.
          builder.fields(immutableList__infoField_adapter.read(jsonReader));
          break;
        case 2:
          if (infoFieldAction_adapter == null) {
            infoFieldAction_adapter = gson.getAdapter(InfoFieldAction.class);
          }
          builder.infoFieldAction(infoFieldAction_adapter.read(jsonReader));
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
