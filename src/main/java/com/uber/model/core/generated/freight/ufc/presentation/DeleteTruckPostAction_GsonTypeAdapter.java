/*
 * Converts DeleteTruckPostAction values to and from JSON objects with the keys truckPostUUID,
 * deleteTruckPostButtonText and confirmationModal. write emits the three names in that fixed order
 * and writes JSON null for an absent nested value. read walks the object's keys in any order and
 * feeds each recognized key into the type's builder. The nested UUID and ConfirmationModal values
 * go through adapters fetched from the shared Gson on first use by either method and cached in
 * fields, so write and read share that lazily filled state.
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
final class DeleteTruckPostAction_GsonTypeAdapter extends TypeAdapter<DeleteTruckPostAction> {
    /**
     * Filled on first need by write or read. It is volatile so an adapter assigned on one thread
     * is visible to others; two racing threads would each just fetch and assign an adapter from
     * the same Gson.
     */
    private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
    private final Gson gson;
    private volatile TypeAdapter<UUID> uUID_adapter;

    @Override
    public void write(JsonWriter jsonWriter, DeleteTruckPostAction object) throws IOException {
        // A null action becomes the JSON null literal rather than an empty object, which matches
        // read returning null for a JSON null.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("truckPostUUID");
        if (object.truckPostUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, object.truckPostUUID());
        }
        jsonWriter.name("deleteTruckPostButtonText");
        // A plain string value, so no adapter is needed; a null text is handed to
        // JsonWriter.value, which writes a JSON null.
        jsonWriter.value(object.deleteTruckPostButtonText());
        jsonWriter.name("confirmationModal");
        if (object.confirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmationModal_adapter == null) {
                this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
            }
            this.confirmationModal_adapter.write(jsonWriter, object.confirmationModal());
        }
        jsonWriter.endObject();
    }

    @Override
    public DeleteTruckPostAction read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and simply discarded when the whole value
        // is JSON null.
        DeleteTruckPostAction.Builder builder = DeleteTruckPostAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null for any key is consumed and ignored, leaving that builder field
            // untouched, so a null value and a missing key read the same way.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The hash comparison cheaply rules out most names, and the equals call that
                // follows confirms the match so a hash collision cannot pick the wrong field.
                int hashCode = nextName.hashCode();
                // 65535, the largest char value, marks "no known key"; a match sets 0, 1 or 2, and
                // the chain below maps those to truckPostUUID, deleteTruckPostButtonText and
                // confirmationModal.
                char fieldIndex = 65535;
                if (hashCode != -1397690669) {
                    if (hashCode != 788202970) {
                        if (hashCode == 1257953144 && nextName.equals("confirmationModal")) {
                            fieldIndex = 2;
                        }
                    } else if (nextName.equals("truckPostUUID")) {
                        fieldIndex = 0;
                    }
                } else if (nextName.equals("deleteTruckPostButtonText")) {
                    fieldIndex = 1;
                }
                if (fieldIndex == 0) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.truckPostUUID(this.uUID_adapter.read(jsonReader));
                } else if (fieldIndex == 1) {
                    // nextString accepts a JSON string or number and throws IllegalStateException
                    // for an object, array or boolean.
                    builder.deleteTruckPostButtonText(jsonReader.nextString());
                } else if (fieldIndex != 2) {
                    // Unknown keys are skipped along with any nested object or array they hold, so
                    // extra fields do not stop the parse.
                    jsonReader.skipValue();
                } else {
                    if (this.confirmationModal_adapter == null) {
                        this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
                    }
                    builder.confirmationModal(this.confirmationModal_adapter.read(jsonReader));
                }
            }
        }
        // endObject consumes the closing brace; it can only succeed after the loop has drained
        // every key.
        jsonReader.endObject();
        return builder.build();
    }

    public DeleteTruckPostAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }
}
