/*
 * Converts UberMerchantType to and from a JSON object with two members, merchantType and
 * merchantSubType. Each is a string wrapper whose conversion is delegated to the adapter that the
 * Gson instance supplies for it. Each delegate is fetched the first time its member is written or
 * read, then kept for reuse by both write and read. write emits both names in a fixed order; read
 * accepts them in any order and builds only after the closing brace.
 */
package com.uber.model.core.generated.core_services.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes UberMerchantType as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class UberMerchantType_GsonTypeAdapter extends TypeAdapter<UberMerchantType> {
    private final Gson gson;
    /**
     * Both cached adapters are volatile, so a reference stored by one thread is seen by the
     * others; a race on first use only repeats the lookup.
     */
    private volatile TypeAdapter<MerchantType> merchantType_adapter;
    private volatile TypeAdapter<MerchantSubType> merchantSubType_adapter;

    public UberMerchantType_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, UberMerchantType value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("merchantType");
        // Null members are written here directly, so the delegates only ever receive non-null
        // values.
        if (value.merchantType() == null) {
            jsonWriter.nullValue();
        } else {
            if (merchantType_adapter == null) {
                merchantType_adapter = gson.getAdapter(MerchantType.class);
            }
            merchantType_adapter.write(jsonWriter, value.merchantType());
        }
        jsonWriter.name("merchantSubType");
        if (value.merchantSubType() == null) {
            jsonWriter.nullValue();
        } else {
            if (merchantSubType_adapter == null) {
                merchantSubType_adapter = gson.getAdapter(MerchantSubType.class);
            }
            merchantSubType_adapter.write(jsonWriter, value.merchantSubType());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public UberMerchantType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        UberMerchantType.Builder builder = UberMerchantType.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Worked case: {"merchantType":"A","extra":[1,2],"merchantSubType":null} sets
            // merchantType from "A", skips extra along with its array, and consumes the null here,
            // leaving merchantSubType unset on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "merchantType":
                    if (merchantType_adapter == null) {
                        merchantType_adapter = gson.getAdapter(MerchantType.class);
                    }
                    builder.merchantType(merchantType_adapter.read(jsonReader));
                    break;
                case "merchantSubType":
                    if (merchantSubType_adapter == null) {
                        merchantSubType_adapter = gson.getAdapter(MerchantSubType.class);
                    }
                    builder.merchantSubType(merchantSubType_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue drops the whole value, nested objects and arrays included, which
                    // keeps the reader aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
