/*
 * Converts CheckboxCard to and from a JSON object holding a string title and a boolean
 * defaultState. Writing emits both names in that order. Reading matches names in any order, takes
 * title with nextString and defaultState with nextBoolean, and skips null or unrecognized members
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
final class CheckboxCard_GsonTypeAdapter extends TypeAdapter<CheckboxCard> {
    private final Gson gson;

    public CheckboxCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, CheckboxCard value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("title");
        out.value(value.title());
        out.name("defaultState");
        out.value(value.defaultState());
        out.endObject();
    }

    @Override
    public CheckboxCard read(JsonReader in) throws IOException {
        CheckboxCard.Builder builder = CheckboxCard.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        // Each pass handles one name/value pair until the object's closing brace.
        while (in.hasNext()) {
            String _name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int c;
                // The cases fall through when equals fails. A name whose hash matches but whose
                // text differs drops into the next check and finally to default, which sets c to
                // 65535 so the value is skipped.
                switch (_name.hashCode()) {
                    case 110371416:
                        if (_name.equals("title")) {
                            c = 0;
                            break;
                        }
                    case -661340464:
                        if (_name.equals("defaultState")) {
                            c = 1;
                            break;
                        }
                    default:
                        c = 65535;
                        break;
                }
                switch (c) {
                    case 0:
                        builder.title(in.nextString());
                        break;
                    case 1:
                        // nextBoolean takes only a JSON true or false token. A quoted string or a
                        // number in this slot makes it throw IllegalStateException.
                        builder.defaultState(in.nextBoolean());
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
