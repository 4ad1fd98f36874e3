/*
 * Converts ContentContainerCard values to and from a JSON object with the single member
 * "contentCards", a list of ContentCard. The list is handled by the adapter the shared Gson gives
 * for ImmutableList of ContentCard, which is fetched on first use by either write or read and then
 * cached. Null values and unknown names are ignored on read.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class ContentContainerCard_GsonTypeAdapter extends TypeAdapter<ContentContainerCard> {
    /**
     * Cached list adapter, shared by write and read. It is volatile so other threads see it once
     * stored.
     */
    private volatile TypeAdapter<ImmutableList<ContentCard>> immutableList__contentCard_adapter;
    private final Gson gson;

    public ContentContainerCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, ContentContainerCard card) throws IOException {
        if (card == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("contentCards");
        // A null list is written as "contentCards": null, not omitted.
        if (card.contentCards() == null) {
            writer.nullValue();
        } else {
            if (immutableList__contentCard_adapter == null) {
                // The parameterized token describes ImmutableList<ContentCard>. getAdapter returns
                // an adapter typed with a wildcard, hence the raw cast to fit the field.
                immutableList__contentCard_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ContentCard.class));
            }
            immutableList__contentCard_adapter.write(writer, card.contentCards());
        }
        writer.endObject();
    }

    @Override
    public ContentContainerCard read(JsonReader reader) throws IOException {
        ContentContainerCard.Builder builder = ContentContainerCard.builder();
        // A JSON null for the whole container yields null, and the null token is consumed.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String s = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
            }
            int i = -1;
            // The hash test is a quick filter; equals confirms the name is exactly "contentCards"
            // before i becomes 0.
            if (s.hashCode() == 805414506 && s.equals("contentCards")) {
                i = 0;
            }
            if (i != 0) {
                // Any other name has its full value skipped, so unrecognised fields are tolerated.
                reader.skipValue();
                continue;
            }
            if (immutableList__contentCard_adapter == null) {
                immutableList__contentCard_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ContentCard.class));
            }
            // A repeated "contentCards" key calls the builder again, so the last list read is the
            // one passed to build.
            builder.contentCards(immutableList__contentCard_adapter.read(reader));
        }
        reader.endObject();
        return builder.build();
    }
}
