/*
 * Converts InfoTextField values to and from JSON objects holding two plain values, title and
 * subtitle, with no nested adapters. write emits both keys every time. read takes them in any
 * order, ignores null values and skips keys it does not know.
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
final class InfoTextField_GsonTypeAdapter extends TypeAdapter<InfoTextField> {
    private final Gson gson;

    public InfoTextField_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, InfoTextField infoTextField) throws IOException {
        // A null field object is written as the JSON literal null.
        if (infoTextField == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        jsonWriter.value(infoTextField.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(infoTextField.subtitle());
        jsonWriter.endObject();
    }

    @Override
    public InfoTextField read(JsonReader jsonReader) throws IOException {
        InfoTextField.Builder builder = InfoTextField.builder();
        // A top-level null is consumed and returned as null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed so it is not mistaken for the next key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash is a prefilter. A name whose hash differs from the first constant is
                // tested against title. A name with that hash must pass equals for subtitle.
                // Either way, equals must hold before c changes.
                int hashCode = nextName.hashCode();
                if (hashCode != -2060497896) {
                    if (hashCode == 110371416 && nextName.equals("title")) {
                        c = 0;
                    }
                } else if (nextName.equals("subtitle")) {
                    c = 1;
                }
                if (c == 0) {
                    // nextString also accepts a JSON number and returns its text, so 42 becomes
                    // "42". An object or array value throws IllegalStateException.
                    builder.title(jsonReader.nextString());
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    builder.subtitle(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
