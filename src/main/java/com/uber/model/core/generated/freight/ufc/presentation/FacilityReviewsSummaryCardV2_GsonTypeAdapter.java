/*
 * Converts a FacilityReviewsSummaryCardV2 to and from a JSON object with four members: a business
 * facility UUID, an average rating, a rating count and the most recent FacilityReview. write emits
 * them in that order, with JSON null for absent nested values. read accepts them in any order and
 * passes both ratings to the builder as strings. The UUID and review go through adapters fetched
 * lazily from the shared Gson instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.FacilityReview;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class FacilityReviewsSummaryCardV2_GsonTypeAdapter extends TypeAdapter<FacilityReviewsSummaryCardV2> {
    private final Gson gson;
    /**
     * Both cached adapters start null and are filled on first non-null use; volatile makes a
     * filled value visible to other threads.
     */
    private volatile TypeAdapter<FacilityReview> facilityReview_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public FacilityReviewsSummaryCardV2_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final FacilityReviewsSummaryCardV2 facilityReviewsSummaryCardV2) throws IOException {
        if (facilityReviewsSummaryCardV2 == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("businessFacilityUUID");
        if (facilityReviewsSummaryCardV2.businessFacilityUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, facilityReviewsSummaryCardV2.businessFacilityUUID());
        }
        jsonWriter.name("avgRating");
        // The accessor's declared type picks which JsonWriter.value overload runs, whereas read
        // below always takes this member through nextString.
        jsonWriter.value(facilityReviewsSummaryCardV2.avgRating());
        jsonWriter.name("numOfRatings");
        jsonWriter.value(facilityReviewsSummaryCardV2.numOfRatings());
        jsonWriter.name("mostRecentReview");
        if (facilityReviewsSummaryCardV2.mostRecentReview() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.facilityReview_adapter == null) {
                this.facilityReview_adapter = this.gson.getAdapter(FacilityReview.class);
            }
            this.facilityReview_adapter.write(jsonWriter, facilityReviewsSummaryCardV2.mostRecentReview());
        }
        jsonWriter.endObject();
    }

    @Override
    public FacilityReviewsSummaryCardV2 read(final JsonReader jsonReader) throws IOException {
        final FacilityReviewsSummaryCardV2.Builder builder = FacilityReviewsSummaryCardV2.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // A null member is consumed and the builder field is left unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "numOfRatings": {
                        // nextString accepts a JSON string or a JSON number and returns the
                        // number's text, so 12 and "12" both reach the builder as "12".
                        builder.numOfRatings(jsonReader.nextString());
                        break;
                    }
                    case "avgRating": {
                        // The number's text is kept as written, so 4.50 arrives as "4.50" and not
                        // as "4.5".
                        builder.avgRating(jsonReader.nextString());
                        break;
                    }
                    case "businessFacilityUUID": {
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.businessFacilityUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    }
                    case "mostRecentReview": {
                        if (this.facilityReview_adapter == null) {
                            this.facilityReview_adapter = this.gson.getAdapter(FacilityReview.class);
                        }
                        // The nested review is parsed in full by the FacilityReview adapter, which
                        // leaves the reader at the next member.
                        builder.mostRecentReview(this.facilityReview_adapter.read(jsonReader));
                        break;
                    }
                    default: {
                        // An unknown member is skipped whole, so extra fields do not stop the
                        // read.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
        }
        jsonReader.endObject();
        // Builds once the object is closed; any member that was absent or null was never passed to
        // the builder.
        return builder.build();
    }
}
