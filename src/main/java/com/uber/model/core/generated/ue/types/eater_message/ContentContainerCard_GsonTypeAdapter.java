/*
 * Converts a ContentContainerCard to and from a JSON object with one key, "contentCards", that
 * holds a list of ContentCard values. Both write and read delegate the list to one list adapter.
 * That adapter is obtained from the Gson instance given to the constructor, so each element is
 * handled by whatever adapter Gson has for ContentCard.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ContentContainerCard_GsonTypeAdapter extends TypeAdapter<ContentContainerCard> {
    private final Gson gson;
    /**
     * Starts null and is filled from gson the first time write or read meets a non-null list, then
     * reused. It is volatile so a reference stored by one thread is visible to others.
     */
    private volatile TypeAdapter<ImmutableList<ContentCard>> contentCards_adapter;

    public ContentContainerCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, ContentContainerCard contentContainerCard) throws IOException {
        if (contentContainerCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("contentCards");
        // A null list is still written under its key, giving {"contentCards":null}, so the key is
        // never omitted.
        if (contentContainerCard.contentCards() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.contentCards_adapter == null) {
                this.contentCards_adapter = this.gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, ContentCard.class));
            }
            this.contentCards_adapter.write(jsonWriter, contentContainerCard.contentCards());
        }
        jsonWriter.endObject();
    }

    @Override
    public ContentContainerCard read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        ContentContainerCard.Builder builder = ContentContainerCard.builder();
        // A JSON null where the object should be is consumed and returned as null, not as an empty
        // card.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed and ignored, leaving the builder's own default. Any
            // name other than "contentCards" has its whole value skipped. The hash test only
            // screens names; equals confirms the match.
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
