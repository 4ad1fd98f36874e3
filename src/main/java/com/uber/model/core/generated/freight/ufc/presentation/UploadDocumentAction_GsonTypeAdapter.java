/*
 * Converts UploadDocumentAction to and from a JSON object with the keys jobUUID,
 * uploadDocumentButtonText and confirmationModal. write always emits those three keys in that
 * fixed order. It hands the UUID and ConfirmationModal values to adapters looked up from the
 * shared Gson instance. read accepts the keys in any order and feeds each recognised value into an
 * UploadDocumentAction builder. Both methods share two lazily filled adapter fields, so whichever
 * call needs an adapter first resolves it and every later call reuses it.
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
final class UploadDocumentAction_GsonTypeAdapter extends TypeAdapter<UploadDocumentAction> {
    /**
     * Used only to look up nested adapters when first needed, never in the constructor, so
     * building this adapter does not require the UUID or ConfirmationModal adapters to exist yet.
     */
    private final Gson gson;
    /**
     * Filled on first use by write or read and volatile so a reference stored by one thread is
     * seen by others; two threads racing may both call getAdapter, and the later store just
     * overwrites the earlier one.
     */
    private volatile TypeAdapter<ConfirmationModal> confirmationModalAdapter;
    private volatile TypeAdapter<UUID> uuidAdapter;

    public UploadDocumentAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UploadDocumentAction uploadDocumentAction) throws IOException {
        // A null action becomes a JSON null rather than an empty object, and read turns that JSON
        // null back into null.
        if (uploadDocumentAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobUUID");
        // A missing UUID is written as an explicit null after its name; a JsonWriter with
        // serializeNulls off drops both the name and the null.
        if (uploadDocumentAction.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<UUID> typeAdapter = this.uuidAdapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(UUID.class);
                this.uuidAdapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, uploadDocumentAction.jobUUID());
        }
        jsonWriter.name("uploadDocumentButtonText");
        // JsonWriter.value(String) writes a JSON null when the text is null, so this field needs
        // no separate null branch.
        jsonWriter.value(uploadDocumentAction.uploadDocumentButtonText());
        jsonWriter.name("confirmationModal");
        if (uploadDocumentAction.confirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ConfirmationModal> typeAdapter2 = this.confirmationModalAdapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(ConfirmationModal.class);
                this.confirmationModalAdapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, uploadDocumentAction.confirmationModal());
        }
        jsonWriter.endObject();
    }

    @Override
    public UploadDocumentAction read(JsonReader jsonReader) throws IOException {
        UploadDocumentAction.Builder builder = UploadDocumentAction.builder();
        // A JSON null in place of the object yields null, and the builder created just above is
        // discarded unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // A key that appears twice calls its builder setter again with the later value.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null field value is consumed and ignored, leaving that builder property untouched;
            // this also means null-valued unknown keys never reach skipValue.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The hash picks one candidate key and equals confirms it; c starts at 65535,
                // Character.MAX_VALUE, which matches no branch below, so an unrecognised name, or
                // one whose hash collides with a known key, falls through to skipValue.
                int hashCode = nextName.hashCode();
                char c = 65535;
                if (hashCode != -1437900552) {
                    if (hashCode != 140896987) {
                        if (hashCode == 1257953144) {
                            if (nextName.equals("confirmationModal")) {
                                c = 2;
                            }
                        }
                    } else if (nextName.equals("uploadDocumentButtonText")) {
                        c = 1;
                    }
                } else if (nextName.equals("jobUUID")) {
                    c = 0;
                }
                if (c == 0) {
                    TypeAdapter<UUID> typeAdapter = this.uuidAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(UUID.class);
                        this.uuidAdapter = typeAdapter;
                    }
                    builder.jobUUID(typeAdapter.read(jsonReader));
                } else if (c == 1) {
                    // nextString also accepts a JSON number and returns its text form, but an
                    // object or array here throws IllegalStateException.
                    builder.uploadDocumentButtonText(jsonReader.nextString());
                } else if (c != 2) {
                    // Unrecognised keys are skipped whole, nested objects and arrays included, so
                    // extra keys do not stop parsing.
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<ConfirmationModal> typeAdapter2 = this.confirmationModalAdapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(ConfirmationModal.class);
                        this.confirmationModalAdapter = typeAdapter2;
                    }
                    builder.confirmationModal(typeAdapter2.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
