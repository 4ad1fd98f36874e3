/*
 * Serializes GetPayoutDetailsReq as a JSON object with carrierUUID and settlementUUID, and parses
 * such an object back through the type's builder. Both keys go through one UUID adapter, fetched
 * lazily from the injected Gson and kept in a shared field, so write and read reuse whichever copy
 * the other fetched. Keys are written in a fixed order but may be read in any order.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class GetPayoutDetailsReq_GsonTypeAdapter extends TypeAdapter<GetPayoutDetailsReq> {
    /**
     * Shared by both UUID fields, and the first non-null one triggers the lookup; for example, a
     * null carrierUUID with a set settlementUUID fetches it at settlementUUID.
     */
    private volatile TypeAdapter<UUID> uuidAdapter;
    private final Gson gson;

    public GetPayoutDetailsReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetPayoutDetailsReq object) throws IOException {
        // A null request becomes a bare JSON null rather than an object.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("carrierUUID");
        if (object.carrierUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, object.carrierUUID());
        }
        jsonWriter.name("settlementUUID");
        if (object.settlementUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, object.settlementUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetPayoutDetailsReq read(JsonReader jsonReader) throws IOException {
        GetPayoutDetailsReq.Builder builder = GetPayoutDetailsReq.builder();
        // A top-level JSON null yields null rather than an empty request, and the builder created
        // above is discarded.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed without calling a setter, so that field keeps its builder
            // default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "carrierUUID":
                        if (this.uuidAdapter == null) {
                            this.uuidAdapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.carrierUUID(this.uuidAdapter.read(jsonReader));
                        break;
                    case "settlementUUID":
                        if (this.uuidAdapter == null) {
                            this.uuidAdapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.settlementUUID(this.uuidAdapter.read(jsonReader));
                        break;
                    default:
                        // skipValue consumes the whole value of an unrecognized key, which keeps
                        // the reader aligned on the next name.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
