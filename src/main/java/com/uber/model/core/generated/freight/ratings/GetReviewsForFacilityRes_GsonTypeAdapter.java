/*
 * Converts GetReviewsForFacilityRes to and from JSON. facilityName and continuousToken are handled
 * as plain strings, while the nested ratingsRow and reviewsData objects are handed to adapters
 * obtained from the shared Gson instance. Each of those two adapters is looked up the first time
 * write or read needs it and is then cached in a field for later calls in either direction.
 * Reading accepts fields in any order, skips unknown names, ignores explicit nulls and builds the
 * response once the object ends.
 */
package com.uber.model.core.generated.freight.ratings;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.page.IconTextData;
import com.uber.model.core.generated.freight.page.ReviewsProfileData;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class GetReviewsForFacilityRes_GsonTypeAdapter extends TypeAdapter<GetReviewsForFacilityRes> {
    /**
     * Filled on first use. volatile makes an adapter stored by one thread visible to others, and
     * two threads racing here at worst repeat the lookup.
     */
    private volatile TypeAdapter<IconTextData> iconTextData_adapter;
    private final Gson gson;
    private volatile TypeAdapter<ReviewsProfileData> reviewsProfileData_adapter;

    public GetReviewsForFacilityRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetReviewsForFacilityRes getReviewsForFacilityRes) throws IOException {
        if (getReviewsForFacilityRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("facilityName");
        jsonWriter.value(getReviewsForFacilityRes.facilityName());
        jsonWriter.name("ratingsRow");
        // A missing ratingsRow is written as an explicit null under its name rather than being
        // left out. The adapter is not fetched in that case.
        if (getReviewsForFacilityRes.ratingsRow() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.iconTextData_adapter == null) {
                this.iconTextData_adapter = this.gson.getAdapter(IconTextData.class);
            }
            this.iconTextData_adapter.write(jsonWriter, getReviewsForFacilityRes.ratingsRow());
        }
        jsonWriter.name("reviewsData");
        // reviewsData follows the same pattern: it is written as null when absent and its adapter
        // is fetched only when there is a value to write.
        if (getReviewsForFacilityRes.reviewsData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.reviewsProfileData_adapter == null) {
                this.reviewsProfileData_adapter = this.gson.getAdapter(ReviewsProfileData.class);
            }
            this.reviewsProfileData_adapter.write(jsonWriter, getReviewsForFacilityRes.reviewsData());
        }
        // continuousToken is written last, after the nested objects, but read does not depend on
        // field order.
        jsonWriter.name("continuousToken");
        jsonWriter.value(getReviewsForFacilityRes.continuousToken());
        jsonWriter.endObject();
    }

    @Override
    public GetReviewsForFacilityRes read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GetReviewsForFacilityRes.Builder builder = GetReviewsForFacilityRes.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null is consumed and that builder setter is never called, even for the
            // nested objects.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The case order here differs from the codes: ratingsRow maps to 1 and reviewsData
                // to 2. These codes match the branches below, not the layout of the switch.
                switch (nextName) {
                    case "facilityName":
                        c = 0;
                        break;
                    case "reviewsData":
                        c = 2;
                        break;
                    case "continuousToken":
                        c = 3;
                        break;
                    case "ratingsRow":
                        c = 1;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    builder.facilityName(jsonReader.nextString());
                } else if (c == 1) {
                    if (this.iconTextData_adapter == null) {
                        this.iconTextData_adapter = this.gson.getAdapter(IconTextData.class);
                    }
                    // The nested adapter consumes the entire nested object and leaves the reader
                    // at the next field name, so the loop can continue.
                    builder.ratingsRow((IconTextData) this.iconTextData_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.reviewsProfileData_adapter == null) {
                        this.reviewsProfileData_adapter = this.gson.getAdapter(ReviewsProfileData.class);
                    }
                    builder.reviewsData((ReviewsProfileData) this.reviewsProfileData_adapter.read(jsonReader));
                } else if (c != 3) {
                    // Codes other than 0 to 3 mean the name is not known, and the whole value is
                    // discarded.
                    jsonReader.skipValue();
                } else {
                    builder.continuousToken(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
