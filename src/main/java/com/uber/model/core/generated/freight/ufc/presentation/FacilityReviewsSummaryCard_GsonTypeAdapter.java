/*
 * Converts FacilityReviewsSummaryCard values to and from JSON objects with four members:
 * avgRating, numOfRatings, mostRecentReview and facilityProfileUUID. write emits every member name
 * in a fixed order and hands the two nested values to adapters looked up from the shared Gson
 * instance. read walks whatever members appear, in any order, into a
 * FacilityReviewsSummaryCard.Builder and builds once the object closes. Each nested adapter is
 * fetched the first time either method needs it and then reused on later calls.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.FacilityReview;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class FacilityReviewsSummaryCard_GsonTypeAdapter extends TypeAdapter<FacilityReviewsSummaryCard> {
  /**
   * Filled on first use from gson and kept for later calls. volatile makes a reference stored by
   * one thread visible to others; two racing threads may each look one up, and the later store
   * wins.
   */
  private volatile TypeAdapter<FacilityReview> facilityReview_adapter;
  private volatile TypeAdapter<UUID> uUID_adapter;
  private final Gson gson;

  public FacilityReviewsSummaryCard_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, FacilityReviewsSummaryCard object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("avgRating");
    jsonWriter.value(object.avgRating());
    jsonWriter.name("numOfRatings");
    jsonWriter.value(object.numOfRatings());
    jsonWriter.name("mostRecentReview");
    if (object.mostRecentReview() == null) {
      jsonWriter.nullValue();
    } else {
      if (facilityReview_adapter == null) {
        facilityReview_adapter = gson.getAdapter(FacilityReview.class);
      }
      facilityReview_adapter.write(jsonWriter, object.mostRecentReview());
    }
    jsonWriter.name("facilityProfileUUID");
    if (object.facilityProfileUUID() == null) {
      jsonWriter.nullValue();
    } else {
      if (uUID_adapter == null) {
        uUID_adapter = gson.getAdapter(UUID.class);
      }
      uUID_adapter.write(jsonWriter, object.facilityProfileUUID());
    }
    jsonWriter.endObject();
  }

  @Override
  public FacilityReviewsSummaryCard read(JsonReader jsonReader) throws IOException {
    FacilityReviewsSummaryCard.Builder builder = FacilityReviewsSummaryCard.builder();
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A member whose value is JSON null is consumed and skipped, so the builder's setter is
      // never called for it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
      case "avgRating":
        // nextString also accepts a JSON number and returns its text, so both {"avgRating":4.5}
        // and {"avgRating":"4.5"} give the builder "4.5"; the same holds for numOfRatings.
        builder.avgRating(jsonReader.nextString());
        break;
      case "numOfRatings":
        builder.numOfRatings(jsonReader.nextString());
        break;
      case "mostRecentReview":
        if (facilityReview_adapter == null) {
          facilityReview_adapter = gson.getAdapter(FacilityReview.class);
        }
        builder.mostRecentReview(facilityReview_adapter.read(jsonReader));
        break;
      case "facilityProfileUUID":
        if (uUID_adapter == null) {
          uUID_adapter = gson.getAdapter(UUID.class);
        }
        builder.facilityProfileUUID(uUID_adapter.read(jsonReader));
        break;
      default:
        // Unknown member names have their whole value consumed, nested objects included, so the
        // loop stays aligned on the next name.
        jsonReader.skipValue();
        break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
