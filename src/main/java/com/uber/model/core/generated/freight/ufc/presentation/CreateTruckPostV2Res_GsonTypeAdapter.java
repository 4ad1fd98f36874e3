/*
 * Turns CreateTruckPostV2Res into a JSON object holding "truckPostUUID" and "confirmationModal",
 * and rebuilds it from one; each direction hands nested values to adapters provided by Gson.
 * Writing follows a fixed member order and marks a missing value with JSON null. Reading loops
 * until the object ends, matches each name by its String hash and then by equals, and ignores
 * nulls and names it does not know. The two adapter fields are shared by write and read, and each
 * is fetched from Gson only when a non-null value of that type first appears.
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
final class CreateTruckPostV2Res_GsonTypeAdapter extends TypeAdapter<CreateTruckPostV2Res> {
    private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
    /**
     * Holds the UUID adapter once it is resolved; a response with a null truckPostUUID never
     * triggers the lookup.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public CreateTruckPostV2Res_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CreateTruckPostV2Res createTruckPostV2Res)
            throws IOException {
        if (createTruckPostV2Res == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Whether this name survives when the value below is null depends on the writer's
        // serializeNulls setting, since JsonWriter holds back a name until its value is written.
        jsonWriter.name("truckPostUUID");
        if (createTruckPostV2Res.truckPostUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (uUID_adapter == null) {
                uUID_adapter = gson.getAdapter(UUID.class);
            }
            uUID_adapter.write(jsonWriter, createTruckPostV2Res.truckPostUUID());
        }
        jsonWriter.name("confirmationModal");
        if (createTruckPostV2Res.confirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (confirmationModal_adapter == null) {
                confirmationModal_adapter = gson.getAdapter(ConfirmationModal.class);
            }
            confirmationModal_adapter.write(jsonWriter, createTruckPostV2Res.confirmationModal());
        }
        jsonWriter.endObject();
    }

    @Override
    public CreateTruckPostV2Res read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields a null result, and nextNull consumes the token so the
        // caller's reader moves past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CreateTruckPostV2Res.Builder builder = CreateTruckPostV2Res.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // Each case label is the hashCode of the string tested inside it. equals still has
                // to confirm the match, because two different names can share a hash and would
                // otherwise land on the wrong field.
                switch (nextName.hashCode()) {
                    case 788202970:
                        if (nextName.equals("truckPostUUID")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 1257953144:
                        if (nextName.equals("confirmationModal")) {
                            c = 1;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        if (uUID_adapter == null) {
                            uUID_adapter = gson.getAdapter(UUID.class);
                        }
                        builder.truckPostUUID(uUID_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (confirmationModal_adapter == null) {
                            confirmationModal_adapter = gson.getAdapter(ConfirmationModal.class);
                        }
                        builder.confirmationModal(confirmationModal_adapter.read(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
