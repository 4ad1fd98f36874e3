/*
 * Converts SupportWorkflowImageListInputComponent to and from a JSON object with the keys label,
 * caption, minCount, maxCount and defaultValue. Strings and counts pass straight through
 * JsonWriter and JsonReader, and the counts are narrowed to short on read. defaultValue is a
 * SupportWorkflowImageListInputComponentValueV2, delegated to its adapter, which is fetched lazily
 * from the shared Gson instance and cached. Reading accepts keys in any order, skips null and
 * unknown keys, and builds the component once the object closes.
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
 * Reads and writes SupportWorkflowImageListInputComponent as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SupportWorkflowImageListInputComponent_GsonTypeAdapter extends TypeAdapter<SupportWorkflowImageListInputComponent> {
    private final Gson gson;
    /**
     * This cache starts null. The getter fills it on first use, and volatile makes the stored
     * adapter visible to other threads.
     */
    private volatile TypeAdapter<SupportWorkflowImageListInputComponentValueV2> supportWorkflowImageListInputComponentValueV2_adapter;

    public SupportWorkflowImageListInputComponent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SupportWorkflowImageListInputComponentValueV2> supportWorkflowImageListInputComponentValueV2_adapter() {
        // A single read of the volatile field gives one consistent reference for both the check
        // and the return.
        TypeAdapter<SupportWorkflowImageListInputComponentValueV2> adapter = this.supportWorkflowImageListInputComponentValueV2_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SupportWorkflowImageListInputComponentValueV2.class);
            this.supportWorkflowImageListInputComponentValueV2_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, SupportWorkflowImageListInputComponent value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys are written in a fixed order, which the read loop does not rely on.
        jsonWriter.beginObject();
        jsonWriter.name("label");
        jsonWriter.value(value.label());
        jsonWriter.name("caption");
        jsonWriter.value(value.caption());
        jsonWriter.name("minCount");
        jsonWriter.value(value.minCount());
        jsonWriter.name("maxCount");
        jsonWriter.value(value.maxCount());
        jsonWriter.name("defaultValue");
        // A null defaultValue is written as "defaultValue": null, so the key is always present.
        if (value.defaultValue() == null) {
            jsonWriter.nullValue();
        } else {
            supportWorkflowImageListInputComponentValueV2_adapter().write(jsonWriter, value.defaultValue());
        }
        jsonWriter.endObject();
    }

    @Override
    public SupportWorkflowImageListInputComponent read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        SupportWorkflowImageListInputComponent.Builder builder = SupportWorkflowImageListInputComponent.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming null here keeps the typed next* calls below from meeting a NULL token,
            // which would make them throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "label":
                    builder.label(jsonReader.nextString());
                    break;
                case "caption":
                    builder.caption(jsonReader.nextString());
                    break;
                case "minCount":
                    // nextInt rejects a non-integral number such as 1.5 with
                    // NumberFormatException. The cast to short keeps only the low 16 bits, so
                    // 40000 becomes -25536.
                    builder.minCount((short) jsonReader.nextInt());
                    break;
                case "maxCount":
                    // maxCount is narrowed the same way. Nothing here checks it against minCount,
                    // so a maxCount of 1 with a minCount of 3 is passed on as is.
                    builder.maxCount((short) jsonReader.nextInt());
                    break;
                case "defaultValue":
                    // The nested V2 adapter reads the whole defaultValue object, including its
                    // attachment list.
                    builder.defaultValue(supportWorkflowImageListInputComponentValueV2_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped with their whole value, nested structures included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The component is built only after every key has been read and the closing brace
        // consumed.
        return builder.build();
    }
}
