/*
 * Converts EducationDetails, a list of cards plus a primary and a secondary action, to and from a
 * JSON object with the keys cards, action and secondaryAction. write emits all three in that
 * order, delegating each non-null value to an adapter obtained from the shared Gson; read accepts
 * the keys in any order, sets the matching builder field and builds once the object ends. Adapters
 * are fetched lazily and cached, and both action keys go through the same cached adapter.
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
final class EducationDetails_GsonTypeAdapter extends TypeAdapter<EducationDetails> {
  private volatile TypeAdapter<ImmutableList<EducationDetailsCard>> immutableList__educationDetailsCard_adapter;
  /**
   * Serves both action and secondaryAction, since they have the same type; whichever key is
   * handled first performs the lookup.
   */
  private volatile TypeAdapter<EducationDetailsAction> educationDetailsAction_adapter;
  private final Gson gson;

  public EducationDetails_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, EducationDetails educationDetails) throws IOException {
    if (educationDetails == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("cards");
    if (educationDetails.cards() == null) {
      jsonWriter.nullValue();
    } else {
      if (immutableList__educationDetailsCard_adapter == null) {
        // A parameterized TypeToken asks Gson for an adapter of ImmutableList of
        // EducationDetailsCard rather than of the raw list class, and because that token is
        // wildcard-typed the result needs this unchecked cast.
        immutableList__educationDetailsCard_adapter = (TypeAdapter<ImmutableList<EducationDetailsCard>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, EducationDetailsCard.class));
      }
      immutableList__educationDetailsCard_adapter.write(jsonWriter, educationDetails.cards());
    }
    jsonWriter.name("action");
    if (educationDetails.action() == null) {
      jsonWriter.nullValue();
    } else {
      if (educationDetailsAction_adapter == null) {
        educationDetailsAction_adapter = gson.getAdapter(EducationDetailsAction.class);
      }
      educationDetailsAction_adapter.write(jsonWriter, educationDetails.action());
    }
    jsonWriter.name("secondaryAction");
    if (educationDetails.secondaryAction() == null) {
      jsonWriter.nullValue();
    } else {
      if (educationDetailsAction_adapter == null) {
        educationDetailsAction_adapter = gson.getAdapter(EducationDetailsAction.class);
      }
      educationDetailsAction_adapter.write(jsonWriter, educationDetails.secondaryAction());
    }
    jsonWriter.endObject();
  }

  @Override
  public EducationDetails read(JsonReader jsonReader) throws IOException {
    EducationDetails.Builder builder = EducationDetails.builder();
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A null value is skipped, so "cards": null leaves the builder's cards as it was instead of
      // passing null to it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
      case "cards":
        if (immutableList__educationDetailsCard_adapter == null) {
          immutableList__educationDetailsCard_adapter = (TypeAdapter<ImmutableList<EducationDetailsCard>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, EducationDetailsCard.class));
        }
        builder.cards(immutableList__educationDetailsCard_adapter.read(jsonReader));
        break;
      case "action":
        if (educationDetailsAction_adapter == null) {
          educationDetailsAction_adapter = gson.getAdapter(EducationDetailsAction.class);
        }
        builder.action(educationDetailsAction_adapter.read(jsonReader));
        break;
      // If secondaryAction is present but action is not, the shared adapter is created here
      // instead.
      case "secondaryAction":
        if (educationDetailsAction_adapter == null) {
          educationDetailsAction_adapter = gson.getAdapter(EducationDetailsAction.class);
        }
        builder.secondaryAction(educationDetailsAction_adapter.read(jsonReader));
        break;
      // Keys other than the three above are read past with skipValue, so extra fields in the JSON
      // do not stop parsing.
      default:
        jsonReader.skipValue();
        break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
