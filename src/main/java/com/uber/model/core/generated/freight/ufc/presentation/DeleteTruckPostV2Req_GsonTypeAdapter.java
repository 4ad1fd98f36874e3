/*
 * Maps DeleteTruckPostV2Req to and from a JSON object with the single member "truckPostUUID",
 * writing a null value when the UUID is absent. Reading skips every other member and every null
 * value, so the builder receives a UUID only for a non-null "truckPostUUID" member, parsed by an
 * adapter cached lazily from Gson.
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
final class DeleteTruckPostV2Req_GsonTypeAdapter extends TypeAdapter<DeleteTruckPostV2Req> {
    /**
     * Shared by write and read and filled the first time it is needed; volatile makes the cached
     * adapter visible across threads.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public DeleteTruckPostV2Req_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeleteTruckPostV2Req deleteTruckPostV2Req)
            throws IOException {
        if (deleteTruckPostV2Req == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("truckPostUUID");
        if (deleteTruckPostV2Req.truckPostUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (uUID_adapter == null) {
                uUID_adapter = gson.getAdapter(UUID.class);
            }
            uUID_adapter.write(jsonWriter, deleteTruckPostV2Req.truckPostUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public DeleteTruckPostV2Req read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DeleteTruckPostV2Req.Builder builder = DeleteTruckPostV2Req.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // With only one known name, a single hash-plus-equals test stands in for a switch.
                // "truckPostUUID" sets c to 0, while a near miss such as "truckPostUuid" fails the
                // test, keeps 65535 and is skipped.
                if (nextName.hashCode() == 788202970 && nextName.equals("truckPostUUID")) {
                    c = 0;
                }
                switch (c) {
                    case 0:
                        if (uUID_adapter == null) {
                            uUID_adapter = gson.getAdapter(UUID.class);
                        }
                        builder.truckPostUUID(uUID_adapter.read(jsonReader));
                        break;
                    default:
                        // Unrecognized members are consumed whole, so input with additional fields
                        // still parses.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // Returned only after endObject has consumed the closing brace, which leaves the reader
        // positioned after this object.
        return builder.build();
    }
}
