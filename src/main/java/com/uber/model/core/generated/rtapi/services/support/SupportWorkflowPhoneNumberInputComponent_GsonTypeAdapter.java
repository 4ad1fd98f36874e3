/*
 * Converts SupportWorkflowPhoneNumberInputComponent to and from a JSON object with three plain
 * fields and one nested object, defaultValue. The plain fields go straight through the JsonWriter
 * and JsonReader. defaultValue is handed to an adapter for
 * SupportWorkflowPhoneNumberInputComponentValue, which is fetched from Gson on first use and
 * cached in a volatile field. Both write and read reach that adapter only for a present value, so
 * a null defaultValue never triggers the lookup.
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
 * Reads and writes SupportWorkflowPhoneNumberInputComponent as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SupportWorkflowPhoneNumberInputComponent_GsonTypeAdapter extends TypeAdapter<SupportWorkflowPhoneNumberInputComponent> {
    private final Gson gson;
    /**
     * Filled by the accessor below on first use; volatile so a store made by one thread is seen by
     * the others.
     */
    private volatile TypeAdapter<SupportWorkflowPhoneNumberInputComponentValue> supportWorkflowPhoneNumberInputComponentValue_adapter;

    public SupportWorkflowPhoneNumberInputComponent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SupportWorkflowPhoneNumberInputComponentValue> supportWorkflowPhoneNumberInputComponentValue_adapter() {
        // Reads the field once into a local so the null test and the return see the same value. If
        // two threads arrive first together, each calls getAdapter and the last store stays.
        TypeAdapter<SupportWorkflowPhoneNumberInputComponentValue> adapter = this.supportWorkflowPhoneNumberInputComponentValue_adapter;
        if (adapter == null) {
            // Fetched here rather than in the constructor, so creating this adapter makes no call
            // into the Gson instance.
            adapter = this.gson.getAdapter(SupportWorkflowPhoneNumberInputComponentValue.class);
            this.supportWorkflowPhoneNumberInputComponentValue_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, SupportWorkflowPhoneNumberInputComponent value) throws IOException {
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
        jsonWriter.name("defaultValue");
        // A null defaultValue is written here directly, so the nested adapter is fetched only when
        // there is a value to write.
        if (value.defaultValue() == null) {
            jsonWriter.nullValue();
        } else {
            supportWorkflowPhoneNumberInputComponentValue_adapter().write(jsonWriter, value.defaultValue());
        }
        jsonWriter.endObject();
    }

    @Override
    public SupportWorkflowPhoneNumberInputComponent read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        SupportWorkflowPhoneNumberInputComponent.Builder builder = SupportWorkflowPhoneNumberInputComponent.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Without consuming the null, nextString or nextBoolean below would throw
            // IllegalStateException on the null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "label":
                    // nextString also accepts a JSON number, so 5 reads as the text "5"; an object
                    // or array throws IllegalStateException.
                    builder.label(jsonReader.nextString());
                    break;
                case "placeholder":
                    builder.placeholder(jsonReader.nextString());
                    break;
                case "isRequired":
                    // nextBoolean takes only a bare JSON true or false; a quoted "true" throws
                    // IllegalStateException.
                    builder.isRequired(jsonReader.nextBoolean());
                    break;
                case "defaultValue":
                    // Reached only for a non-null token because of the check above. The nested
                    // read consumes the whole object, so the loop resumes at the next outer name.
                    builder.defaultValue(supportWorkflowPhoneNumberInputComponentValue_adapter().read(jsonReader));
                    break;
                default:
                    // Skips an unknown member's full value, however deeply nested.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the enclosing reader continues after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
