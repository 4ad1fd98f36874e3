/*
 * Converts SupportWorkflowCurrencyInputComponent to and from a JSON object with eight keys. Keys
 * are written in a fixed order and can be read in any order. Scalar fields pass straight through
 * JsonWriter and JsonReader. The defaultValue field goes to the
 * SupportWorkflowCurrencyInputComponentValue adapter, which is fetched from the shared Gson
 * instance on first use and then kept. Reading fills a builder one key at a time and builds once
 * the closing brace is consumed, so a key absent from the JSON leaves that builder field
 * untouched.
 */
package com.uber.model.core.generated.rtapi.services.support;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes SupportWorkflowCurrencyInputComponent as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SupportWorkflowCurrencyInputComponent_GsonTypeAdapter extends TypeAdapter<SupportWorkflowCurrencyInputComponent> {
    private final Gson gson;
    /**
     * Holds the cached adapter for defaultValue. It starts null and is filled on first use.
     * Because the field is volatile, a stored adapter is visible to other threads. A race at worst
     * asks Gson twice, and Gson hands back its cached adapter for the same type.
     */
    private volatile TypeAdapter<SupportWorkflowCurrencyInputComponentValue> supportWorkflowCurrencyInputComponentValue_adapter;

    public SupportWorkflowCurrencyInputComponent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SupportWorkflowCurrencyInputComponentValue> supportWorkflowCurrencyInputComponentValue_adapter() {
        // The field is read once into a local, so the null check and the return see the same
        // reference even if another thread writes the field meanwhile.
        TypeAdapter<SupportWorkflowCurrencyInputComponentValue> adapter = this.supportWorkflowCurrencyInputComponentValue_adapter;
        if (adapter == null) {
            // The adapter is resolved on first use rather than in the constructor, so building
            // this adapter does not need the nested type's adapter to exist yet.
            adapter = this.gson.getAdapter(SupportWorkflowCurrencyInputComponentValue.class);
            this.supportWorkflowCurrencyInputComponentValue_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, SupportWorkflowCurrencyInputComponent value) throws IOException {
        // A null component is written as the JSON null literal, not as an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("label");
        jsonWriter.value(value.label());
        jsonWriter.name("placeholder");
        jsonWriter.value(value.placeholder());
        jsonWriter.name("isRequired");
        jsonWriter.value(value.isRequired());
        jsonWriter.name("decimalPlaces");
        jsonWriter.value(value.decimalPlaces());
        jsonWriter.name("prefix");
        jsonWriter.value(value.prefix());
        jsonWriter.name("decimal");
        jsonWriter.value(value.decimal());
        jsonWriter.name("postfix");
        jsonWriter.value(value.postfix());
        jsonWriter.name("defaultValue");
        // The nested adapter is only called with a non-null value. A null defaultValue is written
        // here as "defaultValue": null.
        if (value.defaultValue() == null) {
            jsonWriter.nullValue();
        } else {
            supportWorkflowCurrencyInputComponentValue_adapter().write(jsonWriter, value.defaultValue());
        }
        jsonWriter.endObject();
    }

    @Override
    public SupportWorkflowCurrencyInputComponent read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        SupportWorkflowCurrencyInputComponent.Builder builder = SupportWorkflowCurrencyInputComponent.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null for any key is consumed and skipped. The typed next* calls below would
            // throw on a NULL token. Skipping it leaves the builder's own default for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "label":
                    builder.label(jsonReader.nextString());
                    break;
                case "placeholder":
                    // nextDouble also parses a quoted numeric string, so "12.5" in quotes and 12.5
                    // both give 12.5.
                    builder.placeholder(jsonReader.nextDouble());
                    break;
                case "isRequired":
                    builder.isRequired(jsonReader.nextBoolean());
                    break;
                case "decimalPlaces":
                    // nextInt throws NumberFormatException on a non-integral number such as 2.5.
                    // The cast to short keeps only the low 16 bits, so a value outside
                    // -32768..32767 wraps: 40000 becomes -25536.
                    builder.decimalPlaces((short) jsonReader.nextInt());
                    break;
                case "prefix":
                    builder.prefix(jsonReader.nextString());
                    break;
                case "decimal":
                    builder.decimal(jsonReader.nextString());
                    break;
                case "postfix":
                    builder.postfix(jsonReader.nextString());
                    break;
                case "defaultValue":
                    // The whole nested object, including its own skipping of unknown keys, is
                    // handed to the cached value adapter.
                    builder.defaultValue(supportWorkflowCurrencyInputComponentValue_adapter().read(jsonReader));
                    break;
                default:
                    // An unknown key's value is skipped whole, including any nested objects and
                    // arrays, so extra fields in the JSON do not break parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() runs only after endObject has consumed the closing brace. This leaves the reader
        // positioned just past this object for the caller.
        return builder.build();
    }
}
