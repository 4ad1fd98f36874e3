/*
 * Converts ActiveModeBindingElement to and from JSON with Gson's streaming reader and writer.
 * write puts out one object with the key syntheticFieldDoNotUse and a null value, and takes
 * nothing from the element. read walks the members of an object, discards every value, and returns
 * the builder's result with no setter called.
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
 * Reads and writes ActiveModeBindingElement as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ActiveModeBindingElement_GsonTypeAdapter extends TypeAdapter<ActiveModeBindingElement> {
    private final Gson gson;


    public ActiveModeBindingElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ActiveModeBindingElement value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("syntheticFieldDoNotUse");
        // The cast selects the value(Boolean) overload, because a bare null would be ambiguous
        // between the String, Boolean and Number overloads and would not compile. A null Boolean
        // goes to nullValue, and a writer with serializeNulls off drops the name as well, so the
        // output is {}.
        jsonWriter.value((Boolean) null);
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ActiveModeBindingElement read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ActiveModeBindingElement.Builder builder = ActiveModeBindingElement.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null member is consumed here so that the next nextName lands on a name. Both
            // switch branches then skip, so nothing in the input reaches the built element.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "syntheticFieldDoNotUse":
                    jsonReader.skipValue();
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
