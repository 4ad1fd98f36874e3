/*
 * Converts ChecklistItem to and from a JSON object with one string member, text. Writing emits
 * that member. Reading takes it from any position in the object and skips null and other members
 * before building.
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
final class ChecklistItem_GsonTypeAdapter extends TypeAdapter<ChecklistItem> {
    private final Gson gson;

    public ChecklistItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, ChecklistItem value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("text");
        // A null text is written as JSON null by JsonWriter.value(String).
        out.value(value.text());
        out.endObject();
    }

    @Override
    public ChecklistItem read(JsonReader in) throws IOException {
        ChecklistItem.Builder builder = ChecklistItem.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int c = 65535;
                // With only one known name, an if replaces the hash switch. The hash check is a
                // quick filter and equals confirms the match, leaving c at 65535 for anything
                // else.
                if (_name.hashCode() == 3556653 && _name.equals("text")) {
                    c = 0;
                }
                switch (c) {
                    case 0:
                        builder.text(in.nextString());
                        break;
                    default:
                        // skipValue consumes unknown values of any shape, nested ones included.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
