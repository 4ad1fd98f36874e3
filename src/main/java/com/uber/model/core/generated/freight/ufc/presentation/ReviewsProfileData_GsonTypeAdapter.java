/*
 * Converts a ReviewsProfileData to and from a JSON object with seven keys: headerText,
 * reviewsData, showMoreButtonText, facilityProfileUUID, ratingsAvgAndCountText, avgRating and
 * numRatings. reviewsData goes through a Gson adapter for an ImmutableList of ReviewData, and
 * facilityProfileUUID through the adapter Gson supplies for the imported UUID type. Strings and
 * numbers are written and read directly. Both nested adapters are fetched lazily and shared by
 * write and read. write emits the keys in a fixed order, while read accepts any order and skips
 * unknown names.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class ReviewsProfileData_GsonTypeAdapter extends TypeAdapter<ReviewsProfileData> {
    /**
     * Obtained through a parameterized TypeToken so that Gson picks an adapter for the generic
     * list; cached after the first lookup.
     */
    private volatile TypeAdapter<ImmutableList<ReviewData>> immutableList__reviewData_adapter;
    /**
     * Adapter for the UUID class imported in this file, not java.util.UUID.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public ReviewsProfileData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ReviewsProfileData reviewsProfileData) throws IOException {
        // A null profile is written as JSON null with no object.
        if (reviewsProfileData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("headerText");
        jsonWriter.value(reviewsProfileData.headerText());
        jsonWriter.name("reviewsData");
        // A null list is written as JSON null, and its key still appears.
        if (reviewsProfileData.reviewsData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__reviewData_adapter == null) {
                this.immutableList__reviewData_adapter = (TypeAdapter<ImmutableList<ReviewData>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ReviewData.class));
            }
            this.immutableList__reviewData_adapter.write(jsonWriter, reviewsProfileData.reviewsData());
        }
        jsonWriter.name("showMoreButtonText");
        jsonWriter.value(reviewsProfileData.showMoreButtonText());
        jsonWriter.name("facilityProfileUUID");
        // The UUID is handled the same way: when it is null, the key is written with a null value.
        if (reviewsProfileData.facilityProfileUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, reviewsProfileData.facilityProfileUUID());
        }
        jsonWriter.name("ratingsAvgAndCountText");
        jsonWriter.value(reviewsProfileData.ratingsAvgAndCountText());
        jsonWriter.name("avgRating");
        // avgRating and numRatings are written as JSON numbers; the writer refuses a NaN or
        // infinite average unless it is lenient.
        jsonWriter.value(reviewsProfileData.avgRating());
        jsonWriter.name("numRatings");
        jsonWriter.value(reviewsProfileData.numRatings());
        jsonWriter.endObject();
    }

    @Override
    public ReviewsProfileData read(JsonReader jsonReader) throws IOException {
        ReviewsProfileData.Builder builder = ReviewsProfileData.builder();
        // A top-level JSON null is consumed and null is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and that field keeps the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The codes follow the write order, headerText 0 through numRatings 6. An unknown
                // name keeps 65535 and falls through to skipValue.
                char c = 65535;
                switch (nextName) {
                    case "numRatings":
                        c = 6;
                        break;
                    case "headerText":
                        c = 0;
                        break;
                    case "ratingsAvgAndCountText":
                        c = 4;
                        break;
                    case "showMoreButtonText":
                        c = 2;
                        break;
                    case "reviewsData":
                        c = 1;
                        break;
                    case "avgRating":
                        c = 5;
                        break;
                    case "facilityProfileUUID":
                        c = 3;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    builder.headerText(jsonReader.nextString());
                } else if (c == 1) {
                    if (this.immutableList__reviewData_adapter == null) {
                        this.immutableList__reviewData_adapter = (TypeAdapter<ImmutableList<ReviewData>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ReviewData.class));
                    }
                    // The list adapter reads the entire reviews array, and each entry passes
                    // through the ReviewData element adapter.
                    builder.reviewsData(this.immutableList__reviewData_adapter.read(jsonReader));
                } else if (c == 2) {
                    builder.showMoreButtonText(jsonReader.nextString());
                } else if (c == 3) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.facilityProfileUUID(this.uUID_adapter.read(jsonReader));
                } else if (c == 4) {
                    builder.ratingsAvgAndCountText(jsonReader.nextString());
                } else if (c == 5) {
                    // nextDouble accepts a JSON number or a numeric string; in strict mode it
                    // throws on NaN or infinity.
                    builder.avgRating(jsonReader.nextDouble());
                } else if (c != 6) {
                    jsonReader.skipValue();
                } else {
                    // nextInt throws NumberFormatException for a value that is not an exact int,
                    // such as 4.5 or 3000000000.
                    builder.numRatings(jsonReader.nextInt());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
