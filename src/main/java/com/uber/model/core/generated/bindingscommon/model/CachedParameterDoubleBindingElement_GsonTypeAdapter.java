/*
 * Maps a CachedParameterDoubleBindingElement to a flat JSON object with "parameterName",
 * "parameterNamespace" and a numeric "defaultValue", and maps it back again. write outputs the
 * keys in that order from the element's accessors. read takes them in any order, hands each known
 * value to a builder, and returns build(). JSON null maps to a null element, and a null element is
 * written as JSON null.
 */
package com.uber.model.core.generated.bindingscommon.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class CachedParameterDoubleBindingElement_GsonTypeAdapter extends TypeAdapter<CachedParameterDoubleBindingElement> {
    private final Gson gson;

    public CachedParameterDoubleBindingElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CachedParameterDoubleBindingElement object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("parameterName");
        jsonWriter.value(object.parameterName());
        jsonWriter.name("parameterNamespace");
        jsonWriter.value(object.parameterNamespace());
        jsonWriter.name("defaultValue");
        // Unless the writer is lenient, JsonWriter rejects NaN and infinite numbers, so a default
        // value like that makes write throw.
        jsonWriter.value(object.defaultValue());
        jsonWriter.endObject();
    }

    @Override
    public CachedParameterDoubleBindingElement read(JsonReader jsonReader) throws IOException {
        // Created ahead of the null check; when the input is null, this builder goes unused.
        CachedParameterDoubleBindingElement.Builder builder = CachedParameterDoubleBindingElement.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null value is consumed and ignored, so the builder's own value for that field
            // is kept.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int i = -1;
                int hashCode = nextName.hashCode();
                // The int test only narrows the branch, and equals settles the exact key. A name
                // matching none of the three keys keeps i at -1.
                if (hashCode != -659125328) {
                    if (hashCode != -379607596) {
                        if (hashCode == 434884530 && nextName.equals("parameterNamespace")) {
                            i = 1;
                        }
                    } else if (nextName.equals("parameterName")) {
                        i = 0;
                    }
                } else if (nextName.equals("defaultValue")) {
                    i = 2;
                }
                if (i == 0) {
                    builder.parameterName(jsonReader.nextString());
                } else if (i == 1) {
                    builder.parameterNamespace(jsonReader.nextString());
                } else if (i != 2) {
                    // Unknown keys are skipped together with their whole value.
                    jsonReader.skipValue();
                } else {
                    // nextDouble also reads a quoted number, so "1.5" gives 1.5. Text that is not
                    // numeric, or a boolean, makes it throw.
                    builder.defaultValue(jsonReader.nextDouble());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
