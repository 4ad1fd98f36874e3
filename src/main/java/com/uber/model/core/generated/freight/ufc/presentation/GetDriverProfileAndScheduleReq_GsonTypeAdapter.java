/*
 * Converts GetDriverProfileAndScheduleReq to and from a JSON object with the keys driverUUID,
 * pageSize, continuousToken and carrierUUID. write emits the keys in that order and writes
 * explicit nulls for null UUIDs and for a null top-level value. read fills a Builder from keys in
 * any order, ignoring JSON nulls and unknown keys. One UUID adapter, fetched lazily from the
 * constructor's Gson, serves both UUID fields in both directions.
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
final class GetDriverProfileAndScheduleReq_GsonTypeAdapter extends TypeAdapter<GetDriverProfileAndScheduleReq> {
    /**
     * Shared by driverUUID and carrierUUID; whichever of them is handled first does the lookup.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public GetDriverProfileAndScheduleReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetDriverProfileAndScheduleReq object) throws IOException {
        // A null request is written as the JSON literal null.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("driverUUID");
        if (object.driverUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, object.driverUUID());
        }
        jsonWriter.name("pageSize");
        jsonWriter.value(object.pageSize());
        jsonWriter.name("continuousToken");
        jsonWriter.value(object.continuousToken());
        jsonWriter.name("carrierUUID");
        if (object.carrierUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // Needed even after driverUUID, because a null driverUUID skips the earlier lookup.
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, object.carrierUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetDriverProfileAndScheduleReq read(JsonReader jsonReader) throws IOException {
        GetDriverProfileAndScheduleReq.Builder builder = GetDriverProfileAndScheduleReq.builder();
        // Whole-value JSON null gives a null result before any key is read.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null for a key is consumed and the builder is not called for it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c keeps 65535 for unmatched names, so they reach skipValue. The switch needs
                // exact, case-sensitive names.
                char c = 65535;
                switch (nextName) {
                    case "carrierUUID":
                        c = 3;
                        break;
                    case "driverUUID":
                        c = 0;
                        break;
                    case "pageSize":
                        c = 1;
                        break;
                    case "continuousToken":
                        c = 2;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.driverUUID(this.uUID_adapter.read(jsonReader));
                } else if (c == 1) {
                    // nextInt accepts 20 or "20" alike; a fractional value such as 2.5 throws
                    // NumberFormatException.
                    builder.pageSize(jsonReader.nextInt());
                } else if (c == 2) {
                    // nextString also takes a bare number, so a token sent as 123 is read as
                    // "123".
                    builder.continuousToken(jsonReader.nextString());
                } else if (c != 3) {
                    // Unknown keys are skipped whole, nested structures included.
                    jsonReader.skipValue();
                } else {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.carrierUUID(this.uUID_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
