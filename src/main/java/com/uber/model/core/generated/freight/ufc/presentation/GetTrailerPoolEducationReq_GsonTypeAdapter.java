/*
 * Converts a GetTrailerPoolEducationReq to and from a JSON object with a single key,
 * trailerPoolType, whose value is passed to Gson's adapter for TrailerPoolType. write always emits
 * the key, writing null when the value is absent. read returns null for a JSON null, skips null
 * values and unknown keys, and fills a builder that it builds at the end. The delegate adapter is
 * looked up from the Gson instance on first use and cached in a field that both methods share.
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
final class GetTrailerPoolEducationReq_GsonTypeAdapter extends TypeAdapter<GetTrailerPoolEducationReq> {

  private final Gson gson;
  /**
   * Volatile so an adapter cached by one thread is visible to others. Two threads racing on first
   * use may each look it up, and whichever assignment lands last is kept.
   */
  private volatile TypeAdapter<TrailerPoolType> trailerPoolTypeAdapter;

  public GetTrailerPoolEducationReq_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(final JsonWriter jsonWriter, final GetTrailerPoolEducationReq object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }

    jsonWriter.beginObject();
    jsonWriter.name("trailerPoolType");
    if (object.trailerPoolType() == null) {
      jsonWriter.nullValue();
    } else {
      // The field is read once into a local, so the null check and the write call use the same
      // reference even if another thread sets the field in between.
      TypeAdapter<TrailerPoolType> trailerPoolTypeTypeAdapter$ = this.trailerPoolTypeAdapter;
      if (trailerPoolTypeTypeAdapter$ == null) {
        trailerPoolTypeTypeAdapter$ = this.gson.getAdapter(TrailerPoolType.class);
        this.trailerPoolTypeAdapter = trailerPoolTypeTypeAdapter$;
      }
      trailerPoolTypeTypeAdapter$.write(jsonWriter, object.trailerPoolType());
    }
    jsonWriter.endObject();
  }

  @Override
  public GetTrailerPoolEducationReq read(final JsonReader jsonReader) throws IOException {
    final GetTrailerPoolEducationReq.Builder builder$ = GetTrailerPoolEducationReq.builder();
    // A JSON null for the whole request returns null rather than an empty request.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }

    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      final String propertyName$ = jsonReader.nextName();
      // A null value is consumed and ignored, leaving the field as the builder started. A request
      // written with a null trailerPoolType therefore reads back unset.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }

      int fieldIndex;
      // The name's hashCode selects a case and equals confirms it, so a different name sharing
      // that hash still gets -1 and is skipped.
      switch (propertyName$.hashCode()) {
        case 894845897:
          if (propertyName$.equals("trailerPoolType")) {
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
          TypeAdapter<TrailerPoolType> trailerPoolTypeTypeAdapter$ = this.trailerPoolTypeAdapter;
          if (trailerPoolTypeTypeAdapter$ == null) {
            trailerPoolTypeTypeAdapter$ = this.gson.getAdapter(TrailerPoolType.class);
            this.trailerPoolTypeAdapter = trailerPoolTypeTypeAdapter$;
          }
          TrailerPoolType nextTrailerPoolType$ = trailerPoolTypeTypeAdapter$.read(jsonReader);
          // The delegate may return null even for a non-null token, and in that case the setter is
          // not called.
          if (nextTrailerPoolType$ != null) {
            builder$.trailerPoolType(nextTrailerPoolType$);
          }
          break;
        default:
          // skipValue consumes the whole value, nested arrays and objects included, so extra keys
          // do not derail the parse.
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    return builder$.build();
  }
}
