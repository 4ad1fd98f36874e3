/*
 * Converts a ListCell to and from a JSON object with the keys type, values, diffIdentfier and
 * eventBindings. Every field goes through an adapter obtained from the shared Gson on first use.
 * The two text fields use String adapters, values uses a map adapter built for
 * ImmutableMap<String, String>, and eventBindings uses a list adapter for
 * ImmutableList<EventBinding>. write and read fill the same four cached fields, so whichever runs
 * first does the lookup.
 */
package com.uber.model.core.generated.mobile.sdui;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.internal.RandomUtil;
import java.io.IOException;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes ListCell as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ListCell_GsonTypeAdapter extends TypeAdapter<ListCell> {
    private final Gson gson;
    /**
     * type and diffIdentfier keep separate String adapter fields even though both request the same
     * class from Gson.
     */
    private volatile TypeAdapter<String> type_adapter;
    private volatile TypeAdapter<ImmutableMap<String, String>> values_adapter;
    private volatile TypeAdapter<String> diffIdentfier_adapter;
    private volatile TypeAdapter<ImmutableList<EventBinding>> eventBindings_adapter;

    public ListCell_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ListCell value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        // type goes to its adapter with no null check, unlike values and eventBindings, so the
        // String adapter that Gson supplies decides how a null type is written.
        if (type_adapter == null) {
            type_adapter = gson.getAdapter(String.class);
        }
        type_adapter.write(jsonWriter, value.type());
        jsonWriter.name("values");
        if (value.values() == null) {
            jsonWriter.nullValue();
        } else {
            if (values_adapter == null) {
                // getParameterized builds ImmutableMap<String, String> at runtime. The cast to the
                // typed adapter is unchecked, which the method-level suppression covers.
                values_adapter = (TypeAdapter<ImmutableMap<String, String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
            }
            values_adapter.write(jsonWriter, value.values());
        }
        jsonWriter.name("diffIdentfier");
        if (diffIdentfier_adapter == null) {
            diffIdentfier_adapter = gson.getAdapter(String.class);
        }
        diffIdentfier_adapter.write(jsonWriter, value.diffIdentfier());
        jsonWriter.name("eventBindings");
        if (value.eventBindings() == null) {
            jsonWriter.nullValue();
        } else {
            if (eventBindings_adapter == null) {
                eventBindings_adapter = (TypeAdapter<ImmutableList<EventBinding>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, EventBinding.class));
            }
            eventBindings_adapter.write(jsonWriter, value.eventBindings());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListCell read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ListCell.Builder builder = ListCell.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null for any key is consumed and skipped. A null that write produced
            // therefore reads back as an unset builder field rather than an explicit null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "type":
                // These lookups mirror those in write and fill the same fields, so a read after a
                // write reuses the cached adapters.
                if (type_adapter == null) {
                    type_adapter = gson.getAdapter(String.class);
                }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                case "values":
                if (values_adapter == null) {
                    values_adapter = (TypeAdapter<ImmutableMap<String, String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
                }
                    builder.values(values_adapter.read(jsonReader));
                    break;
                case "diffIdentfier":
                if (diffIdentfier_adapter == null) {
                    diffIdentfier_adapter = gson.getAdapter(String.class);
                }
                    builder.diffIdentfier(diffIdentfier_adapter.read(jsonReader));
                    break;
                case "eventBindings":
                if (eventBindings_adapter == null) {
                    eventBindings_adapter = (TypeAdapter<ImmutableList<EventBinding>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, EventBinding.class));
                }
                    builder.eventBindings(eventBindings_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped whole, so extra fields in the JSON do not stop
                    // parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        // The builder is built only after the closing brace is consumed, so an object that fails
        // partway through returns nothing.
        jsonReader.endObject();
        return builder.build();
    }
}
