/*
 * Converts AccountLimit to and from JSON for a Gson instance. The type field goes through Gson's
 * LimitType adapter and amount through its CurrencyAmount adapter. write and read share two cached
 * adapter fields, each filled the first time either method meets a non-null value of that kind.
 * Output always lists type before amount, while read accepts either order and builds through
 * AccountLimit's builder after the closing brace.
 */
package com.uber.model.core.generated.finprod.common.financial_account.thrift;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount;

import java.io.IOException;

/**
 * Reads and writes AccountLimit as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AccountLimit_GsonTypeAdapter extends TypeAdapter<AccountLimit> {
    private final Gson gson;
    private volatile TypeAdapter<LimitType> type_adapter;
    /**
     * Volatile and set lazily. A concurrent first use may fetch it twice, but once stored the
     * adapter is seen by every thread.
     */
    private volatile TypeAdapter<CurrencyAmount> amount_adapter;

    public AccountLimit_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AccountLimit value) throws IOException {
        // A null limit is written as a bare JSON null, which read maps back to null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(LimitType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.name("amount");
        if (value.amount() == null) {
            jsonWriter.nullValue();
        } else {
            if (amount_adapter == null) {
                amount_adapter = gson.getAdapter(CurrencyAmount.class);
            }
            amount_adapter.write(jsonWriter, value.amount());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AccountLimit read(JsonReader jsonReader) throws IOException {
        // Checked before beginObject, which would fail on a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        AccountLimit.Builder builder = AccountLimit.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping the switch for a null keeps that null from reaching the builder's setter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(LimitType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                case "amount":
                    if (amount_adapter == null) {
                        amount_adapter = gson.getAdapter(CurrencyAmount.class);
                    }
                    builder.amount(amount_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown keys, such as a field added on the server, are consumed whole by
                    // skipValue so parsing stays aligned.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
