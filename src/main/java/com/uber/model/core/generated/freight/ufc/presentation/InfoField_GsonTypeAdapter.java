/*
 * Converts InfoField values, which carry an optional text field, an optional bool field and a
 * type, to and from a JSON object. Each of the three values goes through the adapter that the
 * shared Gson supplies for its class, fetched lazily into a field and reused afterwards. write
 * emits infoTextField, infoBoolField and type in that order and always names all three keys. read
 * matches names in any order, ignores JSON nulls and unknown keys, and returns what the builder
 * builds.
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
final class InfoField_GsonTypeAdapter extends TypeAdapter<InfoField> {
  /**
   * Each cache starts null and is resolved from gson by whichever of write or read first needs
   * that nested type.
   */
  private volatile TypeAdapter<InfoBoolField> infoBoolField_adapter;
  private volatile TypeAdapter<InfoFieldUnionType> infoFieldUnionType_adapter;
  private volatile TypeAdapter<InfoTextField> infoTextField_adapter;
  private final Gson gson;

  public InfoField_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, InfoField value) throws IOException {
    if (value == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("infoTextField");
    // An absent nested value becomes an explicit JSON null, so the written object always carries
    // all three keys, and read simply skips that null on the way back.
    if (value.infoTextField() == null) {
      jsonWriter.nullValue();
    } else {
      if (infoTextField_adapter == null) {
        infoTextField_adapter = gson.getAdapter(InfoTextField.class);
      }
      infoTextField_adapter.write(jsonWriter, value.infoTextField());
    }
    jsonWriter.name("infoBoolField");
    if (value.infoBoolField() == null) {
      jsonWriter.nullValue();
    } else {
      if (infoBoolField_adapter == null) {
        infoBoolField_adapter = gson.getAdapter(InfoBoolField.class);
      }
      infoBoolField_adapter.write(jsonWriter, value.infoBoolField());
    }
    jsonWriter.name("type");
    if (value.type() == null) {
      jsonWriter.nullValue();
    } else {
      if (infoFieldUnionType_adapter == null) {
        infoFieldUnionType_adapter = gson.getAdapter(InfoFieldUnionType.class);
      }
      infoFieldUnionType_adapter.write(jsonWriter, value.type());
    }
    jsonWriter.endObject();
  }

  @Override
  public InfoField read(JsonReader jsonReader) throws IOException {
    InfoField.Builder builder = InfoField.builder();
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
        case -1723941185:
          if (propertyName.equals("infoTextField")) {
            c = 0;
          }
          break;
        case 1367070498:
          if (propertyName.equals("infoBoolField")) {
            c = 1;
          }
          break;
        case 3575610:
          if (propertyName.equals("type")) {
            c = 2;
          }
          break;
        default:
      }
      // Each delegated read must consume the whole nested value so that the loop's next nextName
      // call lands on a key. For {"infoBoolField":{"value":true},"other":1}, case 1 hands the
      // inner object to the bool adapter, then other is skipped, and infoTextField stays unset.
      switch (c) {
        case 0:
          if (infoTextField_adapter == null) {
            infoTextField_adapter = gson.getAdapter(InfoTextField.class);
          }
          builder.infoTextField(infoTextField_adapter.read(jsonReader));
          break;
        case 1:
          if (infoBoolField_adapter == null) {
            infoBoolField_adapter = gson.getAdapter(InfoBoolField.class);
          }
          builder.infoBoolField(infoBoolField_adapter.read(jsonReader));
          break;
        case 2:
          if (infoFieldUnionType_adapter == null) {
            infoFieldUnionType_adapter = gson.getAdapter(InfoFieldUnionType.class);
          }
          InfoFieldUnionType tmpType = infoFieldUnionType_adapter.read(jsonReader);
          // A null type result is not passed on, which keeps the builder's own type.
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
