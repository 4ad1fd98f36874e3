/*
 * Converts a GetTrailerPoolEducationRes to and from a JSON object whose one key,
 * trailerPoolEducation, holds the nested value handled by Gson's TrailerPoolEducation adapter.
 * write emits the key with null when the value is missing. read returns null for a JSON null
 * input, ignores null values and unrecognised keys, and builds the result from a builder. Both
 * methods lazily fetch the nested adapter and store it in one shared field, so later calls skip
 * the lookup.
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
final class GetTrailerPoolEducationRes_GsonTypeAdapter extends TypeAdapter<GetTrailerPoolEducationRes> {

  private final Gson gson;
  /**
   * Volatile so an adapter stored by one thread is seen by the others. A race on first use only
   * means getAdapter runs more than once.
   */
  private volatile TypeAdapter<TrailerPoolEducation> trailerPoolEducationAdapter;

  public GetTrailerPoolEducationRes_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(final JsonWriter jsonWriter, final GetTrailerPoolEducationRes object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }

    jsonWriter.beginObject();
    jsonWriter.name("trailerPoolEducation");
    if (object.trailerPoolEducation() == null) {
      jsonWriter.nullValue();
    } else {
      // A single read of the shared field into a local keeps the null check and the use consistent
      // under concurrent access.
      TypeAdapter<TrailerPoolEducation> trailerPoolEducationTypeAdapter$ = this.trailerPoolEducationAdapter;
      if (trailerPoolEducationTypeAdapter$ == null) {
        trailerPoolEducationTypeAdapter$ = this.gson.getAdapter(TrailerPoolEducation.class);
        this.trailerPoolEducationAdapter = trailerPoolEducationTypeAdapter$;
      }
      trailerPoolEducationTypeAdapter$.write(jsonWriter, object.trailerPoolEducation());
    }
    jsonWriter.endObject();
  }

  @Override
  public GetTrailerPoolEducationRes read(final JsonReader jsonReader) throws IOException {
    final GetTrailerPoolEducationRes.Builder builder$ = GetTrailerPoolEducationRes.builder();
    // A top-level JSON null produces null, not a response with an empty field.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }

    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      final String propertyName$ = jsonReader.nextName();
      // Null values are consumed here, so the delegate adapter never receives a NULL token and the
      // builder field stays unset.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }

      int fieldIndex;
      // The case constant is matched against the name's hashCode, and equals then rules out
      // another name with the same hash, which falls to -1.
      switch (propertyName$.hashCode()) {
        case 826356857:
          if (propertyName$.equals("trailerPoolEducation")) {
            fieldIndex = 0;
          } else {
            fieldIndex = -1;
          }
          break;
        default:
          fieldIndex = -1;
          break;
      }

      switch (fieldIndex) {
        case 0:
          TypeAdapter<TrailerPoolEducation> trailerPoolEducationTypeAdapter$ = this.trailerPoolEducationAdapter;
          if (trailerPoolEducationTypeAdapter$ == null) {
            trailerPoolEducationTypeAdapter$ = this.gson.getAdapter(TrailerPoolEducation.class);
            this.trailerPoolEducationAdapter = trailerPoolEducationTypeAdapter$;
          }
          // Whatever the delegate returns, null included, is passed to the setter unchanged.
          builder$.trailerPoolEducation(trailerPoolEducationTypeAdapter$.read(jsonReader));
          break;
        default:
          // Unknown keys have their entire value skipped, so the reader stays aligned on the next
          // name.
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    return builder$.build();
  }
}
