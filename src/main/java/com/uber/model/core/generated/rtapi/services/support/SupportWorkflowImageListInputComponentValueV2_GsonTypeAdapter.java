/*
 * Converts SupportWorkflowImageListInputComponentValueV2 to and from a JSON object with a single
 * imageAttachments key. The list goes to an adapter for ImmutableList of
 * SupportWorkflowImageAttachment. That adapter is resolved from the shared Gson instance with a
 * parameterized type token on first use, then cached. Writing always emits the key, as JSON null
 * when the list is null. Reading skips null and unknown keys, and the builder produces the value
 * after the object closes.
 */
package com.uber.model.core.generated.rtapi.services.support;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes SupportWorkflowImageListInputComponentValueV2 as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SupportWorkflowImageListInputComponentValueV2_GsonTypeAdapter extends TypeAdapter<SupportWorkflowImageListInputComponentValueV2> {
    private final Gson gson;
    /**
     * This cache starts null. It is volatile so an adapter stored by one thread is seen by others.
     */
    private volatile TypeAdapter<ImmutableList<SupportWorkflowImageAttachment>> immutableList__supportWorkflowImageAttachment_adapter;

    public SupportWorkflowImageListInputComponentValueV2_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<SupportWorkflowImageAttachment>> immutableList__supportWorkflowImageAttachment_adapter() {
        TypeAdapter<ImmutableList<SupportWorkflowImageAttachment>> adapter = this.immutableList__supportWorkflowImageAttachment_adapter;
        if (adapter == null) {
            // A parameterized TypeToken carries the element type to Gson, which
            // ImmutableList.class alone would not. getAdapter returns a wildcard-typed adapter, so
            // the result is cast back to the exact list type.
            adapter = (TypeAdapter<ImmutableList<SupportWorkflowImageAttachment>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SupportWorkflowImageAttachment.class));
            this.immutableList__supportWorkflowImageAttachment_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, SupportWorkflowImageListInputComponentValueV2 value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("imageAttachments");
        // The list adapter is only called with a non-null list. A null list becomes
        // "imageAttachments": null.
        if (value.imageAttachments() == null) {
            jsonWriter.nullValue();
        } else {
            // The JSON array's shape and each element's encoding come from the resolved list
            // adapter, not from this class.
            immutableList__supportWorkflowImageAttachment_adapter().write(jsonWriter, value.imageAttachments());
        }
        jsonWriter.endObject();
    }

    @Override
    public SupportWorkflowImageListInputComponentValueV2 read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        SupportWorkflowImageListInputComponentValueV2.Builder builder = SupportWorkflowImageListInputComponentValueV2.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed so the list adapter never sees a NULL token;
            // imageAttachments then stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "imageAttachments":
                    // An empty array [] is not null, so it still goes to the list adapter and the
                    // builder. A missing key never reaches this branch.
                    builder.imageAttachments(immutableList__supportWorkflowImageAttachment_adapter().read(jsonReader));
                    break;
                default:
                    // Any other key has its value skipped whole, nested structures included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
