/*
 * Converts TaskModalActionDeepLinkPayload to and from a JSON object that holds a deepLinkPath
 * string and a deepLinkParameters map from string to string. The path passes straight through
 * JsonWriter and JsonReader. The map goes to whatever adapter the Gson instance supplies for
 * ImmutableMap<String, String>, which is looked up once with a parameterized TypeToken and cached
 * in a volatile field. TaskModalActionPayload's adapter asks Gson for the adapter of this type
 * when it handles its modalActionDeepLinkPayload member.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes TaskModalActionDeepLinkPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TaskModalActionDeepLinkPayload_GsonTypeAdapter extends TypeAdapter<TaskModalActionDeepLinkPayload> {
    private final Gson gson;
    /**
     * Null until the first non-null map is written or read; volatile so other threads see the
     * stored reference.
     */
    private volatile TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter;

    public TaskModalActionDeepLinkPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter() {
        TypeAdapter<ImmutableMap<String, String>> adapter = this.immutableMap__string_string_adapter;
        if (adapter == null) {
            // The parameterized TypeToken keeps both String type arguments, which a plain class
            // literal would lose; getAdapter returns a wildcard-typed adapter for it, hence the
            // unchecked cast.
            adapter = (TypeAdapter<ImmutableMap<String, String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
            this.immutableMap__string_string_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TaskModalActionDeepLinkPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("deepLinkPath");
        // No null branch is needed because JsonWriter.value(String) writes JSON null when the path
        // is null.
        jsonWriter.value(value.deepLinkPath());
        jsonWriter.name("deepLinkParameters");
        if (value.deepLinkParameters() == null) {
            jsonWriter.nullValue();
        } else {
            immutableMap__string_string_adapter().write(jsonWriter, value.deepLinkParameters());
        }
        jsonWriter.endObject();
    }

    @Override
    public TaskModalActionDeepLinkPayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TaskModalActionDeepLinkPayload.Builder builder = TaskModalActionDeepLinkPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming null here means {"deepLinkPath":"a/b","deepLinkParameters":null} sets the
            // path and leaves the parameters unset, without calling the map adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "deepLinkPath":
                    // nextString also accepts a number token, so a path of 42 arrives as "42"; a
                    // boolean, object or array here throws IllegalStateException.
                    builder.deepLinkPath(jsonReader.nextString());
                    break;
                case "deepLinkParameters":
                    // The map adapter consumes the entire nested object, so the loop continues at
                    // the next member name.
                    builder.deepLinkParameters(immutableMap__string_string_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
