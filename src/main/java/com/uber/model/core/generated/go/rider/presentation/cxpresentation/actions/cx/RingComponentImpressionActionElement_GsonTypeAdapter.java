/*
 * Converts RingComponentImpressionActionElement to and from a JSON object with a single
 * "messageUuid" string. write places messageUuid() under that key. read walks every member of the
 * object, passes a non-null "messageUuid" to a fresh builder, skips everything else, and returns
 * the built element. The Gson given to the constructor is kept in a field.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.actions.cx;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.serverdrivenbindings.BaseActionElement;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes RingComponentImpressionActionElement as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RingComponentImpressionActionElement_GsonTypeAdapter extends TypeAdapter<RingComponentImpressionActionElement> {
    private final Gson gson;


    public RingComponentImpressionActionElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RingComponentImpressionActionElement value) throws IOException {
        // A null element is written as a bare JSON null, which read turns back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("messageUuid");
        // JsonWriter.value(String) writes JSON null for a null messageUuid(); whether the pair
        // appears in the output depends on the writer's serializeNulls setting.
        jsonWriter.value(value.messageUuid());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RingComponentImpressionActionElement read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        RingComponentImpressionActionElement.Builder builder = RingComponentImpressionActionElement.builder();
        // Members may come in any order; a duplicate "messageUuid" reaches the builder twice, and
        // the later value is applied last.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed before dispatch, so a null "messageUuid" and a missing one both
            // leave the builder at its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "messageUuid":
                    // nextString returns the text of a JSON number as well, for example 42 becomes
                    // "42", and throws IllegalStateException for an object, array or boolean.
                    builder.messageUuid(jsonReader.nextString());
                    break;
                default:
                    // skipValue consumes an entire nested value, so unknown members with any shape
                    // are passed over.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
