/*
 * Converts an EmptyFeedCardGroupHeader to and from a JSON object holding the single member
 * hideSaveSearchHotPocket. write always emits that one name. read fills a builder from the member
 * when it is present and non-null, and skips every other member.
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
final class EmptyFeedCardGroupHeader_GsonTypeAdapter extends TypeAdapter<EmptyFeedCardGroupHeader> {
    private final Gson gson;

    public EmptyFeedCardGroupHeader_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, EmptyFeedCardGroupHeader emptyFeedCardGroupHeader) throws IOException {
        if (emptyFeedCardGroupHeader == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("hideSaveSearchHotPocket");
        jsonWriter.value(emptyFeedCardGroupHeader.hideSaveSearchHotPocket());
        jsonWriter.endObject();
    }

    @Override // nx.TypeAdapter
    public EmptyFeedCardGroupHeader read(JsonReader jsonReader) throws IOException {
        EmptyFeedCardGroupHeader.Builder builder = EmptyFeedCardGroupHeader.builder();
        // A top-level JSON null is consumed and returns null before any member is read.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null here leaves the builder untouched instead of setting the flag.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != 413514652 || !nextName.equals("hideSaveSearchHotPocket")) {
                jsonReader.skipValue();
            } else {
                // nextBoolean accepts only true or false; a string or number in this position
                // throws IllegalStateException.
                builder.hideSaveSearchHotPocket(jsonReader.nextBoolean());
            }
        }
        // endObject needs every member to have been consumed, which the loop ensures by reading,
        // nulling or skipping each value in turn.
        jsonReader.endObject();
        return builder.build();
    }
}
