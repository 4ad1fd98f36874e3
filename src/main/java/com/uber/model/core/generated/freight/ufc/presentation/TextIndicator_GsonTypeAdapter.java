/*
 * Reads and writes a TextIndicator as a JSON object with a "text" string and a "status" value,
 * building the result through TextIndicator's builder. The status value is delegated to whatever
 * adapter the Gson instance supplies for TextIndicatorStatus. That adapter is looked up on first
 * use and cached in a volatile field shared by read and write. Written objects always carry both
 * keys, with null where a value is missing, and read treats those nulls as absent.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(value=1)
final class TextIndicator_GsonTypeAdapter
extends TypeAdapter<TextIndicator> {
    /**
     * Filled lazily by either read or write. It is volatile so a lookup done on one thread is seen
     * by others; a race only repeats the lookup.
     */
    private volatile TypeAdapter<TextIndicatorStatus> textIndicatorStatusAdapter;
    private final Gson gson;

    public TextIndicator_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public TextIndicator read(JsonReader jsonReader) throws IOException {
        TextIndicator.Builder builder = TextIndicator.builder();
        // A JSON null for the whole object returns null instead of an empty built object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            TextIndicatorStatus textIndicatorStatus;
            String name = jsonReader.nextName();
            // Null member values are consumed and skipped, so the builder field stays unset and
            // the status adapter is never handed a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            int fieldIndex = -1;
            // The case labels are the names' String.hashCode values. The equals check rejects
            // other names with the same hash, which keep fieldIndex -1.
            switch (name.hashCode()) {
                case 3556653: {
                    if (!name.equals("text")) break;
                    fieldIndex = 0;
                    break;
                }
                case -892481550: {
                    if (!name.equals("status")) break;
                    fieldIndex = 1;
                }
            }
            switch (fieldIndex) {
                case 0: {
                    builder.text(jsonReader.nextString());
                    break;
                }
                case 1: {
                    if (this.textIndicatorStatusAdapter == null) {
                        this.textIndicatorStatusAdapter = this.gson.getAdapter(TextIndicatorStatus.class);
                    }
                    // If the status adapter returns null, status is simply left unset on the
                    // builder.
                    if ((textIndicatorStatus = this.textIndicatorStatusAdapter.read(jsonReader)) == null) break;
                    builder.status(textIndicatorStatus);
                    break;
                }
                default: {
                    // Unknown keys have their whole value skipped, nested objects included, so
                    // extra members in the input do not break parsing.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, TextIndicator textIndicator) throws IOException {
        if (textIndicator == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("text");
        // A null text is written as JSON null, so the "text" key is emitted either way.
        jsonWriter.value(textIndicator.text());
        jsonWriter.name("status");
        if (textIndicator.status() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.textIndicatorStatusAdapter == null) {
                this.textIndicatorStatusAdapter = this.gson.getAdapter(TextIndicatorStatus.class);
            }
            this.textIndicatorStatusAdapter.write(jsonWriter, textIndicator.status());
        }
        jsonWriter.endObject();
    }
}
