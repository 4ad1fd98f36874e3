/*
 * Converts GetReviewsListForFacilityRes values to and from JSON objects with facilityName,
 * facilityProfileUUID, reviewsData and continuousToken. write emits all four in that order,
 * passing the UUID and ReviewsProfileData values to adapters obtained from the shared Gson and
 * writing explicit nulls when they are missing. read turns each key, in any order, into a branch
 * code, reads the value with the matching reader call or cached adapter and sets it on the
 * builder; both methods share the two lazily filled adapter fields.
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
final class GetReviewsListForFacilityRes_GsonTypeAdapter extends TypeAdapter<GetReviewsListForFacilityRes> {
    private final Gson gson;
    /**
     * Null until first needed; volatile so a stored adapter is visible across threads, and a race
     * only repeats the getAdapter call.
     */
    private volatile TypeAdapter<ReviewsProfileData> reviewsProfileData_adapter;
    private volatile TypeAdapter<UUID> uuidAdapter;

    public GetReviewsListForFacilityRes_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter out, GetReviewsListForFacilityRes value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("facilityName");
        out.value(value.facilityName());
        out.name("facilityProfileUUID");
        if (value.facilityProfileUUID() == null) {
            out.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(out, value.facilityProfileUUID());
        }
        out.name("reviewsData");
        if (value.reviewsData() == null) {
            out.nullValue();
        } else {
            if (this.reviewsProfileData_adapter == null) {
                this.reviewsProfileData_adapter = this.gson.getAdapter(ReviewsProfileData.class);
            }
            this.reviewsProfileData_adapter.write(out, value.reviewsData());
        }
        out.name("continuousToken");
        out.value(value.continuousToken());
        out.endObject();
    }

    @Override
    public GetReviewsListForFacilityRes read(JsonReader in) throws IOException {
        GetReviewsListForFacilityRes.Builder builder = GetReviewsListForFacilityRes.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                char c = 65535;
                // The codes follow field order, not the order of the cases: facilityName 0,
                // facilityProfileUUID 1, reviewsData 2, continuousToken 3; 65535 marks an unknown
                // key.
                switch (nextName) {
                    case "facilityProfileUUID":
                        c = 1;
                        break;
                    case "facilityName":
                        c = 0;
                        break;
                    case "reviewsData":
                        c = 2;
                        break;
                    case "continuousToken":
                        c = 3;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    // nextString throws on an object or array value.
                    builder.facilityName(in.nextString());
                } else if (c == 1) {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.facilityProfileUUID(this.uuidAdapter.read(in));
                } else if (c == 2) {
                    if (this.reviewsProfileData_adapter == null) {
                        this.reviewsProfileData_adapter = this.gson.getAdapter(ReviewsProfileData.class);
                    }
                    builder.reviewsData(this.reviewsProfileData_adapter.read(in));
                } else if (c != 3) {
                    // Reached only with 65535, so unrecognised keys have their whole value
                    // skipped.
                    in.skipValue();
                } else {
                    builder.continuousToken(in.nextString());
                }
            }
        }
        // build runs only after the closing brace is consumed.
        in.endObject();
        return builder.build();
    }
}
