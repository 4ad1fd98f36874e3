/*
 * Converts EducationDetailsRouteAction to and from a JSON object holding a single key,
 * educationType, whose value is written and read by the adapter the shared Gson supplies for
 * EducationType, fetched once and cached. write always emits the key; read fills a builder and
 * builds it after the closing brace.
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
final class EducationDetailsRouteAction_GsonTypeAdapter extends TypeAdapter<EducationDetailsRouteAction> {
  private volatile TypeAdapter<EducationType> educationType_adapter;
  private final Gson gson;

  public EducationDetailsRouteAction_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, EducationDetailsRouteAction educationDetailsRouteAction) throws IOException {
    // A null action becomes JSON null; a present action with a null educationType becomes
    // {"educationType": null} unless the writer drops null members.
    if (educationDetailsRouteAction == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("educationType");
    if (educationDetailsRouteAction.educationType() == null) {
      jsonWriter.nullValue();
    } else {
      if (educationType_adapter == null) {
        educationType_adapter = gson.getAdapter(EducationType.class);
      }
      educationType_adapter.write(jsonWriter, educationDetailsRouteAction.educationType());
    }
    jsonWriter.endObject();
  }

  @Override
  public EducationDetailsRouteAction read(JsonReader jsonReader) throws IOException {
    EducationDetailsRouteAction.Builder builder = EducationDetailsRouteAction.builder();
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // Null values are consumed here, so the EducationType adapter is only called on a real
      // token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
      case "educationType":
        if (educationType_adapter == null) {
          educationType_adapter = gson.getAdapter(EducationType.class);
        }
        builder.educationType(educationType_adapter.read(jsonReader));
        break;
      // Any other key is skipped with its whole value, nested arrays and objects included, leaving
      // the reader on the next key.
      default:
        jsonReader.skipValue();
        break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
