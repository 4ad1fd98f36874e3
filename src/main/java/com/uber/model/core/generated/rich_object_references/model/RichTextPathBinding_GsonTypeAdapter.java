/*
 * Converts RichTextPathBinding to and from JSON through the PathSelector adapter of the Gson
 * handed to the constructor, which handles pathSelector, the only field this adapter covers. write
 * produces the enclosing object and delegates the field's value. read loops over the names, routes
 * pathSelector through the same delegate into a builder, and builds after the closing brace. The
 * delegate field, shared by both methods, is resolved on first non-null use and reused.
 */
package com.uber.model.core.generated.rich_object_references.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

/**
 * Reads and writes RichTextPathBinding as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RichTextPathBinding_GsonTypeAdapter extends TypeAdapter<RichTextPathBinding> {
    private final Gson gson;
    /**
     * volatile so that an adapter stored by one thread is seen by others. Concurrent first uses
     * may each look it up, and the later store remains.
     */
    private volatile TypeAdapter<PathSelector> pathSelector_adapter;

    public RichTextPathBinding_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RichTextPathBinding value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("pathSelector");
        if (value.pathSelector() == null) {
            jsonWriter.nullValue();
        } else {
            if (pathSelector_adapter == null) {
                pathSelector_adapter = gson.getAdapter(PathSelector.class);
            }
            pathSelector_adapter.write(jsonWriter, value.pathSelector());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RichTextPathBinding read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        RichTextPathBinding.Builder builder = RichTextPathBinding.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed and the field left unset, so {"pathSelector":null} and {}
            // both yield an empty builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "pathSelector":
                    if (pathSelector_adapter == null) {
                        pathSelector_adapter = gson.getAdapter(PathSelector.class);
                    }
                    builder.pathSelector(pathSelector_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue swallows the entire value, nested objects and arrays included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
