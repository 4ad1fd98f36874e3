/*
 * Converts an EventBinding to and from JSON through Gson's streaming API. write emits all seven
 * keys in a fixed order. read accepts the keys in any order and feeds each recognised one into an
 * EventBinding builder. The two list fields go through list adapters that are looked up lazily and
 * cached in fields, so write and read share them and neither depends on which runs first.
 */
package com.uber.model.core.generated.mobile.sdui;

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
 * Reads and writes EventBinding as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class EventBinding_GsonTypeAdapter extends TypeAdapter<EventBinding> {
    private final Gson gson;
    /**
     * Cached on first use by either write or read. It is volatile so a value stored by one thread
     * is visible to others, but with no lock two threads arriving together may each do the lookup.
     */
    private volatile TypeAdapter<ImmutableList<Integer>> indexPath_adapter;
    private volatile TypeAdapter<ImmutableList<String>> diffIdentfierPath_adapter;

    public EventBinding_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, EventBinding value) throws IOException {
        // A null binding becomes a bare JSON null rather than an empty object, and read turns that
        // null back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("identifier");
        jsonWriter.value(value.identifier());
        jsonWriter.name("type");
        jsonWriter.value(value.type());
        jsonWriter.name("propertyName");
        jsonWriter.value(value.propertyName());
        jsonWriter.name("indexPath");
        // The list adapter is fetched only for a non-null list, so a null list is written as JSON
        // null directly, with no lookup.
        if (value.indexPath() == null) {
            jsonWriter.nullValue();
        } else {
            if (indexPath_adapter == null) {
                // getParameterized builds the type ImmutableList<Integer> at runtime; the
                // unchecked cast is why the method suppresses warnings.
                indexPath_adapter = (TypeAdapter<ImmutableList<Integer>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Integer.class));
            }
            indexPath_adapter.write(jsonWriter, value.indexPath());
        }
        jsonWriter.name("analyticsIdentifier");
        jsonWriter.value(value.analyticsIdentifier());
        jsonWriter.name("isOptionalToHandleOnClient");
        jsonWriter.value(value.isOptionalToHandleOnClient());
        jsonWriter.name("diffIdentfierPath");
        if (value.diffIdentfierPath() == null) {
            jsonWriter.nullValue();
        } else {
            if (diffIdentfierPath_adapter == null) {
                diffIdentfierPath_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            diffIdentfierPath_adapter.write(jsonWriter, value.diffIdentfierPath());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public EventBinding read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields a null binding. peek does not consume the token, so
        // nextNull must follow to move past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        EventBinding.Builder builder = EventBinding.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null field value is consumed and ignored, leaving that builder field at its
            // default. Without nextNull, the next nextName call would fail because the null is
            // still unread.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "identifier":
                    // nextString also accepts a JSON number and returns its text, so
                    // {"identifier": 5} sets identifier to "5".
                    builder.identifier(jsonReader.nextString());
                    break;
                case "type":
                    builder.type(jsonReader.nextString());
                    break;
                case "propertyName":
                    builder.propertyName(jsonReader.nextString());
                    break;
                case "indexPath":
                    if (indexPath_adapter == null) {
                        indexPath_adapter = (TypeAdapter<ImmutableList<Integer>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Integer.class));
                    }
                    builder.indexPath(indexPath_adapter.read(jsonReader));
                    break;
                case "analyticsIdentifier":
                    builder.analyticsIdentifier(jsonReader.nextString());
                    break;
                case "isOptionalToHandleOnClient":
                    // nextBoolean requires a JSON true or false; a quoted "true" makes it throw
                    // IllegalStateException.
                    builder.isOptionalToHandleOnClient(jsonReader.nextBoolean());
                    break;
                case "diffIdentfierPath":
                    if (diffIdentfierPath_adapter == null) {
                        diffIdentfierPath_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                    }
                    builder.diffIdentfierPath(diffIdentfierPath_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // an unknown key such as "extra": {"a": [1]} leaves the reader at the next
                    // name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace; the builder is built only after the whole object has been
        // read.
        jsonReader.endObject();
        return builder.build();
    }
}
