/*
 * Converts VehicleType to and from a JSON object. write emits capacity, id, make and model in that
 * fixed order. read accepts the names in any order and passes each value to a VehicleType builder.
 * Only the nested id needs another adapter: the VehicleTypeId adapter that Gson supplies, looked
 * up on first use and kept in a field that both methods share.
 */
package com.uber.model.core.generated.presentation.models.status;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.marketplace.fulfillment.models.references.VehicleTypeId;

import java.io.IOException;

/**
 * Reads and writes VehicleType as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class VehicleType_GsonTypeAdapter extends TypeAdapter<VehicleType> {
    private final Gson gson;
    /**
     * Starts null and is filled the first time a non-null id is written or read. Concurrent first
     * calls may each fetch it, and the last store is kept; volatile makes the stored reference
     * visible to other threads.
     */
    private volatile TypeAdapter<VehicleTypeId> id_adapter;

    public VehicleType_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, VehicleType value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("capacity");
        jsonWriter.value(value.capacity());
        jsonWriter.name("id");
        // The null check comes before the lazy lookup, so a null id never makes this adapter ask
        // Gson for the VehicleTypeId adapter.
        if (value.id() == null) {
            jsonWriter.nullValue();
        } else {
            if (id_adapter == null) {
                id_adapter = gson.getAdapter(VehicleTypeId.class);
            }
            id_adapter.write(jsonWriter, value.id());
        }
        jsonWriter.name("make");
        // JsonWriter.value(String) writes JSON null for a null string, so make and model need no
        // explicit null branch.
        jsonWriter.value(value.make());
        jsonWriter.name("model");
        jsonWriter.value(value.model());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VehicleType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        VehicleType.Builder builder = VehicleType.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null before the switch keeps nextInt or nextString from meeting a NULL
            // token and throwing; the builder setter is simply not called.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "capacity":
                    // nextInt accepts both 4 and "4" as 4, but 4.5 throws NumberFormatException.
                    builder.capacity(jsonReader.nextInt());
                    break;
                case "id":
                    if (id_adapter == null) {
                        id_adapter = gson.getAdapter(VehicleTypeId.class);
                    }
                    builder.id(id_adapter.read(jsonReader));
                    break;
                case "make":
                    builder.make(jsonReader.nextString());
                    break;
                case "model":
                    builder.model(jsonReader.nextString());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
