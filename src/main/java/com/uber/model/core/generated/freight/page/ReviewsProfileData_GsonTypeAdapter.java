/*
 * Converts ReviewsProfileData to and from a JSON object of seven keys written in a fixed order.
 * Text fields pass straight through the JsonWriter and JsonReader, and avgRating and numRatings
 * are read as a double and an int. The reviewsData array is handled by whatever adapter the Gson
 * instance supplies for ImmutableList<ReviewData>. That adapter is looked up on first need and
 * cached in a volatile field shared by write and read; read feeds keys into a builder and returns
 * build().
 */
package com.uber.model.core.generated.freight.page;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes ReviewsProfileData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ReviewsProfileData_GsonTypeAdapter extends TypeAdapter<ReviewsProfileData> {
    private final Gson gson;
    private volatile TypeAdapter<ImmutableList<ReviewData>> reviewsData_adapter;

    public ReviewsProfileData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ReviewsProfileData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("headerText");
        jsonWriter.value(value.headerText());
        jsonWriter.name("reviewsData");
        if (value.reviewsData() == null) {
            jsonWriter.nullValue();
        } else {
            if (reviewsData_adapter == null) {
                // getParameterized builds the generic type ImmutableList<ReviewData> at runtime,
                // so Gson resolves an adapter for that exact type rather than for a raw
                // ImmutableList.
                reviewsData_adapter = (TypeAdapter<ImmutableList<ReviewData>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ReviewData.class));
            }
            reviewsData_adapter.write(jsonWriter, value.reviewsData());
        }
        jsonWriter.name("showMoreButtonText");
        jsonWriter.value(value.showMoreButtonText());
        jsonWriter.name("facilityProfileUUID");
        jsonWriter.value(value.facilityProfileUUID());
        jsonWriter.name("ratingsAvgAndCountText");
        jsonWriter.value(value.ratingsAvgAndCountText());
        jsonWriter.name("avgRating");
        jsonWriter.value(value.avgRating());
        jsonWriter.name("numRatings");
        jsonWriter.value(value.numRatings());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ReviewsProfileData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ReviewsProfileData.Builder builder = ReviewsProfileData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping null here matters most for the numbers: "avgRating":null would otherwise
            // make nextDouble throw IllegalStateException, and here it just leaves the field
            // unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "headerText":
                    builder.headerText(jsonReader.nextString());
                    break;
                case "reviewsData":
                    if (reviewsData_adapter == null) {
                        reviewsData_adapter = (TypeAdapter<ImmutableList<ReviewData>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ReviewData.class));
                    }
                    builder.reviewsData(reviewsData_adapter.read(jsonReader));
                    break;
                case "showMoreButtonText":
                    builder.showMoreButtonText(jsonReader.nextString());
                    break;
                case "facilityProfileUUID":
                    builder.facilityProfileUUID(jsonReader.nextString());
                    break;
                case "ratingsAvgAndCountText":
                    builder.ratingsAvgAndCountText(jsonReader.nextString());
                    break;
                case "avgRating":
                    // nextDouble also parses a numeric string such as "4.5"; a non-numeric string
                    // throws NumberFormatException, and NaN or Infinity fail unless the reader is
                    // lenient.
                    builder.avgRating(jsonReader.nextDouble());
                    break;
                case "numRatings":
                    // nextInt accepts 12, 12.0 or "12", but throws NumberFormatException for 12.5
                    // or for a number beyond the int range, since it returns only values that
                    // convert exactly.
                    builder.numRatings(jsonReader.nextInt());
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
