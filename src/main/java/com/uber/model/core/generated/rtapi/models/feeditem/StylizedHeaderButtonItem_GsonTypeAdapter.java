/*
 * Converts between StylizedHeaderButtonItem and JSON. The title goes to a RichText adapter fetched
 * from the shared Gson on first use, and actionUrl is handled as a plain string. read matches keys
 * in a switch, so their order does not matter, and it builds once the closing brace is consumed.
 */
package com.uber.model.core.generated.rtapi.models.feeditem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;

/**
 * Reads and writes StylizedHeaderButtonItem as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StylizedHeaderButtonItem_GsonTypeAdapter extends TypeAdapter<StylizedHeaderButtonItem> {
    private final Gson gson;
    /**
     * Null until richText_adapter() first runs; volatile so a reference stored by one thread is
     * seen by other threads.
     */
    private volatile TypeAdapter<RichText> richText_adapter;

    public StylizedHeaderButtonItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        // Reads the field once into a local. Racing first calls may each call getAdapter, and
        // whichever result is stored serves later calls.
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, StylizedHeaderButtonItem value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.title());
        }
        jsonWriter.name("actionUrl");
        // JsonWriter.value writes JSON null for a null string itself. With serializeNulls off on
        // the writer, the pending name is dropped along with it.
        jsonWriter.value(value.actionUrl());
        jsonWriter.endObject();
    }

    @Override
    public StylizedHeaderButtonItem read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        StylizedHeaderButtonItem.Builder builder = StylizedHeaderButtonItem.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming an explicit null leaves the field unset, so {"title":null} and {} build
            // alike.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    builder.title(richText_adapter().read(jsonReader));
                    break;
                case "actionUrl":
                    // nextString also accepts a JSON number and returns its text, so 42 becomes
                    // "42".
                    builder.actionUrl(jsonReader.nextString());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
