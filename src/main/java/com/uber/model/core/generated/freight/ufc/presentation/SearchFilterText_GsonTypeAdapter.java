/*
 * Converts SearchFilterText to and from a JSON object with two string fields, pickupLocation and
 * dropoffLocation, writing them in that order and reading them in any order into a
 * SearchFilterText.Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class SearchFilterText_GsonTypeAdapter extends TypeAdapter<SearchFilterText> {
    private final Gson gson;

    public SearchFilterText_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SearchFilterText searchFilterText) throws IOException {
        // A null value is written as JSON null, and read maps a JSON null back to null.
        if (searchFilterText == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("pickupLocation");
        // value(String) writes JSON null for a null string, and whether the key survives depends
        // on the writer's serializeNulls setting.
        jsonWriter.value(searchFilterText.pickupLocation());
        jsonWriter.name("dropoffLocation");
        jsonWriter.value(searchFilterText.dropoffLocation());
        jsonWriter.endObject();
    }

    @Override
    public SearchFilterText read(JsonReader jsonReader) throws IOException {
        SearchFilterText.Builder builder = SearchFilterText.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member is consumed without calling the builder, which leaves that location
            // unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int hashCode = nextName.hashCode();
                char c = 65535;
                // The hash check narrows the match and equals confirms it. Any other name leaves c
                // at 65535, and its value is skipped.
                if (hashCode != -759508399) {
                    if (hashCode == -472102923 && nextName.equals("dropoffLocation")) {
                        c = 1;
                    }
                } else if (nextName.equals("pickupLocation")) {
                    c = 0;
                }
                if (c == 0) {
                    // nextString also accepts a JSON number and returns its text, but an object or
                    // array here throws IllegalStateException.
                    builder.pickupLocation(jsonReader.nextString());
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    builder.dropoffLocation(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
