/*
 * Streams UpdatePaymentProfileDisplayAction as a JSON object with two keys, paymentProfileUUID and
 * vaultFormType. Both values go through adapters that are obtained from the shared Gson on first
 * use and kept in volatile fields, one for UUID and one for VaultFormType. write emits the two
 * keys in that order. read accepts them in any order, fills a builder and builds once the object
 * ends.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

/**
 * Reads and writes UpdatePaymentProfileDisplayAction as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class UpdatePaymentProfileDisplayAction_GsonTypeAdapter extends TypeAdapter<UpdatePaymentProfileDisplayAction> {
    private final Gson gson;
    private volatile TypeAdapter<UUID> paymentProfileUUID_adapter;
    /**
     * Filled lazily, so Gson is asked for the VaultFormType adapter only once a non-null
     * vaultFormType is met in either direction.
     */
    private volatile TypeAdapter<VaultFormType> vaultFormType_adapter;

    public UpdatePaymentProfileDisplayAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, UpdatePaymentProfileDisplayAction value) throws IOException {
        // write and read are inverse on null: a null action writes JSON null, and a JSON null
        // reads back as null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("paymentProfileUUID");
        // Checking for null before delegating means the UUID adapter never receives null; the
        // writer itself records the null.
        if (value.paymentProfileUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (paymentProfileUUID_adapter == null) {
                paymentProfileUUID_adapter = gson.getAdapter(UUID.class);
            }
            paymentProfileUUID_adapter.write(jsonWriter, value.paymentProfileUUID());
        }
        jsonWriter.name("vaultFormType");
        if (value.vaultFormType() == null) {
            jsonWriter.nullValue();
        } else {
            if (vaultFormType_adapter == null) {
                vaultFormType_adapter = gson.getAdapter(VaultFormType.class);
            }
            vaultFormType_adapter.write(jsonWriter, value.vaultFormType());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public UpdatePaymentProfileDisplayAction read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws IllegalStateException when the token is a string, number or array,
        // which aborts the read.
        jsonReader.beginObject();
        UpdatePaymentProfileDisplayAction.Builder builder = UpdatePaymentProfileDisplayAction.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value leaves the builder untouched, so {"vaultFormType": null} builds the
            // same as an object without that key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "paymentProfileUUID":
                    if (paymentProfileUUID_adapter == null) {
                        paymentProfileUUID_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.paymentProfileUUID(paymentProfileUUID_adapter.read(jsonReader));
                    break;
                case "vaultFormType":
                    if (vaultFormType_adapter == null) {
                        vaultFormType_adapter = gson.getAdapter(VaultFormType.class);
                    }
                    builder.vaultFormType(vaultFormType_adapter.read(jsonReader));
                    break;
                default:
                    // Any other key is skipped along with its nested content, so the reader stays
                    // aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
