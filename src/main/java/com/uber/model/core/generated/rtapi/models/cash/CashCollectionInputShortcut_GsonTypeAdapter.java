/*
 * Write emits the key value and then the key rawValue, sending the first through the Auditable
 * adapter and the second through the Decimal adapter. Read fills
 * CashCollectionInputShortcut.builder() from whichever of the two keys are present and then calls
 * build(). Both nested adapters are fetched from the shared Gson instance on first use and cached
 * in volatile fields, so the two directions share them. An object such as
 * {"value":null,"rawValue":{...}} sets only rawValue.
 */
package com.uber.model.core.generated.rtapi.models.cash;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.annotation.Property;
import com.uber.model.core.annotation.ThriftElement;
import com.uber.model.core.generated.rtapi.models.amountdue.Decimal;
import com.uber.model.core.generated.rtapi.models.audit.Auditable;
import java.io.IOException;

/**
 * Reads and writes CashCollectionInputShortcut as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CashCollectionInputShortcut_GsonTypeAdapter extends TypeAdapter<CashCollectionInputShortcut> {
    private final Gson gson;
    /**
     * Null until auditable_adapter() first runs; volatile makes a stored reference visible across
     * threads.
     */
    private volatile TypeAdapter<Auditable> auditable_adapter;
    private volatile TypeAdapter<Decimal> decimal_adapter;

    public CashCollectionInputShortcut_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Auditable> auditable_adapter() {
        // Reading the field once into a local keeps the check and the return consistent.
        // Concurrent first calls may each ask Gson, and the later store wins.
        TypeAdapter<Auditable> adapter = this.auditable_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Auditable.class);
            this.auditable_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Decimal> decimal_adapter() {
        TypeAdapter<Decimal> adapter = this.decimal_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Decimal.class);
            this.decimal_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CashCollectionInputShortcut value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The JSON key "value" names a field of the model; value.value() below reads that field
        // from the method parameter, which has the same name.
        jsonWriter.name("value");
        if (value.value() == null) {
            jsonWriter.nullValue();
        } else {
            auditable_adapter().write(jsonWriter, value.value());
        }
        jsonWriter.name("rawValue");
        if (value.rawValue() == null) {
            jsonWriter.nullValue();
        } else {
            // Only reached for a non-null rawValue, so the Decimal adapter is never handed null by
            // this method.
            decimal_adapter().write(jsonWriter, value.rawValue());
        }
        jsonWriter.endObject();
    }

    @Override
    public CashCollectionInputShortcut read(JsonReader jsonReader) throws IOException {
        // Needed before beginObject, which throws when the next token is not an object start.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CashCollectionInputShortcut.Builder builder = CashCollectionInputShortcut.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null leaves the reader on the next name, and the setter for that key
            // is never called.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "value":
                    // The nested adapter reads exactly one value, so the loop resumes on the
                    // following name.
                    builder.value(auditable_adapter().read(jsonReader));
                    break;
                case "rawValue":
                    builder.rawValue(decimal_adapter().read(jsonReader));
                    break;
                default:
                    // Any other name, including a differently cased "Value", has its value skipped
                    // in full.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
