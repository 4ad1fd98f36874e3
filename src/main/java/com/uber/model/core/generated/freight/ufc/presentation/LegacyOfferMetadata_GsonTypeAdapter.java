/*
 * Converts a LegacyOfferMetadata to and from a JSON object with the keys detailsType, offerType,
 * deadheadStartLocation, contentHash and jobs. write emits every key in that fixed order and
 * writes null for absent values. read accepts the keys in any order, skips nulls and unknown keys,
 * and feeds each value into a LegacyOfferMetadata builder. Nested values go to adapters that the
 * shared Gson instance supplies. Each adapter is fetched the first time a field of its type is met
 * and then cached in a field.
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
final class LegacyOfferMetadata_GsonTypeAdapter
    extends TypeAdapter<LegacyOfferMetadata> {
  /**
   * Each delegate adapter starts null and is filled in by whichever of write or read first needs
   * it. volatile makes a filled-in adapter visible to other threads, and two threads racing may
   * each fetch one.
   */
  private volatile TypeAdapter<com.uber.model.core.generated.freight.ufc.Coordinate> coordinate_adapter;
  private volatile TypeAdapter<DetailsType> detailsType_adapter;
  private volatile TypeAdapter<ImmutableList<JobMetadata>> immutableList__jobMetadata_adapter;
  private volatile TypeAdapter<OfferType> offerType_adapter;
  private final Gson gson;
  public LegacyOfferMetadata_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void write(JsonWriter jsonWriter, LegacyOfferMetadata object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("detailsType");
    // A null nested field is written as an explicit null after its name, and its adapter is looked
    // up only when there is a value to write.
    if (object.detailsType() == null) {
      jsonWriter.nullValue();
    } else {
      if (detailsType_adapter == null) {
        detailsType_adapter = gson.getAdapter(DetailsType.class);
      }
      detailsType_adapter.write(jsonWriter, object.detailsType());
    }
    jsonWriter.name("offerType");
    if (object.offerType() == null) {
      jsonWriter.nullValue();
    } else {
      if (offerType_adapter == null) {
        offerType_adapter = gson.getAdapter(OfferType.class);
      }
      offerType_adapter.write(jsonWriter, object.offerType());
    }
    jsonWriter.name("deadheadStartLocation");
    if (object.deadheadStartLocation() == null) {
      jsonWriter.nullValue();
    } else {
      if (coordinate_adapter == null) {
        coordinate_adapter = gson.getAdapter(com.uber.model.core.generated.freight.ufc.Coordinate.class);
      }
      coordinate_adapter.write(jsonWriter, object.deadheadStartLocation());
    }
    jsonWriter.name("contentHash");
    // value(String) writes a JSON null itself when contentHash is null, so this field needs no
    // separate check.
    jsonWriter.value(object.contentHash());
    jsonWriter.name("jobs");
    if (object.jobs() == null) {
      jsonWriter.nullValue();
    } else {
      if (immutableList__jobMetadata_adapter == null) {
        // A class literal cannot carry the JobMetadata element type, so a parameterized TypeToken
        // asks for an ImmutableList<JobMetadata> adapter. getAdapter then returns a wildcard-typed
        // adapter, hence the unchecked cast.
        immutableList__jobMetadata_adapter = (TypeAdapter<ImmutableList<JobMetadata>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, JobMetadata.class));
      }
      immutableList__jobMetadata_adapter.write(jsonWriter, object.jobs());
    }
    jsonWriter.endObject();
  }

  @SuppressWarnings("unchecked")
  @Override
  public LegacyOfferMetadata read(JsonReader jsonReader) throws IOException {
    LegacyOfferMetadata.Builder builder = LegacyOfferMetadata.builder();
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A JSON null for any key is consumed and skipped, so the builder keeps its value for that
      // field, as if the key were missing.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
        case "detailsType":
          if (detailsType_adapter == null) {
            detailsType_adapter = gson.getAdapter(DetailsType.class);
          }
          DetailsType detailsTypeNext = detailsType_adapter.read(jsonReader);
          // JSON null was already skipped, so a null here can only come from the delegate adapter
          // itself. It is dropped so the builder's value stays, unlike offerType below, which is
          // passed on as read.
          if (detailsTypeNext != null) {
            builder.detailsType(detailsTypeNext);
          }
          break;
        case "offerType":
          if (offerType_adapter == null) {
            offerType_adapter = gson.getAdapter(OfferType.class);
          }
          builder.offerType(offerType_adapter.read(jsonReader));
          break;
        case "deadheadStartLocation":
          if (coordinate_adapter == null) {
            coordinate_adapter = gson.getAdapter(com.uber.model.core.generated.freight.ufc.Coordinate.class);
          }
          builder.deadheadStartLocation(coordinate_adapter.read(jsonReader));
          break;
        case "contentHash":
          // nextString also accepts a JSON number and returns its text, so a numeric contentHash
          // is read as a string.
          builder.contentHash(jsonReader.nextString());
          break;
        case "jobs":
          if (immutableList__jobMetadata_adapter == null) {
            immutableList__jobMetadata_adapter = (TypeAdapter<ImmutableList<JobMetadata>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, JobMetadata.class));
          }
          builder.jobs(immutableList__jobMetadata_adapter.read(jsonReader));
          break;
        default:
          // An unknown key has its whole value skipped, nested objects and arrays included, so the
          // reader stays aligned on the next name.
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }

}
