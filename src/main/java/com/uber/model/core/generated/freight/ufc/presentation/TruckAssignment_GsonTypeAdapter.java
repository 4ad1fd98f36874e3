/*
 * Maps TruckAssignment to a JSON object of four string fields plus driverUUID, and reads such
 * objects back through TruckAssignment's builder. The strings are written and read directly, while
 * driverUUID goes through Gson's adapter for the imported UUID type, fetched lazily and cached in
 * a field that write and read share. read translates each key to an index from 0 to 4 and
 * dispatches through nested checks, skipping unknown keys and ignoring JSON nulls.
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
final class TruckAssignment_GsonTypeAdapter extends TypeAdapter<TruckAssignment> {
    /**
     * UUID here is the schema type imported from the edge models package, not java.util.UUID, so
     * Gson supplies whatever adapter it has for that class.
     */
    private volatile TypeAdapter<UUID> uuidAdapter;
    private final Gson gson;

    public TruckAssignment_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TruckAssignment value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("titleText");
        // Each string accessor may return null, which JsonWriter writes as JSON null under the
        // same key.
        jsonWriter.value(value.titleText());
        jsonWriter.name("trackingInstruction");
        jsonWriter.value(value.trackingInstruction());
        jsonWriter.name("truckAssignmentButtonText");
        jsonWriter.value(value.truckAssignmentButtonText());
        jsonWriter.name("truckNumber");
        jsonWriter.value(value.truckNumber());
        jsonWriter.name("driverUUID");
        // driverUUID is delegated only when present; otherwise the key is still written with a
        // JSON null.
        if (value.driverUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, value.driverUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public TruckAssignment read(JsonReader jsonReader) throws IOException {
        TruckAssignment.Builder builder = TruckAssignment.builder();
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
                // Indexes follow the dispatch order below, not the case order: truckNumber maps to
                // 3 even though it is listed before truckAssignmentButtonText, which maps to 2.
                int i = -1;
                switch (nextName) {
                    case "titleText":
                        i = 0;
                        break;
                    case "trackingInstruction":
                        i = 1;
                        break;
                    case "truckNumber":
                        i = 3;
                        break;
                    case "truckAssignmentButtonText":
                        i = 2;
                        break;
                    case "driverUUID":
                        i = 4;
                        break;
                    default:
                        break;
                }
                // The nested inequality checks act as a switch on i: 0 is the title, 1 the
                // tracking instruction, 2 the button text, 3 the truck number, 4 the driver UUID,
                // and -1 falls through to skipValue.
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i != 4) {
                                    jsonReader.skipValue();
                                } else {
                                    if (this.uuidAdapter == null) {
                                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                                    }
                                    // Unlike the enum handling in the other adapters, the UUID
                                    // adapter's result is passed to the builder without a null
                                    // check.
                                    builder.driverUUID(this.uuidAdapter.read(jsonReader));
                                }
                            } else {
                                builder.truckNumber(jsonReader.nextString());
                            }
                        } else {
                            builder.truckAssignmentButtonText(jsonReader.nextString());
                        }
                    } else {
                        builder.trackingInstruction(jsonReader.nextString());
                    }
                } else {
                    builder.titleText(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
