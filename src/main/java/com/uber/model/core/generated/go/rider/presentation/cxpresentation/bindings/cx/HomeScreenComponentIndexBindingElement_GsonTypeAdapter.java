/*
 * Reads and writes HomeScreenComponentIndexBindingElement through a JsonReader and JsonWriter,
 * with componentKey as its one mapped member. write opens an object, writes the key and value, and
 * closes it. read builds only after the loop has passed every member and endObject has matched the
 * closing brace.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes HomeScreenComponentIndexBindingElement as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class HomeScreenComponentIndexBindingElement_GsonTypeAdapter extends TypeAdapter<HomeScreenComponentIndexBindingElement> {
    private final Gson gson;


    public HomeScreenComponentIndexBindingElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, HomeScreenComponentIndexBindingElement value) throws IOException {
        // A null element writes a bare JSON null instead of an object, and the read side turns
        // that back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("componentKey");
        jsonWriter.value(value.componentKey());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public HomeScreenComponentIndexBindingElement read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        HomeScreenComponentIndexBindingElement.Builder builder = HomeScreenComponentIndexBindingElement.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // peek here looks at the value that follows the name. A JSON null is consumed, and the
            // builder is given no componentKey.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "componentKey":
                    // A number token is read as its text. true or false throws
                    // IllegalStateException, which stops the read partway through the object.
                    builder.componentKey(jsonReader.nextString());
                    break;
                default:
                    // Any name other than componentKey falls here, including a case variant such
                    // as ComponentKey, because a switch on a String compares exactly.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
