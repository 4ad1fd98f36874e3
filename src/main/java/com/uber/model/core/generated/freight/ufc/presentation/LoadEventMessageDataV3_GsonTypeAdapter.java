/*
 * Converts LoadEventMessageDataV3 values to and from JSON objects through Gson's streaming API.
 * write emits seven named fields in a fixed order and hands the nested compactFeedCard to an
 * adapter taken from the shared Gson instance. read rebuilds the value by feeding each recognised
 * field into the type's builder. Both methods share one lazily fetched CompactFeedCard adapter, so
 * whichever of them first needs it does the lookup.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class LoadEventMessageDataV3_GsonTypeAdapter extends TypeAdapter<LoadEventMessageDataV3> {
    private final Gson gson;
    /**
     * Filled on first use by either method and reused after that. volatile makes the stored
     * reference visible to other threads; if two threads race, both look it up and the last write
     * wins, which only repeats the same lookup.
     */
    private volatile TypeAdapter<CompactFeedCard> compactFeedCard_adapter;

    public LoadEventMessageDataV3_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LoadEventMessageDataV3 loadEventMessageDataV3) throws IOException {
        // A null value becomes a JSON null rather than an empty object, and read turns a top-level
        // JSON null back into null.
        if (loadEventMessageDataV3 == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        jsonWriter.value(loadEventMessageDataV3.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(loadEventMessageDataV3.subtitle());
        jsonWriter.name("driverName");
        jsonWriter.value(loadEventMessageDataV3.driverName());
        jsonWriter.name("compactFeedCard");
        // A missing card is written as an explicit null, so the key is present in every non-null
        // object; the nested adapter is consulted only for a non-null card.
        if (loadEventMessageDataV3.compactFeedCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.compactFeedCard_adapter == null) {
                this.compactFeedCard_adapter = this.gson.getAdapter(CompactFeedCard.class);
            }
            this.compactFeedCard_adapter.write(jsonWriter, loadEventMessageDataV3.compactFeedCard());
        }
        jsonWriter.name("buttonText");
        jsonWriter.value(loadEventMessageDataV3.buttonText());
        jsonWriter.name("description");
        jsonWriter.value(loadEventMessageDataV3.description());
        jsonWriter.name("isAvailable");
        jsonWriter.value(loadEventMessageDataV3.isAvailable());
        jsonWriter.endObject();
    }

    @Override
    public LoadEventMessageDataV3 read(JsonReader jsonReader) throws IOException {
        LoadEventMessageDataV3.Builder builder = LoadEventMessageDataV3.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null for a field is consumed and ignored, so the builder keeps its default
            // for that field; for example {"title":null} leaves title unset rather than passing
            // null to the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "title":
                        // nextString also accepts a numeric token and returns its text, so a title
                        // of 5 becomes "5"; an object or array here throws.
                        builder.title(jsonReader.nextString());
                        break;
                    case "subtitle":
                        builder.subtitle(jsonReader.nextString());
                        break;
                    case "driverName":
                        builder.driverName(jsonReader.nextString());
                        break;
                    case "compactFeedCard":
                        if (this.compactFeedCard_adapter == null) {
                            this.compactFeedCard_adapter = this.gson.getAdapter(CompactFeedCard.class);
                        }
                        builder.compactFeedCard(this.compactFeedCard_adapter.read(jsonReader));
                        break;
                    case "buttonText":
                        builder.buttonText(jsonReader.nextString());
                        break;
                    case "description":
                        builder.description(jsonReader.nextString());
                        break;
                    case "isAvailable":
                        // nextBoolean accepts only a true or false token, so a quoted "true"
                        // throws an IllegalStateException.
                        builder.isAvailable(jsonReader.nextBoolean());
                        break;
                    default:
                        // Unknown keys are skipped together with their whole value, nested objects
                        // included, so payloads with extra fields still parse.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // Fields that were absent or null in the JSON reach build unset, so any required-field
        // check inside the builder decides whether a partial object is accepted.
        return builder.build();
    }
}
