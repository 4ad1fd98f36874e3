/*
 * Converts ErrorInfo to and from a JSON object with the keys shouldRetry, message, data and stack.
 * Each value goes through a Gson adapter for its type, which either direction fetches on first use
 * and caches in a volatile field shared by write and read. On write, only data is checked for null
 * before its adapter is called. The other three values are handed to their adapters as they are.
 * read fills the model's builder key by key and builds the model when the object ends.
 */
package com.uber.model.core.generated.rt.colosseum;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.common.collect.ImmutableMap;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.internal.RandomUtil;

import java.io.IOException;

/**
 * Reads and writes ErrorInfo as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ErrorInfo_GsonTypeAdapter extends TypeAdapter<ErrorInfo> {
    private final Gson gson;
    /**
     * Boolean is boxed so that an absent value can be represented by null.
     */
    private volatile TypeAdapter<Boolean> shouldRetry_adapter;
    private volatile TypeAdapter<String> message_adapter;
    /**
     * Fetched through a parameterized TypeToken because the map's String, String arguments cannot
     * be given as a plain class.
     */
    private volatile TypeAdapter<ImmutableMap<String, String>> data_adapter;
    private volatile TypeAdapter<String> stack_adapter;

    public ErrorInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ErrorInfo value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys are written in a fixed order: shouldRetry, message, data, stack. All four appear in
        // every object written.
        jsonWriter.beginObject();
        jsonWriter.name("shouldRetry");
        if (shouldRetry_adapter == null) {
            shouldRetry_adapter = gson.getAdapter(Boolean.class);
        }
        // No null check here; a null shouldRetry is passed to the Boolean adapter, which decides
        // how it appears.
        shouldRetry_adapter.write(jsonWriter, value.shouldRetry());
        jsonWriter.name("message");
        if (message_adapter == null) {
            message_adapter = gson.getAdapter(String.class);
        }
        message_adapter.write(jsonWriter, value.message());
        jsonWriter.name("data");
        // A null map is written as JSON null without fetching the map adapter at all.
        if (value.data() == null) {
            jsonWriter.nullValue();
        } else {
            if (data_adapter == null) {
                // Unchecked cast: getAdapter on a TypeToken built at runtime is not typed with the
                // map's arguments, which is why the method suppresses the warning.
                data_adapter = (TypeAdapter<ImmutableMap<String, String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
            }
            data_adapter.write(jsonWriter, value.data());
        }
        jsonWriter.name("stack");
        if (stack_adapter == null) {
            stack_adapter = gson.getAdapter(String.class);
        }
        stack_adapter.write(jsonWriter, value.stack());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ErrorInfo read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ErrorInfo.Builder builder = ErrorInfo.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are removed before the switch, so no delegate adapter ever reads a null token,
            // and the field keeps the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "shouldRetry":
                // write and read share this cache, so whichever runs first does the fetch and the
                // other reuses it.
                if (shouldRetry_adapter == null) {
                    shouldRetry_adapter = gson.getAdapter(Boolean.class);
                }
                    builder.shouldRetry(shouldRetry_adapter.read(jsonReader));
                    break;
                case "message":
                if (message_adapter == null) {
                    message_adapter = gson.getAdapter(String.class);
                }
                    builder.message(message_adapter.read(jsonReader));
                    break;
                case "data":
                if (data_adapter == null) {
                    data_adapter = (TypeAdapter<ImmutableMap<String, String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
                }
                    // The map adapter reads the whole nested object, leaving the reader at the
                    // next key.
                    builder.data(data_adapter.read(jsonReader));
                    break;
                case "stack":
                if (stack_adapter == null) {
                    stack_adapter = gson.getAdapter(String.class);
                }
                    builder.stack(stack_adapter.read(jsonReader));
                    break;
                default:
                    // An unknown key is skipped with its whole value, nested or not, so fields the
                    // server adds later do not break reading.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // An empty object {} reaches build with no field set.
        return builder.build();
    }
}
