/*
 * Converts a ContentPresentation to and from a JSON object with one key, "contentCards", holding a
 * list of ContentCard values. Both directions use one list adapter taken from the Gson instance
 * given to the constructor. That adapter is created on first use and kept, and it encodes each
 * card through Gson's own adapter for ContentCard.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ContentPresentation_GsonTypeAdapter extends TypeAdapter<ContentPresentation> {
    private final Gson gson;
    /**
     * Null until first needed by write or read. After that the same list adapter serves every call
     * on this instance.
     */
    private volatile TypeAdapter<ImmutableList<ContentCard>> contentCards_adapter;

    public ContentPresentation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, ContentPresentation contentPresentation) throws IOException {
        if (contentPresentation == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("contentCards");
        // When the card list is null, the key is still written and its value is JSON null.
        if (contentPresentation.contentCards() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.contentCards_adapter == null) {
                this.contentCards_adapter = this.gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, ContentCard.class));
            }
            this.contentCards_adapter.write(jsonWriter, contentPresentation.contentCards());
        }
        jsonWriter.endObject();
    }

    @Override
    public ContentPresentation read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        ContentPresentation.Builder builder = ContentPresentation.builder();
        // JSON null for the whole presentation is consumed and yields null rather than an object
        // with no cards.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null "contentCards" value is read past without touching the builder. Every other
            // key's value is skipped whole. The hash comparison is a quick filter ahead of equals.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != 805414506 || !nextName.equals("contentCards")) {
                jsonReader.skipValue();
            } else {
                if (this.contentCards_adapter == null) {
                    this.contentCards_adapter = this.gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, ContentCard.class));
                }
                builder.contentCards(this.contentCards_adapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
