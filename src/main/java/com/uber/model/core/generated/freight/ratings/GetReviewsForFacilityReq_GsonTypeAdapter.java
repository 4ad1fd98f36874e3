/*
 * Converts GetReviewsForFacilityReq to and from a JSON object that holds two strings,
 * facilityProfileUUID and continuousToken. Writing emits both names in that order. Reading walks
 * the object's fields, copies each known one into the request builder, skips the rest and then
 * builds the request.
 */
package com.uber.model.core.generated.freight.ratings;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class GetReviewsForFacilityReq_GsonTypeAdapter extends TypeAdapter<GetReviewsForFacilityReq> {
    private final Gson gson;

    public GetReviewsForFacilityReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetReviewsForFacilityReq getReviewsForFacilityReq) throws IOException {
        // A null request becomes JSON null, which read maps back to null.
        if (getReviewsForFacilityReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("facilityProfileUUID");
        jsonWriter.value(getReviewsForFacilityReq.facilityProfileUUID());
        jsonWriter.name("continuousToken");
        jsonWriter.value(getReviewsForFacilityReq.continuousToken());
        jsonWriter.endObject();
    }

    @Override
    public GetReviewsForFacilityReq read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GetReviewsForFacilityReq.Builder builder = GetReviewsForFacilityReq.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null value is consumed without calling the builder, so that field keeps
            // the builder's own value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The name's hash code narrows the match to one candidate and equals then confirms
                // it. A different name that shares a hash therefore leaves c at 65535 and is
                // skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != -728875455) {
                    if (hashCode == 1969195050 && nextName.equals("continuousToken")) {
                        c = 1;
                    }
                } else if (nextName.equals("facilityProfileUUID")) {
                    c = 0;
                }
                if (c == 0) {
                    builder.facilityProfileUUID(jsonReader.nextString());
                } else if (c != 1) {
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
