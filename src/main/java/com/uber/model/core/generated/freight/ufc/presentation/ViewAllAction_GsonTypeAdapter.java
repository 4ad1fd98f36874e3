/*
 * Converts ViewAllAction to and from a JSON object with a single string property,
 * "viewAllActionButtonText", built through ViewAllAction.Builder. On read, any other member is
 * skipped, and a null value leaves the property unset.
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
final class ViewAllAction_GsonTypeAdapter extends TypeAdapter<ViewAllAction> {
    private final Gson gson;

    public ViewAllAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ViewAllAction viewAllAction) throws IOException {
        if (viewAllAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("viewAllActionButtonText");
        // A null button text is written as JSON null through JsonWriter.value.
        jsonWriter.value(viewAllAction.viewAllActionButtonText());
        jsonWriter.endObject();
    }

    @Override
    public ViewAllAction read(JsonReader jsonReader) throws IOException {
        ViewAllAction.Builder builder = ViewAllAction.builder();
        // A top-level JSON null returns null, and the builder is discarded.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks any name other than the known one. Only a name that passes both the
                // hash test and equals becomes 0 and is read with nextString.
                char c = 65535;
                if (nextName.hashCode() == 1079925553) {
                    if (nextName.equals("viewAllActionButtonText")) {
                        c = 0;
                    }
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    builder.viewAllActionButtonText(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
