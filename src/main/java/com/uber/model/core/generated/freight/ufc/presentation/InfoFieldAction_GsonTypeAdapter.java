/*
 * Converts InfoFieldAction values to and from a JSON object holding requestLumperAction and type,
 * passing each nested value to the adapter that the shared Gson supplies for its class. Those two
 * nested adapters are looked up on first use by either write or read and then reused from fields.
 * write always emits both keys, using JSON null for an absent value. read skips null and unknown
 * keys before returning the builder's result.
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
final class InfoFieldAction_GsonTypeAdapter extends TypeAdapter<InfoFieldAction> {
  /**
   * Starts null and is filled from gson the first time a nested value of that type is written or
   * read, so neither write nor read depends on the other having run first.
   */
  private volatile TypeAdapter<InfoFieldActionUnionType> infoFieldActionUnionType_adapter;
  private volatile TypeAdapter<RequestLumperAction> requestLumperAction_adapter;
  private final Gson gson;

  public InfoFieldAction_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, InfoFieldAction value) throws IOException {
    if (value == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("requestLumperAction");
    if (value.requestLumperAction() == null) {
      jsonWriter.nullValue();
    } else {
      if (requestLumperAction_adapter == null) {
        requestLumperAction_adapter = gson.getAdapter(RequestLumperAction.class);
      }
      requestLumperAction_adapter.write(jsonWriter, value.requestLumperAction());
    }
    jsonWriter.name("type");
    if (value.type() == null) {
      jsonWriter.nullValue();
    } else {
      if (infoFieldActionUnionType_adapter == null) {
        infoFieldActionUnionType_adapter = gson.getAdapter(InfoFieldActionUnionType.class);
      }
      infoFieldActionUnionType_adapter.write(jsonWriter, value.type());
    }
    jsonWriter.endObject();
  }

  @Override
  public InfoFieldAction read(JsonReader jsonReader) throws IOException {
    InfoFieldAction.Builder builder = InfoFieldAction.builder();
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
      // The numbers set here only select a branch in the next switch and need not follow case
      // order: type maps to 1 and requestLumperAction to 0.
      switch (propertyName.hashCode()) {
        case 3575610:
          if (propertyName.equals("type")) {
            c = 1;
          }
          break;
        case 151951966:
          if (propertyName.equals("requestLumperAction")) {
            c = 0;
          }
          break;
        default:
      }
      switch (c) {
        case 0:
          if (requestLumperAction_adapter == null) {
            requestLumperAction_adapter = gson.getAdapter(RequestLumperAction.class);
          }
          builder.requestLumperAction(requestLumperAction_adapter.read(jsonReader));
          break;
        case 1:
          if (infoFieldActionUnionType_adapter == null) {
            infoFieldActionUnionType_adapter = gson.getAdapter(InfoFieldActionUnionType.class);
          }
          InfoFieldActionUnionType tmpType = infoFieldActionUnionType_adapter.read(jsonReader);
          // type is passed to the builder only when the nested adapter returns non-null, so a null
          // result leaves the builder's own type untouched rather than overwriting it.
          if (tmpType != null) {
            builder.type(tmpType);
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
