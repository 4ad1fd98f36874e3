/*
 * Maps LabeledValue to a flat JSON object of two strings, "label" and "value", and back, using the
 * model's builder on read. write puts the keys in a fixed order. read takes the keys in any order,
 * ignores unknown keys and treats JSON null values as absent, so a field sent as null and a field
 * left out end up the same.
 */
package com.uber.model.core.generated.rtapi.models.overthetop;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class LabeledValue_GsonTypeAdapter extends TypeAdapter<LabeledValue> {
    private final Gson gson;

    public LabeledValue_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, LabeledValue value) throws IOException {
        // A null model becomes a bare JSON null, which read turns back into a null result.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("label");
        out.value(value.label());
        out.name("value");
        // A null string is written as JSON null, or dropped with its name if the writer's
        // serializeNulls setting is off; read treats both cases alike.
        out.value(value.value());
        out.endObject();
    }

    @Override
    public LabeledValue read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        LabeledValue.Builder builder = LabeledValue.builder();
        while (in.hasNext()) {
            String _name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int c = -1;
                // The hash selects a candidate name and equals confirms it; anything unmatched
                // keeps c at -1 and falls to skipValue.
                switch (_name.hashCode()) {
                    case 102727412:
                        if (_name.equals("label")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 111972721:
                        if (_name.equals("value")) {
                            c = 1;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        builder.label(in.nextString());
                        break;
                    case 1:
                        // nextString also accepts an unquoted number and returns its text, so
                        // {"value": 5} sets value to "5".
                        builder.value(in.nextString());
                        break;
                    default:
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
