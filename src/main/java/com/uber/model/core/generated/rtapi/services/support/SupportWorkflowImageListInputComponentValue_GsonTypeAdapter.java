/*
 * Converts SupportWorkflowImageListInputComponentValue to and from a JSON object with a single
 * imageTokens key, holding a list of SupportWorkflowImageToken. The list goes to an ImmutableList
 * adapter, which is looked up from the shared Gson instance by a parameterized type on first use
 * and cached in a volatile field. Writing always includes the key, as JSON null when the list is
 * null. Reading skips null and unknown keys and builds the value once the object closes.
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
 * Reads and writes SupportWorkflowImageListInputComponentValue as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SupportWorkflowImageListInputComponentValue_GsonTypeAdapter extends TypeAdapter<SupportWorkflowImageListInputComponentValue> {
    private final Gson gson;
    /**
     * This cache starts null and is filled by the getter on first use. Being volatile, a stored
     * adapter is visible across threads.
     */
    private volatile TypeAdapter<ImmutableList<SupportWorkflowImageToken>> immutableList__supportWorkflowImageToken_adapter;

    public SupportWorkflowImageListInputComponentValue_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<SupportWorkflowImageToken>> immutableList__supportWorkflowImageToken_adapter() {
        TypeAdapter<ImmutableList<SupportWorkflowImageToken>> adapter = this.immutableList__supportWorkflowImageToken_adapter;
        if (adapter == null) {
            // The type token names both ImmutableList and SupportWorkflowImageToken, so Gson can
            // resolve an element-aware list adapter. The unchecked cast narrows getAdapter's
            // wildcard result.
            adapter = (TypeAdapter<ImmutableList<SupportWorkflowImageToken>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SupportWorkflowImageToken.class));
            this.immutableList__supportWorkflowImageToken_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, SupportWorkflowImageListInputComponentValue value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("imageTokens");
        // A null list is written as an explicit JSON null rather than being handed to the list
        // adapter.
        if (value.imageTokens() == null) {
            jsonWriter.nullValue();
        } else {
            // How each token is encoded inside the array is decided by the resolved list adapter.
            immutableList__supportWorkflowImageToken_adapter().write(jsonWriter, value.imageTokens());
        }
        jsonWriter.endObject();
    }

    @Override
    public SupportWorkflowImageListInputComponentValue read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        SupportWorkflowImageListInputComponentValue.Builder builder = SupportWorkflowImageListInputComponentValue.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and the field left unset, so the list adapter never sees a
            // NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "imageTokens":
                    // The list adapter consumes the entire array. An empty array [] is still
                    // passed on to the builder.
                    builder.imageTokens(immutableList__supportWorkflowImageToken_adapter().read(jsonReader));
                    break;
                default:
                    // Keys other than imageTokens are skipped together with their whole value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The value is built only after the closing brace has been consumed.
        return builder.build();
    }
}
