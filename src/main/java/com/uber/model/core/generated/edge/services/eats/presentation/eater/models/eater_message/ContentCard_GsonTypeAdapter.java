/*
 * Converts ContentCard values to and from a JSON object with two members, "data" and "cardData".
 * Each member is handled by the adapter the shared Gson supplies for its type. write always emits
 * both names in that order, and writes JSON null for an absent value. read accepts the members in
 * any order, ignores null values and unknown names, and feeds what it finds into a ContentCard
 * builder. Both nested adapters are looked up lazily and cached in fields used by both methods.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class ContentCard_GsonTypeAdapter extends TypeAdapter<ContentCard> {
    /**
     * Nested adapters start null and are fetched from gson on first need. volatile makes a stored
     * adapter visible to other threads, though two threads may each fetch one before either stores
     * it.
     */
    private volatile TypeAdapter<ContentCardData> contentCardData_adapter;
    private volatile TypeAdapter<NewContentCardData> newContentCardData_adapter;
    private final Gson gson;

    public ContentCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, ContentCard card) throws IOException {
        if (card == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("data");
        // An absent value is still written under its name as JSON null, so a non-null card always
        // produces both keys.
        if (card.data() == null) {
            writer.nullValue();
        } else {
            if (contentCardData_adapter == null) {
                contentCardData_adapter = gson.getAdapter(ContentCardData.class);
            }
            contentCardData_adapter.write(writer, card.data());
        }
        writer.name("cardData");
        if (card.cardData() == null) {
            writer.nullValue();
        } else {
            if (newContentCardData_adapter == null) {
                newContentCardData_adapter = gson.getAdapter(NewContentCardData.class);
            }
            newContentCardData_adapter.write(writer, card.cardData());
        }
        writer.endObject();
    }

    @Override
    public ContentCard read(JsonReader reader) throws IOException {
        ContentCard.Builder builder = ContentCard.builder();
        // A JSON null in place of the whole card gives null rather than an empty card. nextNull
        // consumes the token so the reader stays positioned on the next value.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String s = reader.nextName();
            // A member whose value is null is consumed and ignored, so the builder field stays
            // unset, exactly as if the key were missing.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
            }
            // i selects the branch: 0 for "data", 1 for "cardData", -1 otherwise. The hash test
            // only narrows the choice and equals confirms it, so another name with an equal hash
            // still ends up at -1.
            int i = -1;
            int hashCode = s.hashCode();
            if (hashCode != -8726822) {
                if (hashCode == 3076010 && s.equals("data")) {
                    i = 0;
                }
            } else if (s.equals("cardData")) {
                i = 1;
            }
            if (i != 0) {
                if (i != 1) {
                    // An unknown name has its whole value skipped, nested objects and arrays
                    // included, so extra fields do not break parsing.
                    reader.skipValue();
                    continue;
                }
                if (newContentCardData_adapter == null) {
                    newContentCardData_adapter = gson.getAdapter(NewContentCardData.class);
                }
                builder.cardData(newContentCardData_adapter.read(reader));
                continue;
            }
            if (contentCardData_adapter == null) {
                contentCardData_adapter = gson.getAdapter(ContentCardData.class);
            }
            builder.data(contentCardData_adapter.read(reader));
        }
        reader.endObject();
        return builder.build();
    }
}
