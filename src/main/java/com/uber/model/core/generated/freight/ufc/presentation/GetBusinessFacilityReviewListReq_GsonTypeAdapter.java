/*
 * Converts GetBusinessFacilityReviewListReq to and from a JSON object that carries a business
 * facility UUID plus the paging fields continuousToken and pageSize. The UUID goes through an
 * adapter fetched lazily from the shared Gson instance. The two paging fields are written and read
 * directly as JSON primitives. read fills a builder from the known non-null keys in any order and
 * skips unknown ones.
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
final class GetBusinessFacilityReviewListReq_GsonTypeAdapter extends TypeAdapter<GetBusinessFacilityReviewListReq> {
    /**
     * Fetched from gson on first use and reused afterwards.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public GetBusinessFacilityReviewListReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetBusinessFacilityReviewListReq object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("businessFacilityUUID");
        // A null UUID is written as an explicit JSON null, so the key is still present.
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
        jsonWriter.name("continuousToken");
        // Both paging fields go straight to JsonWriter.value without any nested type adapter.
        jsonWriter.value(object.continuousToken());
        jsonWriter.name("pageSize");
        jsonWriter.value(object.pageSize());
        jsonWriter.endObject();
    }

    @Override
    public GetBusinessFacilityReviewListReq read(JsonReader jsonReader) throws IOException {
        GetBusinessFacilityReviewListReq.Builder builder = GetBusinessFacilityReviewListReq.builder();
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
                // Maps the name to c: businessFacilityUUID gives 0, continuousToken gives 1,
                // pageSize gives 2, and any other name stays at 65535 and is skipped.
                char c = 65535;
                int i = nextName.hashCode();
                if (i != 698795198) {
                    if (i != 859428656) {
                        if (i == 1969195050 && nextName.equals("continuousToken")) {
                            c = 1;
                        }
                    } else if (nextName.equals("pageSize")) {
                        c = 2;
                    }
                } else if (nextName.equals("businessFacilityUUID")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.businessFacilityUUID(this.uUID_adapter.read(jsonReader));
                } else if (c == 1) {
                    // nextString also accepts a JSON number and returns its text, so a numeric
                    // token is kept as a string.
                    builder.continuousToken(jsonReader.nextString());
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    // nextInt throws if the value is not an integer that fits in an int, for
                    // example 2.5 or 3000000000, and that aborts the whole read.
                    builder.pageSize(jsonReader.nextInt());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
