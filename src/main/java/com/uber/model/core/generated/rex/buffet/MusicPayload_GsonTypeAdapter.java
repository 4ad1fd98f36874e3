/*
 * Converts MusicPayload to and from JSON, pairing its three nested values with adapters fetched
 * lazily from the Gson given to the constructor. The providerThemes list is resolved with a
 * parameterized type token, so Gson receives the element type MusicProviderTheme rather than a raw
 * list. messagePayload and autoplayPayload go through whatever adapters Gson supplies for
 * MusicFeedMessage and MusicViewItem. Read and write share the cached adapter fields, so whichever
 * runs first does the lookup.
 */
package com.uber.model.core.generated.rex.buffet;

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
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;
import java.io.IOException;

/**
 * Reads and writes MusicPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MusicPayload_GsonTypeAdapter extends TypeAdapter<MusicPayload> {
    private final Gson gson;
    /**
     * Volatile so an adapter cached by one thread is visible to other threads. A race past a null
     * check only means gson is asked twice, and the last store wins.
     */
    private volatile TypeAdapter<ImmutableList<MusicProviderTheme>> providerThemes_adapter;
    private volatile TypeAdapter<MusicFeedMessage> messagePayload_adapter;
    private volatile TypeAdapter<MusicViewItem> autoplayPayload_adapter;

    public MusicPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MusicPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every key is written on each call, with JSON null for an absent value, so a reader
        // always sees all three names.
        jsonWriter.beginObject();
        jsonWriter.name("providerThemes");
        if (value.providerThemes() == null) {
            jsonWriter.nullValue();
        } else {
            if (providerThemes_adapter == null) {
                // getParameterized returns a wildcard token, so getAdapter gives TypeAdapter<?>.
                // This cast, covered by the unchecked suppression, restores the list type, and the
                // token's element type decides how each entry is handled.
                providerThemes_adapter = (TypeAdapter<ImmutableList<MusicProviderTheme>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, MusicProviderTheme.class));
            }
            providerThemes_adapter.write(jsonWriter, value.providerThemes());
        }
        jsonWriter.name("messagePayload");
        if (value.messagePayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (messagePayload_adapter == null) {
                // The adapter is fetched only when a non-null messagePayload is met here or in
                // read. A payload that never carries this field never triggers the lookup.
                messagePayload_adapter = gson.getAdapter(MusicFeedMessage.class);
            }
            messagePayload_adapter.write(jsonWriter, value.messagePayload());
        }
        jsonWriter.name("autoplayPayload");
        if (value.autoplayPayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (autoplayPayload_adapter == null) {
                autoplayPayload_adapter = gson.getAdapter(MusicViewItem.class);
            }
            autoplayPayload_adapter.write(jsonWriter, value.autoplayPayload());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MusicPayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        MusicPayload.Builder builder = MusicPayload.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // An explicit null is consumed before dispatch. A null key therefore never reaches a
            // nested adapter, and the builder's default for that field stays.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "providerThemes":
                    if (providerThemes_adapter == null) {
                        // This is the same cast as in write. Both paths build an identical token,
                        // so the adapter cached by either one fits the other.
                        providerThemes_adapter = (TypeAdapter<ImmutableList<MusicProviderTheme>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, MusicProviderTheme.class));
                    }
                    builder.providerThemes(providerThemes_adapter.read(jsonReader));
                    break;
                case "messagePayload":
                    if (messagePayload_adapter == null) {
                        messagePayload_adapter = gson.getAdapter(MusicFeedMessage.class);
                    }
                    builder.messagePayload(messagePayload_adapter.read(jsonReader));
                    break;
                case "autoplayPayload":
                    if (autoplayPayload_adapter == null) {
                        autoplayPayload_adapter = gson.getAdapter(MusicViewItem.class);
                    }
                    builder.autoplayPayload(autoplayPayload_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the entire unknown value, nested arrays and objects
                    // included, keeping the reader on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // endObject must follow the loop to consume the closing brace before the payload is built.
        // Any field never seen stays at the builder's default.
        return builder.build();
    }
}
