/*
 * Converts VerifyPaymentData to and from a JSON object holding one member, paymentProfileUUID.
 * Both directions hand the UUID value to an adapter obtained from the shared Gson instance the
 * first time it is needed and then cached in uuidAdapter. read returns null for a top-level JSON
 * null and otherwise builds the result through the builder, skipping members it does not know.
 */
package com.uber.model.core.generated.money.generated.moneysdk.featureapi;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class VerifyPaymentData_GsonTypeAdapter extends TypeAdapter<VerifyPaymentData> {
    /**
     * Volatile so that a reference stored by one thread is seen by others; if two threads race,
     * each does the lookup once.
     */
    private volatile TypeAdapter<UUID> uuidAdapter;
    private final Gson gson;

    public VerifyPaymentData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, VerifyPaymentData verifyPaymentData) throws IOException {
        if (verifyPaymentData == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("paymentProfileUUID");
        // A missing UUID is written as an explicit null rather than handed to the UUID adapter.
        if (verifyPaymentData.paymentProfileUUID() == null) {
            writer.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(writer, verifyPaymentData.paymentProfileUUID());
        }
        writer.endObject();
    }

    @Override
    public VerifyPaymentData read(JsonReader reader) throws IOException {
        VerifyPaymentData.Builder builder = VerifyPaymentData.builder();
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            char fieldIndex;
            String nextName = reader.nextName();
            // A null member never reaches the UUID adapter; it is consumed and the builder field
            // is left as it is.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                switch (nextName.hashCode()) {
                    case -203714818:
                        if (nextName.equals("paymentProfileUUID")) {
                            fieldIndex = 0;
                            break;
                        }
                    default:
                        // Any other name, including one whose hash matches but fails equals, lands
                        // here and its value is skipped.
                        fieldIndex = 65535;
                        break;
                }
                switch (fieldIndex) {
                    case 0:
                        if (this.uuidAdapter == null) {
                            this.uuidAdapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.paymentProfileUUID(this.uuidAdapter.read(reader));
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
        }
        reader.endObject();
        return builder.build();
    }
}
