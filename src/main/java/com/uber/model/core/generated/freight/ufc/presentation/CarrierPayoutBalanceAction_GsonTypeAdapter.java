/*
 * Converts a CarrierPayoutBalanceAction to and from a JSON object whose only recognised member is
 * accountUUID. That value is handed to a UUID adapter, fetched lazily from the constructor's Gson
 * and then reused by both read and write.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

/**
 * Reads and writes CarrierPayoutBalanceAction as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CarrierPayoutBalanceAction_GsonTypeAdapter extends TypeAdapter<CarrierPayoutBalanceAction> {
    private final Gson gson;
    /**
     * Filled on first use by either method; volatile makes the stored reference visible across
     * threads.
     */
    private volatile TypeAdapter<UUID> accountUUID_adapter;

    public CarrierPayoutBalanceAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CarrierPayoutBalanceAction value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("accountUUID");
        // A null accountUUID is written as a null value without consulting the UUID adapter, which
        // only ever receives non-null values.
        if (value.accountUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (accountUUID_adapter == null) {
                accountUUID_adapter = gson.getAdapter(UUID.class);
            }
            accountUUID_adapter.write(jsonWriter, value.accountUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CarrierPayoutBalanceAction read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject requires the next token to be an object; a string or number here makes the
        // reader throw.
        jsonReader.beginObject();
        CarrierPayoutBalanceAction.Builder builder = CarrierPayoutBalanceAction.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null is consumed here, so builder.accountUUID is never called with null, and
            // {"accountUUID":null} reads the same as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "accountUUID":
                    if (accountUUID_adapter == null) {
                        accountUUID_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.accountUUID(accountUUID_adapter.read(jsonReader));
                    break;
                default:
                    // Any other member, even an object nested under an unknown name, is consumed
                    // whole and ignored.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
