/*
 * Converts GetTruckPostMatchedJobFeedReq to and from a JSON object with "truckPostUUID",
 * "pageSize" and "continuousToken". The UUID member goes through a UUID adapter cached lazily from
 * Gson and shared by write and read. The number and the token are written and read directly with
 * JsonWriter and JsonReader. Reading accepts any member order and skips nulls and unknown names
 * before building.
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
final class GetTruckPostMatchedJobFeedReq_GsonTypeAdapter
        extends TypeAdapter<GetTruckPostMatchedJobFeedReq> {
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public GetTruckPostMatchedJobFeedReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetTruckPostMatchedJobFeedReq getTruckPostMatchedJobFeedReq)
            throws IOException {
        if (getTruckPostMatchedJobFeedReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("truckPostUUID");
        if (getTruckPostMatchedJobFeedReq.truckPostUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (uUID_adapter == null) {
                uUID_adapter = gson.getAdapter(UUID.class);
            }
            uUID_adapter.write(jsonWriter, getTruckPostMatchedJobFeedReq.truckPostUUID());
        }
        jsonWriter.name("pageSize");
        jsonWriter.value(getTruckPostMatchedJobFeedReq.pageSize());
        jsonWriter.name("continuousToken");
        jsonWriter.value(getTruckPostMatchedJobFeedReq.continuousToken());
        jsonWriter.endObject();
    }

    @Override
    public GetTruckPostMatchedJobFeedReq read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GetTruckPostMatchedJobFeedReq.Builder builder = GetTruckPostMatchedJobFeedReq.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The nested tests stand in for a switch: the hash is matched first and equals
                // confirms it. For example, "pageSize" passes the 859428656 test and sets c to 1,
                // while an unknown name with none of the three hashes keeps 65535.
                int hashCode = nextName.hashCode();
                if (hashCode != 788202970) {
                    if (hashCode != 859428656) {
                        if (hashCode == 1969195050 && nextName.equals("continuousToken")) {
                            c = 2;
                        }
                    } else if (nextName.equals("pageSize")) {
                        c = 1;
                    }
                } else if (nextName.equals("truckPostUUID")) {
                    c = 0;
                }
                if (c == 0) {
                    if (uUID_adapter == null) {
                        uUID_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.truckPostUUID(uUID_adapter.read(jsonReader));
                } else if (c == 1) {
                    // nextInt accepts a number or a quoted number such as "20", but throws
                    // NumberFormatException for 2.5 or for a value outside the int range.
                    builder.pageSize(jsonReader.nextInt());
                } else if (c != 2) {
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
