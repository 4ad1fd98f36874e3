/*
 * Converts a DispatchJobAction to and from a JSON object with the keys jobUUID, jobContentHash,
 * confirmationModals and isCarrierELDIntegrated. write always emits these keys in that fixed order
 * and writes JSON null for a missing UUID or modal list. read accepts the keys in any order and
 * passes each one to a DispatchJobAction.Builder, then builds the result. The UUID and modal-list
 * values are handed to adapters that are looked up from the shared Gson on first use and kept in
 * fields that both directions reuse.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

/**
 * The count of 1 matches the constructor below, which takes only the Gson instance.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DispatchJobAction_GsonTypeAdapter extends TypeAdapter<DispatchJobAction> {
    private final Gson gson;
    /**
     * Stays null until the first non-null modal list is written or read. It is volatile so that an
     * adapter stored by one thread is seen by the others.
     */
    private volatile TypeAdapter<ImmutableList<ConfirmationModal>> immutableList__confirmationModal_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public DispatchJobAction_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, DispatchJobAction value) throws IOException {
        // A null action becomes the JSON null literal, not an empty object. read turns that
        // literal back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobUUID");
        if (value.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup waits until a UUID actually has to be written, so an action with no job
            // id never asks Gson for this adapter.
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, value.jobUUID());
        }
        jsonWriter.name("jobContentHash");
        jsonWriter.value(value.jobContentHash());
        jsonWriter.name("confirmationModals");
        if (value.confirmationModals() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__confirmationModal_adapter == null) {
                // A class literal cannot carry the element type, so getParameterized builds
                // ImmutableList<ConfirmationModal> at runtime. The cast only narrows the token's
                // wildcard type so that getAdapter returns the typed adapter.
                this.immutableList__confirmationModal_adapter = this.gson.getAdapter((TypeToken<ImmutableList<ConfirmationModal>>) TypeToken.getParameterized(ImmutableList.class, ConfirmationModal.class));
            }
            this.immutableList__confirmationModal_adapter.write(jsonWriter, value.confirmationModals());
        }
        jsonWriter.name("isCarrierELDIntegrated");
        jsonWriter.value(value.isCarrierELDIntegrated());
        jsonWriter.endObject();
    }

    @Override
    public DispatchJobAction read(JsonReader jsonReader) throws IOException {
        // The builder is made before the null check and is simply dropped when the input is the
        // JSON null.
        DispatchJobAction.Builder builder = DispatchJobAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null is consumed and no setter is called, so the field keeps the
            // builder's default, exactly as if the key were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the largest char value and matches no label in the second switch. A key
                // not listed here therefore falls through to default and is skipped.
                char c = 65535;
                // The first switch maps a key to an index and the second switch acts on that
                // index. For example, "jobUUID" gives 0, which sends the value through the UUID
                // adapter.
                switch (nextName) {
                    case "confirmationModals":
                        c = 2;
                        break;
                    case "isCarrierELDIntegrated":
                        c = 3;
                        break;
                    case "jobUUID":
                        c = 0;
                        break;
                    case "jobContentHash":
                        c = 1;
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        // The getAdapter lookup is repeated here because read may run before write
                        // has ever filled the field.
                        builder.jobUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    case 1:
                        builder.jobContentHash(jsonReader.nextString());
                        break;
                    case 2:
                        if (this.immutableList__confirmationModal_adapter == null) {
                            this.immutableList__confirmationModal_adapter = this.gson.getAdapter((TypeToken<ImmutableList<ConfirmationModal>>) TypeToken.getParameterized(ImmutableList.class, ConfirmationModal.class));
                        }
                        builder.confirmationModals(this.immutableList__confirmationModal_adapter.read(jsonReader));
                        break;
                    case 3:
                        // nextBoolean throws if the token is not a JSON boolean, so a quoted
                        // "true" fails instead of being converted.
                        builder.isCarrierELDIntegrated(jsonReader.nextBoolean());
                        break;
                    default:
                        // skipValue consumes the whole value, including any nested object or
                        // array, so the loop resumes at the next key.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // The closing brace must come next. A repeated key will already have called its setter a
        // second time with the later value.
        jsonReader.endObject();
        return builder.build();
    }
}
