/*
 * Converts SupportWorkflowDateInputComponent to and from a JSON object with the keys label,
 * requireTime, isRequired and defaultValue. The scalar keys map directly to JsonWriter and
 * JsonReader calls. defaultValue is delegated to the SupportWorkflowDateInputComponentValue
 * adapter, which is fetched lazily from the shared Gson instance and cached. On read, keys may
 * come in any order, null values are skipped, and the builder produces the component once the
 * object closes.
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
 * Reads and writes SupportWorkflowDateInputComponent as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SupportWorkflowDateInputComponent_GsonTypeAdapter extends TypeAdapter<SupportWorkflowDateInputComponent> {
    private final Gson gson;
    /**
     * This cache starts null and the getter below fills it on first use. Being volatile, the
     * cached adapter becomes visible to every thread.
     */
    private volatile TypeAdapter<SupportWorkflowDateInputComponentValue> supportWorkflowDateInputComponentValue_adapter;

    public SupportWorkflowDateInputComponent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SupportWorkflowDateInputComponentValue> supportWorkflowDateInputComponentValue_adapter() {
        // The field is read once so the check and the return use one consistent reference.
        TypeAdapter<SupportWorkflowDateInputComponentValue> adapter = this.supportWorkflowDateInputComponentValue_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SupportWorkflowDateInputComponentValue.class);
            this.supportWorkflowDateInputComponentValue_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, SupportWorkflowDateInputComponent value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys are always written in the same order. The read loop below does not depend on that
        // order.
        jsonWriter.beginObject();
        jsonWriter.name("label");
        jsonWriter.value(value.label());
        jsonWriter.name("requireTime");
        jsonWriter.value(value.requireTime());
        jsonWriter.name("isRequired");
        jsonWriter.value(value.isRequired());
        jsonWriter.name("defaultValue");
        // A null defaultValue is written as an explicit JSON null, not omitted, so the key is
        // always present in the output.
        if (value.defaultValue() == null) {
            jsonWriter.nullValue();
        } else {
            supportWorkflowDateInputComponentValue_adapter().write(jsonWriter, value.defaultValue());
        }
        jsonWriter.endObject();
    }

    @Override
    public SupportWorkflowDateInputComponent read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        SupportWorkflowDateInputComponent.Builder builder = SupportWorkflowDateInputComponent.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping null here stops nextString and nextBoolean from seeing a NULL token, which
            // would make them throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "label":
                    builder.label(jsonReader.nextString());
                    break;
                case "requireTime":
                    // nextBoolean accepts only a JSON true or false. A quoted "true" or a number
                    // makes it throw IllegalStateException.
                    builder.requireTime(jsonReader.nextBoolean());
                    break;
                case "isRequired":
                    builder.isRequired(jsonReader.nextBoolean());
                    break;
                case "defaultValue":
                    // The nested adapter reads the whole value object and returns it ready for the
                    // builder.
                    builder.defaultValue(supportWorkflowDateInputComponentValue_adapter().read(jsonReader));
                    break;
                default:
                    // An unrecognised key has its value skipped whole, so added fields do not
                    // break parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The component is built only once every key has been read and the closing brace consumed.
        return builder.build();
    }
}
