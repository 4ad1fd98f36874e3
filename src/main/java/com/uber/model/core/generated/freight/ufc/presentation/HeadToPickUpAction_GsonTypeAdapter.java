/*
 * Converts HeadToPickUpAction values to and from JSON objects with three keys: jobUUID,
 * headToPickUpButtonText and confirmationModal. write emits every key in that order, using JSON
 * null for absent values. read fills a builder from the recognised non-null keys and skips the
 * rest. UUID and ConfirmationModal adapters are fetched lazily from the shared Gson instance and
 * cached for both methods.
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

/**
 * The count of 1 matches the constructor's single Gson argument.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class HeadToPickUpAction_GsonTypeAdapter extends TypeAdapter<HeadToPickUpAction> {
    private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public HeadToPickUpAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, HeadToPickUpAction headToPickUpAction) throws IOException {
        if (headToPickUpAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobUUID");
        if (headToPickUpAction.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (uUID_adapter == null) {
                uUID_adapter = gson.getAdapter(UUID.class);
            }
            uUID_adapter.write(jsonWriter, headToPickUpAction.jobUUID());
        }
        jsonWriter.name("headToPickUpButtonText");
        // The button text is a plain string written directly; JsonWriter.value writes JSON null
        // when the string is null, so no separate branch is needed.
        jsonWriter.value(headToPickUpAction.headToPickUpButtonText());
        jsonWriter.name("confirmationModal");
        if (headToPickUpAction.confirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (confirmationModal_adapter == null) {
                confirmationModal_adapter = gson.getAdapter(ConfirmationModal.class);
            }
            confirmationModal_adapter.write(jsonWriter, headToPickUpAction.confirmationModal());
        }
        jsonWriter.endObject();
    }

    @Override
    public HeadToPickUpAction read(JsonReader jsonReader) throws IOException {
        HeadToPickUpAction.Builder builder = HeadToPickUpAction.builder();
        // A JSON null in place of the object yields null, and the unused builder is discarded.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null-valued keys are consumed without touching the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char fieldIndex = 65535;
                // Keys are matched first by their hash and then confirmed with equals, because
                // different strings can share a hash. A key whose hash matches none of the three
                // compared values keeps index 65535 and is skipped below.
                int hashCode = nextName.hashCode();
                if (hashCode != -1437900552) {
                    if (hashCode != -748022314) {
                        if (hashCode == 1257953144 && nextName.equals("confirmationModal")) {
                            fieldIndex = 2;
                        }
                    } else if (nextName.equals("headToPickUpButtonText")) {
                        fieldIndex = 1;
                    }
                } else if (nextName.equals("jobUUID")) {
                    fieldIndex = 0;
                }
                if (fieldIndex == 0) {
                    if (uUID_adapter == null) {
                        uUID_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.jobUUID(uUID_adapter.read(jsonReader));
                } else if (fieldIndex == 1) {
                    // nextString reads the text directly; a non-string token other than a number
                    // makes it throw IllegalStateException.
                    builder.headToPickUpButtonText(jsonReader.nextString());
                } else if (fieldIndex != 2) {
                    jsonReader.skipValue();
                } else {
                    if (confirmationModal_adapter == null) {
                        confirmationModal_adapter = gson.getAdapter(ConfirmationModal.class);
                    }
                    builder.confirmationModal(confirmationModal_adapter.read(jsonReader));
                }
            }
        }
        // Consumes the closing brace once every key has been handled.
        jsonReader.endObject();
        return builder.build();
    }
}
