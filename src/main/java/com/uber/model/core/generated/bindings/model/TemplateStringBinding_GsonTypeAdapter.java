/*
 * Converts TemplateStringBinding to and from a JSON object with a plain string template and a
 * values array of StringBinding entries. The list adapter comes from the Gson instance through a
 * parameterized type token, so each element goes through Gson's StringBinding adapter. That list
 * adapter is fetched on first use and cached for both directions.
 */
package com.uber.model.core.generated.bindings.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes TemplateStringBinding as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TemplateStringBinding_GsonTypeAdapter extends TypeAdapter<TemplateStringBinding> {
    private final Gson gson;
    /**
     * Holds the full ImmutableList<StringBinding> generic type; getAdapter with a wildcard
     * TypeToken returns a wildcard adapter type, hence the unchecked casts where this field is
     * assigned.
     */
    private volatile TypeAdapter<ImmutableList<StringBinding>> values_adapter;

    public TemplateStringBinding_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TemplateStringBinding value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("template");
        // JsonWriter.value(String) writes JSON null for a null template, so this key is subject to
        // the writer's serializeNulls setting just like the values key.
        jsonWriter.value(value.template());
        jsonWriter.name("values");
        if (value.values() == null) {
            jsonWriter.nullValue();
        } else {
            if (values_adapter == null) {
                // getParameterized keeps the StringBinding element type that a plain
                // ImmutableList.class token would erase, so Gson picks an element adapter for
                // StringBinding.
                values_adapter = (TypeAdapter<ImmutableList<StringBinding>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, StringBinding.class));
            }
            values_adapter.write(jsonWriter, value.values());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public TemplateStringBinding read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        TemplateStringBinding.Builder builder = TemplateStringBinding.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "template":
                    // nextString also accepts a JSON number and returns its text, so a template of
                    // 7 is stored as "7"; an object or array here throws.
                    builder.template(jsonReader.nextString());
                    break;
                case "values":
                    if (values_adapter == null) {
                        values_adapter = (TypeAdapter<ImmutableList<StringBinding>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, StringBinding.class));
                    }
                    builder.values(values_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue drops an unknown key's entire value so the loop resumes on the
                    // next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
