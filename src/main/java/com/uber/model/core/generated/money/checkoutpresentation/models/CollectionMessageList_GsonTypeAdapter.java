/*
 * Converts a CollectionMessageList to and from a JSON object whose single key, "messages", holds a
 * list of CollectionMessage. The list itself is handled by the Gson adapter for the parameterized
 * type ImmutableList<CollectionMessage>. That adapter is looked up on first use by either write or
 * read and cached in a field both share. read hands the decoded list to the builder and builds
 * after consuming the closing brace, so an object without the key builds with messages unset.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes CollectionMessageList as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CollectionMessageList_GsonTypeAdapter extends TypeAdapter<CollectionMessageList> {
    private final Gson gson;
    /**
     * The unchecked casts at the lookup sites give this field its generic type, because getAdapter
     * with a runtime TypeToken returns a wildcard adapter. Those casts are why both methods
     * suppress unchecked warnings.
     */
    private volatile TypeAdapter<ImmutableList<CollectionMessage>> messages_adapter;

    public CollectionMessageList_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CollectionMessageList value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("messages");
        // Only a null list takes this branch. An empty list still goes to the list adapter instead
        // of being turned into null.
        if (value.messages() == null) {
            jsonWriter.nullValue();
        } else {
            if (messages_adapter == null) {
                // getParameterized builds the ImmutableList<CollectionMessage> type at runtime,
                // since Java has no class literal for a generic type.
                messages_adapter = (TypeAdapter<ImmutableList<CollectionMessage>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CollectionMessage.class));
            }
            messages_adapter.write(jsonWriter, value.messages());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CollectionMessageList read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CollectionMessageList.Builder builder = CollectionMessageList.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null is consumed here, so the list adapter is never asked to read a null token
            // and messages stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "messages":
                    if (messages_adapter == null) {
                        messages_adapter = (TypeAdapter<ImmutableList<CollectionMessage>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CollectionMessage.class));
                    }
                    // A repeated "messages" key replaces the earlier list, since the builder
                    // setter overwrites rather than appends.
                    builder.messages(messages_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consuming the closing brace leaves the reader on the token after this object, which is
        // where an enclosing adapter expects to resume.
        jsonReader.endObject();
        return builder.build();
    }
}
