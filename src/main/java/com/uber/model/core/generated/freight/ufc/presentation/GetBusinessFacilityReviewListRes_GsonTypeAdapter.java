/*
 * Converts GetBusinessFacilityReviewListRes to and from a JSON object with four keys:
 * businessFacilityUUID, reviewsData, facilityName and continuousToken. The UUID and the
 * ReviewsProfileData value go through adapters that are fetched lazily from the shared Gson
 * instance and cached in fields reused by write and read. The two strings are handled as plain
 * JSON primitives. write emits the four keys in that fixed order. read accepts them in any order,
 * builds the result through a builder, and drops nulls and unknown keys.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class GetBusinessFacilityReviewListRes_GsonTypeAdapter extends TypeAdapter<GetBusinessFacilityReviewListRes> {
    /**
     * Both start null and are filled on first use by either write or read.
     */
    private volatile TypeAdapter<ReviewsProfileData> reviewsProfileData_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public GetBusinessFacilityReviewListRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetBusinessFacilityReviewListRes object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("businessFacilityUUID");
        // Null nested values are written as explicit JSON null, so the key is still present.
        if (object.businessFacilityUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            TypeAdapter<UUID> typeAdapter = this.uUID_adapter;
            UUID uuid = object.businessFacilityUUID();
            typeAdapter.write(jsonWriter, uuid);
        }
        jsonWriter.name("reviewsData");
        if (object.reviewsData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.reviewsProfileData_adapter == null) {
                this.reviewsProfileData_adapter = this.gson.getAdapter(ReviewsProfileData.class);
            }
            TypeAdapter<ReviewsProfileData> reviewsAdapter = this.reviewsProfileData_adapter;
            ReviewsProfileData reviewsProfileData = object.reviewsData();
            reviewsAdapter.write(jsonWriter, reviewsProfileData);
        }
        // The two string fields are passed straight to JsonWriter.value and never go through a
        // Gson adapter.
        jsonWriter.name("facilityName");
        jsonWriter.value(object.facilityName());
        jsonWriter.name("continuousToken");
        jsonWriter.value(object.continuousToken());
        jsonWriter.endObject();
    }

    @Override
    public GetBusinessFacilityReviewListRes read(JsonReader jsonReader) throws IOException {
        GetBusinessFacilityReviewListRes.Builder builder = GetBusinessFacilityReviewListRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // A string switch picks the branch directly: facilityName gives 2,
                // businessFacilityUUID 0, reviewsData 1 and continuousToken 3. The order of the
                // cases does not need to follow the numbering, and any other name keeps 65535.
                switch (nextName) {
                    case "facilityName":
                        c = 2;
                        break;
                    case "businessFacilityUUID":
                        c = 0;
                        break;
                    case "reviewsData":
                        c = 1;
                        break;
                    case "continuousToken":
                        c = 3;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.businessFacilityUUID(this.uUID_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.reviewsProfileData_adapter == null) {
                        this.reviewsProfileData_adapter = this.gson.getAdapter(ReviewsProfileData.class);
                    }
                    builder.reviewsData(this.reviewsProfileData_adapter.read(jsonReader));
                } else if (c == 2) {
                    builder.facilityName(jsonReader.nextString());
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    // As with facilityName, nextString returns a numeric token's text as a string
                    // instead of failing.
                    builder.continuousToken(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        // Keys absent from the input remain unset on the builder when the result is built.
        return builder.build();
    }
}
