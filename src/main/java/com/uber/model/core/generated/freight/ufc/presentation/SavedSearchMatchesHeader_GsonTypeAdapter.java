/*
 * Converts a SavedSearchMatchesHeader to and from a JSON object with three text members: title,
 * subtitle and lowerSubtitle. Write emits all three in that fixed order. Read accepts them in any
 * order, collects them in a builder and returns its build() result. A JSON null input gives null.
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
final class SavedSearchMatchesHeader_GsonTypeAdapter extends TypeAdapter<SavedSearchMatchesHeader> {
    
    private final Gson gson;

    public SavedSearchMatchesHeader_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SavedSearchMatchesHeader savedSearchMatchesHeader) throws IOException {
        if (savedSearchMatchesHeader == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // Each accessor's result goes straight to JsonWriter.value(String), which emits a null
        // string as a JSON null.
        jsonWriter.value(savedSearchMatchesHeader.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(savedSearchMatchesHeader.subtitle());
        jsonWriter.name("lowerSubtitle");
        jsonWriter.value(savedSearchMatchesHeader.lowerSubtitle());
        jsonWriter.endObject();
    }

    @Override
    public SavedSearchMatchesHeader read(JsonReader jsonReader) throws IOException {
        SavedSearchMatchesHeader.Builder builder = SavedSearchMatchesHeader.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed with nextNull and not passed on, so the builder's
            // own default stands for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int index = -1;
                // The nested checks compare the name's hash with each constant and then confirm
                // the text with equals. For example, index becomes 1 only when the hash equals the
                // first constant and the name equals "subtitle". Any name that fails both tests
                // stays at -1 and its value is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != -2060497896) {
                    if (hashCode != 110371416) {
                        if (hashCode == 471419449 && nextName.equals("lowerSubtitle")) {
                            index = 2;
                        }
                    } else if (nextName.equals("title")) {
                        index = 0;
                    }
                } else if (nextName.equals("subtitle")) {
                    index = 1;
                }
                switch (index) {
                    case 0:
                        // nextString also accepts a JSON number and returns its text. An object or
                        // array in this position throws IllegalStateException.
                        builder.title(jsonReader.nextString());
                        break;
                    case 1:
                        builder.subtitle(jsonReader.nextString());
                        break;
                    case 2:
                        builder.lowerSubtitle(jsonReader.nextString());
                        break;
                    default:
                        // Unrecognised keys have their entire value skipped, so added fields in
                        // the input are tolerated.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
