/*
 * Serializes DeleteTruckPostV2Res as a JSON object carrying "truckPostUUID" and
 * "confirmationModal", and parses such an object back through the class's builder. The write side
 * emits both names in a fixed order, with JSON null standing in for an absent value. The read side
 * accepts any member order, drops nulls and unknown names, and passes each known value through an
 * adapter cached from the Gson instance. The caches are shared by the two methods, and a top-level
 * JSON null maps to a null result and back.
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
final class DeleteTruckPostV2Res_GsonTypeAdapter extends TypeAdapter<DeleteTruckPostV2Res> {
    /**
     * Filled lazily from gson the first time a non-null confirmationModal is read or written;
     * volatile makes the stored reference visible to other threads.
     */
    private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public DeleteTruckPostV2Res_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeleteTruckPostV2Res deleteTruckPostV2Res)
            throws IOException {
        if (deleteTruckPostV2Res == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("truckPostUUID");
        if (deleteTruckPostV2Res.truckPostUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (uUID_adapter == null) {
                uUID_adapter = gson.getAdapter(UUID.class);
            }
            uUID_adapter.write(jsonWriter, deleteTruckPostV2Res.truckPostUUID());
        }
        jsonWriter.name("confirmationModal");
        if (deleteTruckPostV2Res.confirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (confirmationModal_adapter == null) {
                confirmationModal_adapter = gson.getAdapter(ConfirmationModal.class);
            }
            confirmationModal_adapter.write(jsonWriter, deleteTruckPostV2Res.confirmationModal());
        }
        jsonWriter.endObject();
    }

    @Override
    public DeleteTruckPostV2Res read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DeleteTruckPostV2Res.Builder builder = DeleteTruckPostV2Res.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // The null check comes before name matching, so a null value is consumed here and
            // never reaches an adapter, and the builder field for that name is left unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 never equals a case label, so it stays as the no-match result and sends
                // the value to skipValue.
                char c = 65535;
                // For "truckPostUUID" the hash matches case 788202970 and equals confirms it,
                // giving c = 0; any other text with that hash keeps 65535.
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
